/*
 * Binds the timeline_item_notify layout: a RelativeLayout root with nine required children, namely
 * an icon, a published image, a content container, a right-hand layout, four text views and a top
 * line. inflate creates the tree and always routes it through bind. bind resolves each child by id
 * in a fixed order and builds the holder only after all of them are found, so a constructed
 * instance never carries a null child. The public final fields let callers set text and images
 * without repeating the lookups.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class TimelineItemNotifyBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, whose return type is narrowed from ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView timelineIvNotifyIcon;

  @NonNull
  public final AsyncImageView timelineIvNotifyPublishImg;

  @NonNull
  public final LinearLayoutCompat timelineLlNotifyContent;

  @NonNull
  public final RelativeLayout timelineRelRightLayout;

  @NonNull
  public final AppCompatTextView timelineTvNotifyDescribe;

  @NonNull
  public final AppCompatTextView timelineTvNotifyPublishText;

  @NonNull
  public final AppCompatTextView timelineTvNotifyTime;

  @NonNull
  public final AppCompatTextView timelineTvNotifyUserName;

  @NonNull
  public final View timelineViewNotifyTopLine;

  /**
   * Private, so the only route to an instance is bind, after each lookup has succeeded.
   */
  private TimelineItemNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView timelineIvNotifyIcon,
      @NonNull AsyncImageView timelineIvNotifyPublishImg,
      @NonNull LinearLayoutCompat timelineLlNotifyContent,
      @NonNull RelativeLayout timelineRelRightLayout,
      @NonNull AppCompatTextView timelineTvNotifyDescribe,
      @NonNull AppCompatTextView timelineTvNotifyPublishText,
      @NonNull AppCompatTextView timelineTvNotifyTime,
      @NonNull AppCompatTextView timelineTvNotifyUserName, @NonNull View timelineViewNotifyTopLine) {
    this.root = rootView;
    this.timelineIvNotifyIcon = timelineIvNotifyIcon;
    this.timelineIvNotifyPublishImg = timelineIvNotifyPublishImg;
    this.timelineLlNotifyContent = timelineLlNotifyContent;
    this.timelineRelRightLayout = timelineRelRightLayout;
    this.timelineTvNotifyDescribe = timelineTvNotifyDescribe;
    this.timelineTvNotifyPublishText = timelineTvNotifyPublishText;
    this.timelineTvNotifyTime = timelineTvNotifyTime;
    this.timelineTvNotifyUserName = timelineTvNotifyUserName;
    this.timelineViewNotifyTopLine = timelineViewNotifyTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimelineItemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from the parent without
    // adding the view.
    View root = inflater.inflate(R.layout.timeline_item_notify, parent, false);
    if (attachToParent) {
      // The add is done here and not by the inflater, because with attachToRoot true the inflater
      // returns the parent. bind would then search the parent instead of this layout's root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemNotifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Only the first missing id is reported. For example, if the describe and time text views
      // are both absent, the first four lookups succeed, the block exits with id set to
      // R.id.timeline_tv_notify_describe, and the time view is never checked.
      id = R.id.timeline_iv_notify_icon;
      AppCompatImageView timelineIvNotifyIcon = rootView.findViewById(id);
      if (timelineIvNotifyIcon == null) {
        break missingId;
      }

      id = R.id.timeline_iv_notify_publish_img;
      AsyncImageView timelineIvNotifyPublishImg = rootView.findViewById(id);
      if (timelineIvNotifyPublishImg == null) {
        break missingId;
      }

      id = R.id.timeline_ll_notify_content;
      LinearLayoutCompat timelineLlNotifyContent = rootView.findViewById(id);
      if (timelineLlNotifyContent == null) {
        break missingId;
      }

      id = R.id.timeline_rel_right_layout;
      RelativeLayout timelineRelRightLayout = rootView.findViewById(id);
      if (timelineRelRightLayout == null) {
        break missingId;
      }

      id = R.id.timeline_tv_notify_describe;
      AppCompatTextView timelineTvNotifyDescribe = rootView.findViewById(id);
      if (timelineTvNotifyDescribe == null) {
        break missingId;
      }

      id = R.id.timeline_tv_notify_publish_text;
      AppCompatTextView timelineTvNotifyPublishText = rootView.findViewById(id);
      if (timelineTvNotifyPublishText == null) {
        break missingId;
      }

      id = R.id.timeline_tv_notify_time;
      AppCompatTextView timelineTvNotifyTime = rootView.findViewById(id);
      if (timelineTvNotifyTime == null) {
        break missingId;
      }

      id = R.id.timeline_tv_notify_user_name;
      AppCompatTextView timelineTvNotifyUserName = rootView.findViewById(id);
      if (timelineTvNotifyUserName == null) {
        break missingId;
      }

      id = R.id.timeline_view_notify_top_line;
      View timelineViewNotifyTopLine = rootView.findViewById(id);
      if (timelineViewNotifyTopLine == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. Another root type throws ClassCastException.
      return new TimelineItemNotifyBinding((RelativeLayout) rootView, timelineIvNotifyIcon,
          timelineIvNotifyPublishImg, timelineLlNotifyContent, timelineRelRightLayout,
          timelineTvNotifyDescribe, timelineTvNotifyPublishText, timelineTvNotifyTime,
          timelineTvNotifyUserName, timelineViewNotifyTopLine);
    }
    // Reached only on the failure path. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
