/*
 * Binds the fallback favourite layout for an unrecognised entry type, whose root is the content
 * TextView. inflate creates the tree unattached, attaches it if asked, and calls bind. bind checks
 * the root against null and stores it as both the root and the content field.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

import java.util.Objects;

/**
 * 对齐 {@code fav_content_unkown.xml}：未知类型收藏提示（根即 {@code TextView}）。
 */
public final class FavContentUnkownBinding implements ViewBinding {
  @NonNull
  private final TextView rootTextView;

  /**
   * Always the same object as rootTextView, because bind passes one cast view for both.
   */
  @NonNull
  public final TextView contentTextView;

  private FavContentUnkownBinding(@NonNull TextView rootView,
      @NonNull TextView favUnkownContentTextView) {
    this.rootTextView = rootView;
    this.contentTextView = favUnkownContentTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static FavContentUnkownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavContentUnkownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fav_content_unkown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavContentUnkownBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, since casting null succeeds, and
    // yield fields holding null.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than TextView throws ClassCastException here.
    return new FavContentUnkownBinding((TextView) rootView, (TextView) rootView);
  }
}
