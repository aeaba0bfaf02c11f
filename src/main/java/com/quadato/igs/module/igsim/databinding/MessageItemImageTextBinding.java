/*
 * Wraps the message_item_image_text layout, whose root is a FrameLayout with no child views
 * referenced by ID. The inflate overloads create the tree and pass it to bind, which only checks
 * and casts the root.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

import java.util.Objects;

public final class MessageItemImageTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MessageItemImageTextBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added here, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.message_item_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemImageTextBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message rootView; a root
    // that is not a FrameLayout fails at the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new MessageItemImageTextBinding((FrameLayout) rootView);
  }
}
