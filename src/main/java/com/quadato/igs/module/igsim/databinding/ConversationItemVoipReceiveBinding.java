/*
 * Binds the conversation_item_voip_receive layout: a LinearLayout root with a call type image and
 * a content text, both required. inflate builds the tree and hands the root to bind. bind finds
 * the two children by id and either builds the instance or throws a NullPointerException naming
 * the missing id.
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

public final class ConversationItemVoipReceiveBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callTypeImageView;

  @NonNull
  public final TextView contentTextView;

  private ConversationItemVoipReceiveBinding(@NonNull LinearLayout rootView,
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
  public static ConversationItemVoipReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemVoipReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives; any
    // attaching happens through addView.
    View root = inflater.inflate(R.layout.conversation_item_voip_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemVoipReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // callTypeImageView is checked first, so when both children are absent the message names
      // callTypeImageView and contentTextView is never searched.
      id = R.id.callTypeImageView;
      ImageView callTypeImageView = rootView.findViewById(id);
      if (callTypeImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      return new ConversationItemVoipReceiveBinding((LinearLayout) rootView, callTypeImageView,
          contentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
