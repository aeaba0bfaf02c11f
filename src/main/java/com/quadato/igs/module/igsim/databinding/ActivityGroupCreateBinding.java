/*
 * Wraps the activity_group_create layout and gives typed access to thirteen child views: three
 * ConstraintLayout containers, three ImageViews, a TitleBar and six TextViews. inflate creates the
 * tree and passes it to bind. bind looks up each child by id in a fixed order, casts the root to
 * ConstraintLayout, and builds the binding only when all thirteen were found. A failed lookup ends
 * in a NullPointerException naming the first missing id, so a returned binding never has a null
 * field.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.titlebar.TitleBar;

import com.quadato.igs.module.igsim.R;

public final class ActivityGroupCreateBinding implements ViewBinding {
  /**
   * The root itself, not one of the thirteen looked-up children; getRoot returns it with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imGroupBtnChooseMember;

  @NonNull
  public final ConstraintLayout imGroupBtnDeptgroup;

  @NonNull
  public final ConstraintLayout imGroupBtnMeetinggroup;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconDept;

  @NonNull
  public final ImageView ivIconMeeting;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDeptDesc;

  @NonNull
  public final TextView tvDeptLabel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMeetingDesc;

  @NonNull
  public final TextView tvMeetingLabel;

  /**
   * Private and called only from bind, so every field gets a found view. The argument order must
   * match the call in bind: the three ConstraintLayout parameters share a type, as do the six
   * TextView ones, so a swap would still compile.
   */
  private ActivityGroupCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imGroupBtnChooseMember,
      @NonNull ConstraintLayout imGroupBtnDeptgroup,
      @NonNull ConstraintLayout imGroupBtnMeetinggroup, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconDept, @NonNull ImageView ivIconMeeting, @NonNull TitleBar titleBar,
      @NonNull TextView tvChoose, @NonNull TextView tvDeptDesc, @NonNull TextView tvDeptLabel,
      @NonNull TextView tvDesc, @NonNull TextView tvMeetingDesc, @NonNull TextView tvMeetingLabel) {
    this.rootView = rootView;
    this.imGroupBtnChooseMember = imGroupBtnChooseMember;
    this.imGroupBtnDeptgroup = imGroupBtnDeptgroup;
    this.imGroupBtnMeetinggroup = imGroupBtnMeetinggroup;
    this.ivIcon = ivIcon;
    this.ivIconDept = ivIconDept;
    this.ivIconMeeting = ivIconMeeting;
    this.titleBar = titleBar;
    this.tvChoose = tvChoose;
    this.tvDeptDesc = tvDeptDesc;
    this.tvDeptLabel = tvDeptLabel;
    this.tvDesc = tvDesc;
    this.tvMeetingDesc = tvMeetingDesc;
    this.tvMeetingLabel = tvMeetingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned detached with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching happens once, through addView, while a non-null parent
    // still shapes the root's layout params. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCreateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null check leaves this labeled block and skips every later lookup, so id still holds
    // the failed id for the code after the block. For example, if ivIconDept is absent, the three
    // containers and ivIcon were found, id is R.id.ivIconDept, and the message names it.
    missingId: {
      id = R.id.im_group_btn_choose_member;
      ConstraintLayout imGroupBtnChooseMember = rootView.findViewById(id);
      if (imGroupBtnChooseMember == null) {
        break missingId;
      }

      id = R.id.im_group_btn_deptgroup;
      ConstraintLayout imGroupBtnDeptgroup = rootView.findViewById(id);
      if (imGroupBtnDeptgroup == null) {
        break missingId;
      }

      id = R.id.im_group_btn_meetinggroup;
      ConstraintLayout imGroupBtnMeetinggroup = rootView.findViewById(id);
      if (imGroupBtnMeetinggroup == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconDept;
      ImageView ivIconDept = rootView.findViewById(id);
      if (ivIconDept == null) {
        break missingId;
      }

      id = R.id.ivIconMeeting;
      ImageView ivIconMeeting = rootView.findViewById(id);
      if (ivIconMeeting == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvDeptDesc;
      TextView tvDeptDesc = rootView.findViewById(id);
      if (tvDeptDesc == null) {
        break missingId;
      }

      id = R.id.tvDeptLabel;
      TextView tvDeptLabel = rootView.findViewById(id);
      if (tvDeptLabel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMeetingDesc;
      TextView tvMeetingDesc = rootView.findViewById(id);
      if (tvMeetingDesc == null) {
        break missingId;
      }

      id = R.id.tvMeetingLabel;
      TextView tvMeetingLabel = rootView.findViewById(id);
      if (tvMeetingLabel == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityGroupCreateBinding((ConstraintLayout) rootView, imGroupBtnChooseMember,
          imGroupBtnDeptgroup, imGroupBtnMeetinggroup, ivIcon, ivIconDept, ivIconMeeting, titleBar,
          tvChoose, tvDeptDesc, tvDeptLabel, tvDesc, tvMeetingDesc, tvMeetingLabel);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
