/*
 * Wraps the sent-image item, a layout made of one BubbleImageView that serves as both root and
 * imageView. Inflating passes the new root to bind, which checks it for null and casts it; no id
 * lookups are made.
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

public final class ConversationItemImageSendBinding implements ViewBinding {
  @NonNull
  private final BubbleImageView root;

  @NonNull
  public final BubbleImageView imageView;

  private ConversationItemImageSendBinding(@NonNull BubbleImageView rootView,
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
  public static ConversationItemImageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemImageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_item_image_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemImageSendBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through the casts and end up stored, since casting
    // null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BubbleImageView imageView = (BubbleImageView) rootView;

    // Both constructor arguments are the same object, so getRoot() and imageView can be used
    // interchangeably.
    return new ConversationItemImageSendBinding((BubbleImageView) rootView, imageView);
  }
}
