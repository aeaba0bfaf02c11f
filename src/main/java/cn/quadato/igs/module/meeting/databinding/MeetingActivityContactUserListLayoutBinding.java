/*
 * Keeps typed references to the meeting_activity_contact_user_list_layout screen: a RecyclerView
 * and a TitleBar under a LinearLayout root. The inflate overloads create the layout and hand it to
 * bind. bind finds both children by id and builds the holder, or throws naming the first child it
 * could not find.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class MeetingActivityContactUserListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView meetingRcy;

  @NonNull
  public final TitleBar meetingToolbar;

  private MeetingActivityContactUserListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView meetingRcy, @NonNull TitleBar meetingToolbar) {
    this.rootView = rootView;
    this.meetingRcy = meetingRcy;
    this.meetingToolbar = meetingToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingActivityContactUserListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityContactUserListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is told not to attach. Adding the
    // root is done once, by the addView above the return, when attachToParent is true.
    View root = inflater.inflate(R.layout.meeting_activity_contact_user_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActivityContactUserListLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // meeting_rcy is checked before meeting_toolbar. When both are missing, the exception names
    // meeting_rcy.
    missingId: {
      id = R.id.meeting_rcy;
      RecyclerView meetingRcy = rootView.findViewById(id);
      if (meetingRcy == null) {
        break missingId;
      }

      id = R.id.meeting_toolbar;
      TitleBar meetingToolbar = rootView.findViewById(id);
      if (meetingToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the type getRoot returns; any other root class
      // fails this cast.
      return new MeetingActivityContactUserListLayoutBinding((LinearLayout) rootView, meetingRcy,
          meetingToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
