/*
 * Wraps the forward_binder_result_delete_item_layout layout: a RelativeLayout root holding an
 * AsyncImageView, an AppCompatTextView and an AppCompatImageView, all required. The inflate
 * overloads build the tree and pass it to bind. bind looks the three children up in order and
 * either returns the holder or throws a NullPointerException naming the first absent ID.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

public final class ForwardBinderResultDeleteItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AsyncImageView forwardAivAva;

  @NonNull
  public final AppCompatTextView forwardTvName;

  @NonNull
  public final AppCompatImageView ivDelete;

  private ForwardBinderResultDeleteItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AsyncImageView forwardAivAva, @NonNull AppCompatTextView forwardTvName,
      @NonNull AppCompatImageView ivDelete) {
    this.rootView = rootView;
    this.forwardAivAva = forwardAivAva;
    this.forwardTvName = forwardTvName;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardBinderResultDeleteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardBinderResultDeleteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forward_binder_result_delete_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardBinderResultDeleteItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the code after this block, leaving id set to the ID
    // that was not found.
    missingId: {
      id = R.id.forward_aiv_ava;
      AsyncImageView forwardAivAva = (AsyncImageView) rootView.findViewById(id);
      if (forwardAivAva == null) {
        break missingId;
      }

      id = R.id.forward_tv_name;
      AppCompatTextView forwardTvName = (AppCompatTextView) rootView.findViewById(id);
      if (forwardTvName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException. The fields are
      // final, so a binding always refers to the views found here.
      return new ForwardBinderResultDeleteItemLayoutBinding((RelativeLayout) rootView, forwardAivAva,
          forwardTvName, ivDelete);
    }
    // getResourceName yields a name of the form package:id/entry, so the message ends in
    // id/iv_delete when the delete view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
