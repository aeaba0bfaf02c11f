/*
 * Binds the three views of the conversation_item_audio_send layout, whose root must be a
 * LinearLayout. The one-argument inflate delegates with a null parent and no attach. The
 * three-argument form inflates the layout detached, adds the root to the parent when asked, then
 * calls bind. bind looks up each id in order and throws an exception naming the first one missing.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ConversationItemAudioSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout audioContentLayout;

  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final TextView durationTextView;

  private ConversationItemAudioSendBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout audioContentLayout, @NonNull ImageView audioImageView,
      @NonNull TextView durationTextView) {
    this.rootView = rootView;
    this.audioContentLayout = audioContentLayout;
    this.audioImageView = audioImageView;
    this.durationTextView = durationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemAudioSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so that root is the item view
    // itself rather than the parent; addView below then attaches it, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.conversation_item_audio_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run audioContentLayout, then audioImageView, then durationTextView. If the first two
   * are found and durationTextView is not, the break leaves id at R.id.durationTextView and the
   * message names it. rootView is cast to LinearLayout only on success.
   */
  @NonNull
  public static ConversationItemAudioSendBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.audioContentLayout;
      RelativeLayout audioContentLayout = rootView.findViewById(id);
      if (audioContentLayout == null) {
        break missingId;
      }

      id = R.id.audioImageView;
      ImageView audioImageView = rootView.findViewById(id);
      if (audioImageView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = rootView.findViewById(id);
      if (durationTextView == null) {
        break missingId;
      }

      return new ConversationItemAudioSendBinding((LinearLayout) rootView, audioContentLayout,
          audioImageView, durationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
