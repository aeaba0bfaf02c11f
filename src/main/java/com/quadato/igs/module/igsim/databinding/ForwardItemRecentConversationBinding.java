/*
 * Wraps the forward_item_recent_conversation layout: a LinearLayout root holding a View, a
 * TextView and an ImageView, all required. The inflate overloads build the tree and pass it to
 * bind. bind looks up the three children in that order and either builds the holder or throws
 * naming the first ID it cannot find. Unlike the two bindings above, this one stores the root in a
 * private field named root and does not expose it as a public field.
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

public final class ForwardItemRecentConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView portraitImageView;

  private ForwardItemRecentConversationBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLine, @NonNull TextView nameTextView,
      @NonNull ImageView portraitImageView) {
    this.root = rootView;
    this.dividerLine = dividerLine;
    this.nameTextView = nameTextView;
    this.portraitImageView = portraitImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ForwardItemRecentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardItemRecentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forward_item_recent_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardItemRecentConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dividerLine;
      // Taken without a cast, so the divider may be any View subclass.
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = (TextView) rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.portraitImageView;
      ImageView portraitImageView = (ImageView) rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ForwardItemRecentConversationBinding((LinearLayout) rootView, dividerLine,
          nameTextView, portraitImageView);
    }
    // Reached only after a failed lookup, with id holding dividerLine, nameTextView or
    // portraitImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
