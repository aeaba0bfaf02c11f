/*
 * Binds the announcement_activity_setting layout to typed fields, so callers reach its
 * AppCompatTextView, LinearLayoutCompat, RelativeLayout, TitleBar and SwitchCompat without their
 * own lookups. Both inflate overloads inflate the layout and end in bind. bind finds each child by
 * id under the root and casts the root to ConstraintLayout, which getRoot then returns.
 */
package com.quadato.igs.module.announcement.databinding;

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

import cn.quadato.igs.ui.titlebar.TitleBar;

import com.quadato.igs.module.announcement.R;

public final class AnnouncementActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView documentTvMsg;

  @NonNull
  public final LinearLayoutCompat meetingLlContentLayout;

  @NonNull
  public final RelativeLayout meetingRelSmsNoticeSetting;

  @NonNull
  public final TitleBar meetingTitleBarNoticeTitle;

  @NonNull
  public final SwitchCompat switcher;

  private AnnouncementActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView documentTvMsg,
      @NonNull LinearLayoutCompat meetingLlContentLayout,
      @NonNull RelativeLayout meetingRelSmsNoticeSetting,
      @NonNull TitleBar meetingTitleBarNoticeTitle, @NonNull SwitchCompat switcher) {
    this.rootView = rootView;
    this.documentTvMsg = documentTvMsg;
    this.meetingLlContentLayout = meetingLlContentLayout;
    this.meetingRelSmsNoticeSetting = meetingRelSmsNoticeSetting;
    this.meetingTitleBarNoticeTitle = meetingTitleBarNoticeTitle;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view comes back detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so a non-null parent only supplies layout params;
    // attaching happens below, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.announcement_activity_setting, parent, false);
    // True needs a non-null parent; a null one makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order document_tv_msg, meeting_ll_content_layout,
    // meeting_rel_sms_notice_setting, meeting_title_bar_notice_title, switcher; when several are
    // absent, the earliest is named.
    missingId: {
      id = R.id.document_tv_msg;
      // findViewById searches the root and all its descendants, so these views need not be direct
      // children.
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

      id = R.id.switcher;
      SwitchCompat switcher = rootView.findViewById(id);
      if (switcher == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new AnnouncementActivitySettingBinding((ConstraintLayout) rootView, documentTvMsg,
          meetingLlContentLayout, meetingRelSmsNoticeSetting, meetingTitleBarNoticeTitle, switcher);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
