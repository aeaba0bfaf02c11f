/*
 * Binds the meeting_fragment_no_report_layout layout, whose single required child is the
 * RecyclerView meeting_rcy_receive. inflate builds the tree, attaches it to parent only on request
 * and passes it to bind. bind checks that one id and either returns a binding holding the
 * ConstraintLayout root and the list, or throws a NullPointerException naming the id.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingFragmentNoReportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id meeting_rcy_receive, whose spelling differs from this field name. Renaming
   * one does not rename the other.
   */
  @NonNull
  public final RecyclerView meetingRcyReceive;

  private MeetingFragmentNoReportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView meetingRcyReceive) {
    this.rootView = rootView;
    this.meetingRcyReceive = meetingRcyReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingFragmentNoReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingFragmentNoReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_fragment_no_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingFragmentNoReportLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.meeting_rcy_receive;
      RecyclerView meetingRcyReceive = (RecyclerView) rootView.findViewById(id);
      if (meetingRcyReceive == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after the child was found, so a root of
      // another class throws ClassCastException here.
      return new MeetingFragmentNoReportLayoutBinding((ConstraintLayout) rootView,
          meetingRcyReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
