/*
 * Holds references to twelve views of the group_set_publish_activity layout: four plain dividers,
 * an edit text, a constraint Group, an async image, a scroll view, the title bar and three text
 * views. inflate builds the tree and passes its root to bind. bind finds each view by id in a
 * fixed order and calls the private constructor only after all twelve are found, so every public
 * field is non-null once an instance exists. A tree that lacks any of the twelve ids makes bind
 * throw, naming only the first missing id in lookup order.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

public final class GroupSetPublishActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerL;

  @NonNull
  public final View dividerR;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final Group groupAdminInfo;

  @NonNull
  public final AsyncImageView ivHead;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so the only way in is through bind, which has already checked each argument for null.
   */
  private GroupSetPublishActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerL, @NonNull View dividerR,
      @NonNull View dividerTop, @NonNull AppCompatEditText editText,
      @NonNull Group groupAdminInfo, @NonNull AsyncImageView ivHead,
      @NonNull NestedScrollView svContent, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.root = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerL = dividerL;
    this.dividerR = dividerR;
    this.dividerTop = dividerTop;
    this.editText = editText;
    this.groupAdminInfo = groupAdminInfo;
    this.ivHead = ivHead;
    this.svContent = svContent;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same view that was given to bind, which the inflate overloads create from the
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes have no parent to resolve
   * against, and the result is not attached.
   */
  @NonNull
  public static GroupSetPublishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSetPublishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attaching is held back, so adding happens only on request in the
    // next step.
    View root = inflater.inflate(R.layout.group_set_publish_activity, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants, and the order of ids below decides which id the
   * error reports. If both tvHint and tvTime are absent, id still holds the tvHint id at the
   * break, so only tvHint is named.
   */
  @NonNull
  public static GroupSetPublishActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dividerBottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerL;
      View dividerL = rootView.findViewById(id);
      if (dividerL == null) {
        break missingId;
      }

      id = R.id.dividerR;
      View dividerR = rootView.findViewById(id);
      if (dividerR == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.groupAdminInfo;
      Group groupAdminInfo = rootView.findViewById(id);
      if (groupAdminInfo == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AsyncImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new GroupSetPublishActivityBinding((ConstraintLayout) rootView, dividerBottom,
          dividerL, dividerR, dividerTop, editText, groupAdminInfo, ivHead, svContent, titleBar,
          tvHint, tvName, tvTime);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and it
    // throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
