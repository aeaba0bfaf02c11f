/*
 * Holds references to four views of the im_select_contact_more_item_layout tree, under a
 * ConstraintLayout root: a delete image, an async head image and two text views. inflate creates
 * the tree, attaches it only on request, and passes the root to bind. bind looks up ivDelete,
 * ivHead, recommend_tv_name and recommend_tv_post_name in that order and builds the object only if
 * all four exist. Otherwise it throws a NullPointerException naming the first id it failed to
 * find.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

public final class ImSelectContactMoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AsyncImageView ivHead;

  @NonNull
  public final AppCompatTextView recommendTvName;

  @NonNull
  public final AppCompatTextView recommendTvPostName;

  private ImSelectContactMoreItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AsyncImageView ivHead,
      @NonNull AppCompatTextView recommendTvName, @NonNull AppCompatTextView recommendTvPostName) {
    this.root = rootView;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.recommendTvName = recommendTvName;
    this.recommendTvPostName = recommendTvPostName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImSelectContactMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-based layout params are made and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSelectContactMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_select_contact_more_item_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSelectContactMoreItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AsyncImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recommend_tv_name;
      AppCompatTextView recommendTvName = rootView.findViewById(id);
      if (recommendTvName == null) {
        break missingId;
      }

      id = R.id.recommend_tv_post_name;
      AppCompatTextView recommendTvPostName = rootView.findViewById(id);
      if (recommendTvPostName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root view is of another
      // type.
      return new ImSelectContactMoreItemLayoutBinding((ConstraintLayout) rootView, ivDelete, ivHead,
          recommendTvName, recommendTvPostName);
    }
    // If ivDelete is missing, id still holds the ivDelete id here, and the message is the fixed
    // prefix followed by a name ending in id/ivDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
