/*
 * Binds an image favourite layout whose root is itself the content ImageView, so there are no
 * child lookups. inflate creates the tree, optionally attaches it, and calls bind. bind only
 * null-checks and casts the root, storing it in both fields.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

import java.util.Objects;

/**
 * 对齐 {@code fav_content_image.xml}：单独一个 {@code ImageView}（根即内容视图）。
 */
public final class FavContentImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootImageView;

  @NonNull
  public final ImageView contentImageView;

  private FavContentImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView favImageContentImageView) {
    this.rootImageView = rootView;
    this.contentImageView = favImageContentImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootImageView;
  }

  @NonNull
  public static FavContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fav_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavContentImageBinding bind(@NonNull View rootView) {
    // A null root would pass both casts without error, since casting null succeeds in Java. This
    // check makes a null argument fail immediately with the message rootView rather than produce a
    // binding of nulls.
    Objects.requireNonNull(rootView, "rootView");

    // Both fields receive the same view. A root that is not an ImageView throws ClassCastException
    // here.
    return new FavContentImageBinding((ImageView) rootView, (ImageView) rootView);
  }
}
