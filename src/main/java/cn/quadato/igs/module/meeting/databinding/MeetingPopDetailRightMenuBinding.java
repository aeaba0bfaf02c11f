/*
 * Gives typed access to the cancel and edit text views of the detail right-hand menu popup, whose
 * root is a RelativeLayout. Inflation and binding share one path through bind, which needs both
 * ids present under the root before it builds the object; otherwise it throws naming the first one
 * missing.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingPopDetailRightMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvPopCancel;

  @NonNull
  public final AppCompatTextView tvPopEdit;

  private MeetingPopDetailRightMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvPopCancel, @NonNull AppCompatTextView tvPopEdit) {
    this.rootView = rootView;
    this.tvPopCancel = tvPopCancel;
    this.tvPopEdit = tvPopEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingPopDetailRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingPopDetailRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_pop_detail_right_menu, parent, false);
    // Only this branch touches the parent, so a null parent is acceptable exactly when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingPopDetailRightMenuBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.meeting_tv_pop_cancel;
      AppCompatTextView tvPopCancel = rootView.findViewById(id);
      if (tvPopCancel == null) {
        break missingId;
      }

      id = R.id.meeting_tv_pop_edit;
      AppCompatTextView tvPopEdit = rootView.findViewById(id);
      if (tvPopEdit == null) {
        break missingId;
      }

      // Both views are final and come from this one pass; the RelativeLayout cast is checked last.
      return new MeetingPopDetailRightMenuBinding((RelativeLayout) rootView, tvPopCancel, tvPopEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
