/*
 * Binds the conversation_item_voip_send layout, which holds the same two required children as the
 * receiving call item under a LinearLayout root. Callers reach it through inflate, which inflates
 * the layout and calls bind, or through bind on an existing root. bind returns an instance only
 * when both lookups succeed.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ConversationItemVoipSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callTypeImageView;

  @NonNull
  public final TextView contentTextView;

  private ConversationItemVoipSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView callTypeImageView, @NonNull TextView contentTextView) {
    this.rootView = rootView;
    this.callTypeImageView = callTypeImageView;
    this.contentTextView = contentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemVoipSendBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: with no parent there are no LayoutParams from a container and no
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemVoipSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_item_voip_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemVoipSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.callTypeImageView;
      // The findViewById result is cast to ImageView, so a view with this id but of another class
      // throws ClassCastException rather than being reported missing.
      ImageView callTypeImageView = rootView.findViewById(id);
      if (callTypeImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      return new ConversationItemVoipSendBinding((LinearLayout) rootView, callTypeImageView,
          contentTextView);
    }
    // Reached only through break missingId, with id holding whichever of the two lookups returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
