/*
 * Wraps the meeting_binder_leader_item layout, which exposes an AsyncImageView and a text view
 * under a ConstraintLayout root. inflate builds the tree and hands its root to bind, which finds
 * both children by id in order and stores them. A missing child aborts with an exception naming
 * it.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class MeetingBinderLeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsyncImageView meetingAivMeetLeaderImg;

  @NonNull
  public final AppCompatTextView meetingTvMeetLeaderName;

  private MeetingBinderLeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView meetingAivMeetLeaderImg,
      @NonNull AppCompatTextView meetingTvMeetLeaderName) {
    this.rootView = rootView;
    this.meetingAivMeetLeaderImg = meetingAivMeetLeaderImg;
    this.meetingTvMeetLeaderName = meetingTvMeetLeaderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingBinderLeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingBinderLeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned root is the inflated item, not parent;
    // parent only lends its layout params.
    View root = inflater.inflate(R.layout.meeting_binder_leader_item, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingBinderLeaderItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The image view is checked first, so if both views are absent the error names only this id.
      id = R.id.meeting_aiv_meet_leader_img;
      AsyncImageView meetingAivMeetLeaderImg = rootView.findViewById(id);
      if (meetingAivMeetLeaderImg == null) {
        break missingId;
      }

      id = R.id.meeting_tv_meet_leader_name;
      AppCompatTextView meetingTvMeetLeaderName = rootView.findViewById(id);
      if (meetingTvMeetLeaderName == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a ConstraintLayout. Otherwise
      // a ClassCastException is thrown even though both lookups passed.
      return new MeetingBinderLeaderItemBinding((ConstraintLayout) rootView, meetingAivMeetLeaderImg,
          meetingTvMeetLeaderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
