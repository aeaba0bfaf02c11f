/*
 * Wraps the forward_horizontal_view_layout layout, a RelativeLayout root with five
 * AsyncImageViews, one AppCompatTextView and one DrawableCenterTextView, all required. Callers
 * inflate it or pass an existing tree to bind. bind finds the seven children in order: avatars 1
 * to 5, then contactTvUserNumber, then tvSelectMore, and it fails on the first that is missing.
 * The five avatar views are separate fields rather than a collection, so code using this binding
 * addresses each one individually.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

import com.quadato.igs.module.igsim.R;

public final class ForwardHorizontalViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * avatarIv1 through avatarIv5 map, in order, to the IDs avatar_iv_1 through avatar_iv_5.
   */
  @NonNull
  public final AsyncImageView avatarIv1;

  @NonNull
  public final AsyncImageView avatarIv2;

  @NonNull
  public final AsyncImageView avatarIv3;

  @NonNull
  public final AsyncImageView avatarIv4;

  @NonNull
  public final AsyncImageView avatarIv5;

  @NonNull
  public final AppCompatTextView contactTvUserNumber;

  @NonNull
  public final DrawableCenterTextView tvSelectMore;

  private ForwardHorizontalViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AsyncImageView avatarIv1, @NonNull AsyncImageView avatarIv2,
      @NonNull AsyncImageView avatarIv3, @NonNull AsyncImageView avatarIv4,
      @NonNull AsyncImageView avatarIv5, @NonNull AppCompatTextView contactTvUserNumber,
      @NonNull DrawableCenterTextView tvSelectMore) {
    this.rootView = rootView;
    this.avatarIv1 = avatarIv1;
    this.avatarIv2 = avatarIv2;
    this.avatarIv3 = avatarIv3;
    this.avatarIv4 = avatarIv4;
    this.avatarIv5 = avatarIv5;
    this.contactTvUserNumber = contactTvUserNumber;
    this.tvSelectMore = tvSelectMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardHorizontalViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardHorizontalViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root itself. With true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.forward_horizontal_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardHorizontalViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Seven sequential checks share one id variable. If avatar_iv_4 is absent, for example, the
    // three earlier lookups succeed, the break happens at the fourth, and the error names
    // avatar_iv_4 without checking the remaining three.
    missingId: {
      id = R.id.avatar_iv_1;
      AsyncImageView avatarIv1 = (AsyncImageView) rootView.findViewById(id);
      if (avatarIv1 == null) {
        break missingId;
      }

      id = R.id.avatar_iv_2;
      AsyncImageView avatarIv2 = (AsyncImageView) rootView.findViewById(id);
      if (avatarIv2 == null) {
        break missingId;
      }

      id = R.id.avatar_iv_3;
      AsyncImageView avatarIv3 = (AsyncImageView) rootView.findViewById(id);
      if (avatarIv3 == null) {
        break missingId;
      }

      id = R.id.avatar_iv_4;
      AsyncImageView avatarIv4 = (AsyncImageView) rootView.findViewById(id);
      if (avatarIv4 == null) {
        break missingId;
      }

      id = R.id.avatar_iv_5;
      AsyncImageView avatarIv5 = (AsyncImageView) rootView.findViewById(id);
      if (avatarIv5 == null) {
        break missingId;
      }

      id = R.id.contact_tv_user_number;
      AppCompatTextView contactTvUserNumber = (AppCompatTextView) rootView.findViewById(id);
      if (contactTvUserNumber == null) {
        break missingId;
      }

      id = R.id.tv_select_more;
      // This cast assumes the view with that ID is a DrawableCenterTextView; any other type throws
      // ClassCastException.
      DrawableCenterTextView tvSelectMore = (DrawableCenterTextView) rootView.findViewById(id);
      if (tvSelectMore == null) {
        break missingId;
      }

      return new ForwardHorizontalViewLayoutBinding((RelativeLayout) rootView, avatarIv1, avatarIv2,
          avatarIv3, avatarIv4, avatarIv5, contactTvUserNumber, tvSelectMore);
    }
    // Resolving the name uses the root's Resources. The thrown exception is a NullPointerException
    // carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
