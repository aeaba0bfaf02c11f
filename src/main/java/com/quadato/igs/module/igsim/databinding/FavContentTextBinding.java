/*
 * Binds a text favourite layout whose root is the content TextView itself, so bind does no id
 * lookups. inflate builds the tree, attaches it when asked, and passes it to bind. bind
 * null-checks the root and stores it as both root and content.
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
 * 对齐 {@code fav_content_text.xml}：单独一个 {@code TextView}（根即内容视图）。
 */
public final class FavContentTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootTextView;

  @NonNull
  public final TextView contentTextView;

  private FavContentTextBinding(@NonNull TextView rootView,
      @NonNull TextView favTextContentTextView) {
    this.rootTextView = rootView;
    this.contentTextView = favTextContentTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static FavContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fav_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavContentTextBinding bind(@NonNull View rootView) {
    // Casting null to TextView would succeed silently. This explicit check turns a null root into
    // an immediate NullPointerException labeled rootView.
    Objects.requireNonNull(rootView, "rootView");

    // One object fills both fields, so setting text through contentTextView changes the root view.
    // A non-TextView root fails the cast.
    return new FavContentTextBinding((TextView) rootView, (TextView) rootView);
  }
}
