/*
 * Gives typed access to the single department text view of the participant department item layout,
 * whose root is a LinearLayoutCompat. Inflating goes through bind, so callers get the same check
 * whether they inflate here or bind a view they already hold. A root without that text view
 * produces a NullPointerException naming its id.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingParticipantDepartmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvParticipantDepartment;

  private MeetingParticipantDepartmentItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvParticipantDepartment) {
    this.rootView = rootView;
    this.tvParticipantDepartment = tvParticipantDepartment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingParticipantDepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingParticipantDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false for attach lets the root get layout params matching
    // the parent without being added; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.meeting_participant_department_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingParticipantDepartmentItemBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.meeting_tv_participant_department;
      AppCompatTextView tvParticipantDepartment = rootView.findViewById(id);
      if (tvParticipantDepartment == null) {
        break missingId;
      }

      return new MeetingParticipantDepartmentItemBinding((LinearLayoutCompat) rootView,
          tvParticipantDepartment);
    }
    // Reached only when the one lookup above returned null; getResourceName turns the numeric id
    // into its full resource name, in the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
