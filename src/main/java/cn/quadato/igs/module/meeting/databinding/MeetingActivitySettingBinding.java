/*
 * Binds the views of the meeting_activity_setting layout, a ConstraintLayout root and five
 * required children, to final fields. The inflate overloads build the tree and pass its root to
 * bind. bind looks up each child by id and stops at the first one it cannot find, reporting it by
 * name; otherwise it hands all the views to the private constructor. bind can also wrap a tree
 * that was inflated elsewhere, provided the same ids are present.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class MeetingActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat documentSwitchSmsSetting;

  @NonNull
  public final AppCompatTextView documentTvMsg;

  @NonNull
  public final LinearLayoutCompat meetingLlContentLayout;

  @NonNull
  public final RelativeLayout meetingRelSmsNoticeSetting;

  @NonNull
  public final TitleBar meetingTitleBarNoticeTitle;

  /**
   * Reached only from bind once all five lookups are non-null, so no field of a built instance is
   * ever null.
   */
  private MeetingActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat documentSwitchSmsSetting, @NonNull AppCompatTextView documentTvMsg,
      @NonNull LinearLayoutCompat meetingLlContentLayout,
      @NonNull RelativeLayout meetingRelSmsNoticeSetting,
      @NonNull TitleBar meetingTitleBarNoticeTitle) {
    this.rootView = rootView;
    this.documentSwitchSmsSetting = documentSwitchSmsSetting;
    this.documentTvMsg = documentTvMsg;
    this.meetingLlContentLayout = meetingLlContentLayout;
    this.meetingRelSmsNoticeSetting = meetingRelSmsNoticeSetting;
    this.meetingTitleBarNoticeTitle = meetingTitleBarNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent and does not attach, so the root gets no layout params from a parent and
   * the caller must attach getRoot() itself.
   */
  @NonNull
  public static MeetingActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent while still returning the root itself. Attachment then happens only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.meeting_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast to that type when the binding is built.
   */
  @NonNull
  public static MeetingActivitySettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order below. The first null breaks out with id still set to that view's
    // id, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.document_switch_sms_setting;
      SwitchCompat documentSwitchSmsSetting = rootView.findViewById(id);
      if (documentSwitchSmsSetting == null) {
        break missingId;
      }

      id = R.id.document_tv_msg;
      AppCompatTextView documentTvMsg = rootView.findViewById(id);
      if (documentTvMsg == null) {
        break missingId;
      }

      id = R.id.meeting_ll_content_layout;
      LinearLayoutCompat meetingLlContentLayout = rootView.findViewById(id);
      if (meetingLlContentLayout == null) {
        break missingId;
      }

      id = R.id.meeting_rel_sms_notice_setting;
      RelativeLayout meetingRelSmsNoticeSetting = rootView.findViewById(id);
      if (meetingRelSmsNoticeSetting == null) {
        break missingId;
      }

      id = R.id.meeting_title_bar_notice_title;
      TitleBar meetingTitleBarNoticeTitle = rootView.findViewById(id);
      if (meetingTitleBarNoticeTitle == null) {
        break missingId;
      }

      return new MeetingActivitySettingBinding((ConstraintLayout) rootView,
          documentSwitchSmsSetting, documentTvMsg, meetingLlContentLayout,
          meetingRelSmsNoticeSetting, meetingTitleBarNoticeTitle);
    }
    // Reached only by a break from the block above; converts the id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
