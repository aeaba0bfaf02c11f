/*
 * Wraps the received-image item, whose layout is a single BubbleImageView, so root and imageView
 * are the same view. The inflate overloads inflate the layout and pass its root to bind, which
 * only casts it. No child lookups take place, so the missing-id error used by the other bindings
 * cannot arise here.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;
import com.quadato.igs.module.widget.BubbleImageView;

public final class ConversationItemImageReceiveBinding implements ViewBinding {
  @NonNull
  private final BubbleImageView root;

  @NonNull
  public final BubbleImageView imageView;

  private ConversationItemImageReceiveBinding(@NonNull BubbleImageView rootView,
      @NonNull BubbleImageView imageView) {
    this.root = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public BubbleImageView getRoot() {
    return root;
  }

  @NonNull
  public static ConversationItemImageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemImageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_item_image_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemImageReceiveBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a null root from being
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BubbleImageView throws ClassCastException here.
    BubbleImageView imageView = (BubbleImageView) rootView;

    return new ConversationItemImageReceiveBinding((BubbleImageView) rootView, imageView);
  }
}
