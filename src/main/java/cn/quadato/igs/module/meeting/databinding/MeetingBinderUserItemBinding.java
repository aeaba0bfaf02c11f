/*
 * Gives typed access to the nine child views of the meeting_binder_user_item layout under a
 * ConstraintLayout root, including the custom AsyncImageView and EllipsizeTextView widgets.
 * inflate creates the view tree and passes its root to bind. bind resolves each child by id in the
 * order the fields are declared and builds the instance only after all nine are found. The public
 * fields are final and assigned once, so a binding points at the same views for its whole
 * lifetime.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.widget.AsyncImageView;
import cn.quadato.igs.ui.widget.EllipsizeTextView;

public final class MeetingBinderUserItemBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot. bind casts the passed view to ConstraintLayout, which
   * fails with ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These layout fields and all the view fields below are non-null once an instance exists,
   * because the constructor is private and bind reaches it only after every null check passes.
   */
  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPersonInfo;

  @NonNull
  public final AsyncImageView meetingAivUserAvatar;

  @NonNull
  public final AppCompatImageView meetingIvUserRight;

  @NonNull
  public final AppCompatTextView meetingTvUserDes;

  @NonNull
  public final AppCompatTextView meetingTvUserName;

  /**
   * Typed as EllipsizeTextView, so bind requires the view with this id to be that class; a plain
   * text view there causes a ClassCastException at the lookup.
   */
  @NonNull
  public final EllipsizeTextView meetingTvUserNameDes;

  @NonNull
  public final AppCompatTextView meetingTvUserRightDes;

  @NonNull
  public final View meetingViewDivider;

  private MeetingBinderUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutPersonInfo,
      @NonNull AsyncImageView meetingAivUserAvatar,
      @NonNull AppCompatImageView meetingIvUserRight,
      @NonNull AppCompatTextView meetingTvUserDes, @NonNull AppCompatTextView meetingTvUserName,
      @NonNull EllipsizeTextView meetingTvUserNameDes,
      @NonNull AppCompatTextView meetingTvUserRightDes, @NonNull View meetingViewDivider) {
    this.rootView = rootView;
    this.layoutName = layoutName;
    this.layoutPersonInfo = layoutPersonInfo;
    this.meetingAivUserAvatar = meetingAivUserAvatar;
    this.meetingIvUserRight = meetingIvUserRight;
    this.meetingTvUserDes = meetingTvUserDes;
    this.meetingTvUserName = meetingTvUserName;
    this.meetingTvUserNameDes = meetingTvUserNameDes;
    this.meetingTvUserRightDes = meetingTvUserRightDes;
    this.meetingViewDivider = meetingViewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingBinderUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingBinderUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the return value is the item root and parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.meeting_binder_user_item, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingBinderUserItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layoutName;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_person_info;
      LinearLayout layoutPersonInfo = rootView.findViewById(id);
      if (layoutPersonInfo == null) {
        break missingId;
      }

      id = R.id.meeting_aiv_user_avatar;
      AsyncImageView meetingAivUserAvatar = rootView.findViewById(id);
      if (meetingAivUserAvatar == null) {
        break missingId;
      }

      id = R.id.meeting_iv_user_right;
      AppCompatImageView meetingIvUserRight = rootView.findViewById(id);
      if (meetingIvUserRight == null) {
        break missingId;
      }

      id = R.id.meeting_tv_user_des;
      AppCompatTextView meetingTvUserDes = rootView.findViewById(id);
      if (meetingTvUserDes == null) {
        break missingId;
      }

      id = R.id.meeting_tv_user_name;
      AppCompatTextView meetingTvUserName = rootView.findViewById(id);
      if (meetingTvUserName == null) {
        break missingId;
      }

      id = R.id.meeting_tv_user_name_des;
      EllipsizeTextView meetingTvUserNameDes = rootView.findViewById(id);
      if (meetingTvUserNameDes == null) {
        break missingId;
      }

      id = R.id.meeting_tv_user_right_des;
      AppCompatTextView meetingTvUserRightDes = rootView.findViewById(id);
      if (meetingTvUserRightDes == null) {
        break missingId;
      }

      // The divider is the last lookup, so its absence is reported only when all eight earlier
      // views exist.
      id = R.id.meeting_view_divider;
      View meetingViewDivider = rootView.findViewById(id);
      if (meetingViewDivider == null) {
        break missingId;
      }

      return new MeetingBinderUserItemBinding((ConstraintLayout) rootView, layoutName,
          layoutPersonInfo, meetingAivUserAvatar, meetingIvUserRight, meetingTvUserDes,
          meetingTvUserName, meetingTvUserNameDes, meetingTvUserRightDes, meetingViewDivider);
    }
    // id holds whichever lookup broke out. For example, if only meeting_tv_user_des is missing,
    // the four lookups before it pass, id equals that id, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
