/*
 * Wraps a sticker row made of one ImageView that serves as both root and stickerImageView. inflate
 * builds it from the layout resource and passes it to bind, which checks for null and casts, with
 * no ID lookup involved.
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

public final class ConversationItemStickerSendBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView stickerImageView;

  private ConversationItemStickerSendBinding(@NonNull ImageView rootView,
      @NonNull ImageView stickerImageView) {
    this.rootView = rootView;
    this.stickerImageView = stickerImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemStickerSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemStickerSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the ImageView itself;
    // attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.conversation_item_sticker_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemStickerSendBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null, which would otherwise store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView fills both constructor parameters, so stickerImageView and getRoot return one
    // object.
    return new ConversationItemStickerSendBinding((ImageView) rootView, (ImageView) rootView);
  }
}
