/*
 * Holds direct references to the views of a system notice list item, so callers can reach each
 * child without repeated lookups. Callers get an instance by inflating the layout through either
 * inflate overload, both of which end in bind, or by handing bind a root that is already inflated.
 * bind looks up seven required children by id in a fixed order and stops at the first one it
 * cannot find. On success it builds the binding, with the root cast to ConstraintLayout, and every
 * field is set once in the private constructor.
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
import cn.quadato.igs.ui.widget.AsyncImageView;

/**
 * 系统公告项布局
 */

public final class WorkbenchItemSystemNoticeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root like the other children; findViewById also matches the root itself
   * if the root carries that id.
   */
  @NonNull
  public final ConstraintLayout constrainItemLayout;

  @NonNull
  public final AsyncImageView ivItemSystemNoticeAvatar;

  @NonNull
  public final TextView tvItemSystemNoticeContent;

  @NonNull
  public final TextView tvItemSystemNoticeCreateName;

  @NonNull
  public final TextView tvItemSystemNoticeCreateTime;

  @NonNull
  public final TextView tvItemSystemNoticeTitle;

  @NonNull
  public final View viewItemSystemNoticeDivider;

  private WorkbenchItemSystemNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainItemLayout,
      @NonNull AsyncImageView ivItemSystemNoticeAvatar,
      @NonNull TextView tvItemSystemNoticeContent, @NonNull TextView tvItemSystemNoticeCreateName,
      @NonNull TextView tvItemSystemNoticeCreateTime, @NonNull TextView tvItemSystemNoticeTitle,
      @NonNull View viewItemSystemNoticeDivider) {
    this.rootView = rootView;
    this.constrainItemLayout = constrainItemLayout;
    this.ivItemSystemNoticeAvatar = ivItemSystemNoticeAvatar;
    this.tvItemSystemNoticeContent = tvItemSystemNoticeContent;
    this.tvItemSystemNoticeCreateName = tvItemSystemNoticeCreateName;
    this.tvItemSystemNoticeCreateTime = tvItemSystemNoticeCreateTime;
    this.tvItemSystemNoticeTitle = tvItemSystemNoticeTitle;
    this.viewItemSystemNoticeDivider = viewItemSystemNoticeDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the layout's root layout_*
    // attributes, so the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchItemSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards; a non-null parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.workbench_item_system_notice, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchItemSystemNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each break leaves the block with id still holding the failed lookup. For example, a missing
    // title view skips the return and reaches the throw with id equal to
    // workbench_tv_item_system_notice_title, and the views already found are dropped.
    missingId: {
      id = R.id.workbench_constrain_item_layout;
      ConstraintLayout constrainItemLayout = rootView.findViewById(id);
      if (constrainItemLayout == null) {
        break missingId;
      }

      id = R.id.workbench_iv_item_system_notice_avatar;
      AsyncImageView ivItemSystemNoticeAvatar = rootView.findViewById(id);
      if (ivItemSystemNoticeAvatar == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_system_notice_content;
      TextView tvItemSystemNoticeContent = rootView.findViewById(id);
      if (tvItemSystemNoticeContent == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_system_notice_create_name;
      TextView tvItemSystemNoticeCreateName = rootView.findViewById(id);
      if (tvItemSystemNoticeCreateName == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_system_notice_create_time;
      TextView tvItemSystemNoticeCreateTime = rootView.findViewById(id);
      if (tvItemSystemNoticeCreateTime == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_system_notice_title;
      TextView tvItemSystemNoticeTitle = rootView.findViewById(id);
      if (tvItemSystemNoticeTitle == null) {
        break missingId;
      }

      id = R.id.workbench_view_item_system_notice_divider;
      View viewItemSystemNoticeDivider = rootView.findViewById(id);
      if (viewItemSystemNoticeDivider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even when all seven children exist.
      return new WorkbenchItemSystemNoticeBinding((ConstraintLayout) rootView,
          constrainItemLayout, ivItemSystemNoticeAvatar, tvItemSystemNoticeContent,
          tvItemSystemNoticeCreateName, tvItemSystemNoticeCreateTime, tvItemSystemNoticeTitle,
          viewItemSystemNoticeDivider);
    }
    // Turns the numeric id into its package:type/name text, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked exception instead of a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
