/*
 * Gives typed access to the system-notice detail layout: a ConstraintLayout root holding a
 * TitleBar, three TextViews and a WebView. Calls flow from inflate to bind to the private
 * constructor. bind checks the five ids in a fixed order and throws a NullPointerException naming
 * the first one absent, so a returned instance has every field set. The root's class is checked by
 * a cast only after all five children are found.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.tencent.smtt.sdk.WebView;

public final class WorkbenchActivitySystemNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView avatar;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * Three parameters share the TextView type, so only their position keeps avatar, createTime and
   * title on the right views. bind must pass them in this order, since a swap would still compile.
   */
  private WorkbenchActivitySystemNoticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar workbenchTitlebarSystemNoticeDetail,
      @NonNull TextView workbenchTvItemSystemNoticeDetailAvatar,
      @NonNull TextView workbenchTvItemSystemNoticeDetailCreateTime,
      @NonNull TextView workbenchTvItemSystemNoticeDetailTitle,
      @NonNull WebView workbenchWebviewItemSystemNoticeDetailContent) {
    this.rootView = rootView;
    this.titleBar = workbenchTitlebarSystemNoticeDetail;
    this.avatar = workbenchTvItemSystemNoticeDetailAvatar;
    this.createTime = workbenchTvItemSystemNoticeDetailCreateTime;
    this.title = workbenchTvItemSystemNoticeDetailTitle;
    this.webView = workbenchWebviewItemSystemNoticeDetailContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is returned. The parent only supplies
    // layout params, and it must be non-null when attachToParent is true because addView is called
    // on it.
    View root = inflater.inflate(R.layout.workbench_activity_system_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchActivitySystemNoticeDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Example: if the title bar and avatar exist but
    // workbench_tv_item_system_notice_detail_create_time does not, id is left at that third id and
    // the title and WebView lookups are never made.
    missingId: {
      id = R.id.workbench_titlebar_system_notice_detail;
      TitleBar workbenchTitlebarSystemNoticeDetail = rootView.findViewById(id);
      if (workbenchTitlebarSystemNoticeDetail == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_system_notice_detail_avatar;
      TextView workbenchTvItemSystemNoticeDetailAvatar = rootView.findViewById(id);
      if (workbenchTvItemSystemNoticeDetailAvatar == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_system_notice_detail_create_time;
      TextView workbenchTvItemSystemNoticeDetailCreateTime = rootView.findViewById(id);
      if (workbenchTvItemSystemNoticeDetailCreateTime == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_system_notice_detail_title;
      TextView workbenchTvItemSystemNoticeDetailTitle = rootView.findViewById(id);
      if (workbenchTvItemSystemNoticeDetailTitle == null) {
        break missingId;
      }

      id = R.id.workbench_webview_item_system_notice_detail_content;
      // The declared type is the imported WebView class, not the platform android.webkit one. A
      // view with this id of another class throws ClassCastException here rather than breaking
      // out.
      WebView workbenchWebviewItemSystemNoticeDetailContent = rootView.findViewById(id);
      if (workbenchWebviewItemSystemNoticeDetailContent == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout.
      return new WorkbenchActivitySystemNoticeDetailBinding((ConstraintLayout) rootView,
          workbenchTitlebarSystemNoticeDetail, workbenchTvItemSystemNoticeDetailAvatar,
          workbenchTvItemSystemNoticeDetailCreateTime, workbenchTvItemSystemNoticeDetailTitle,
          workbenchWebviewItemSystemNoticeDetailContent);
    }
    // The int id becomes a package:id/entry name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
