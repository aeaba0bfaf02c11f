/*
 * Holds typed references to the four views of the im_search_recommended_contact_item_layout tree:
 * a selection image, an async avatar image and two text views. inflate builds the tree with the
 * given LayoutInflater and always ends in bind. bind finds each view by id beneath the root and
 * only then calls the private constructor. Because the constructor is reached only from bind, each
 * public field is non-null once an instance exists. A tree missing any of the four ids makes bind
 * throw a NullPointerException naming the first missing one.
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

public final class ImSearchRecommendedContactItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AsyncImageView recommendAivAvatar;

  @NonNull
  public final AppCompatTextView recommendTvName;

  @NonNull
  public final AppCompatTextView recommendTvPostName;

  private ImSearchRecommendedContactItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull AsyncImageView recommendAivAvatar,
      @NonNull AppCompatTextView recommendTvName, @NonNull AppCompatTextView recommendTvPostName) {
    this.root = rootView;
    this.ivSelect = ivSelect;
    this.recommendAivAvatar = recommendAivAvatar;
    this.recommendTvName = recommendTvName;
    this.recommendTvPostName = recommendTvPostName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImSearchRecommendedContactItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSearchRecommendedContactItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_search_recommended_contact_item_layout, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSearchRecommendedContactItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters for the message: if recommend_tv_name and recommend_tv_post_name are both
    // missing, id holds the recommend_tv_name id at the break.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.recommend_aiv_avatar;
      AsyncImageView recommendAivAvatar = rootView.findViewById(id);
      if (recommendAivAvatar == null) {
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

      return new ImSearchRecommendedContactItemLayoutBinding((RelativeLayout) rootView, ivSelect,
          recommendAivAvatar, recommendTvName, recommendTvPostName);
    }
    // getResourceName throws Resources.NotFoundException itself if the id is not known to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
