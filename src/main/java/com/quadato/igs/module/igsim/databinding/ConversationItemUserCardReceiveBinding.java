/*
 * Gives typed access to the child views of the conversation_item_user_card_receive layout so
 * callers need not search for them by id. Both inflate overloads build the tree from that layout
 * and pass its root to bind. bind looks up every required child and hands them to the private
 * constructor, or throws an exception that names the first one absent. Fields are final and set
 * once, and getRoot returns the same root that was inflated or bound.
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

public final class ConversationItemUserCardReceiveBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so a root of any other class fails with
   * ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView userCardNameTextView;

  @NonNull
  public final ImageView userCardPortraitImageView;

  @NonNull
  public final TextView userIdTextView;

  private ConversationItemUserCardReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull View dividerLine,
      @NonNull TextView userCardNameTextView, @NonNull ImageView userCardPortraitImageView,
      @NonNull TextView userIdTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerLine = dividerLine;
    this.userCardNameTextView = userCardNameTextView;
    this.userCardPortraitImageView = userCardPortraitImageView;
    this.userIdTextView = userIdTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemUserCardReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemUserCardReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent, and
    // attaching is done by addView instead. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.conversation_item_user_card_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemUserCardReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.userCardNameTextView;
      TextView userCardNameTextView = rootView.findViewById(id);
      if (userCardNameTextView == null) {
        break missingId;
      }

      id = R.id.userCardPortraitImageView;
      ImageView userCardPortraitImageView = rootView.findViewById(id);
      if (userCardPortraitImageView == null) {
        break missingId;
      }

      id = R.id.userIdTextView;
      TextView userIdTextView = rootView.findViewById(id);
      if (userIdTextView == null) {
        break missingId;
      }

      return new ConversationItemUserCardReceiveBinding((LinearLayout) rootView, contentLayout,
          dividerLine, userCardNameTextView, userCardPortraitImageView, userIdTextView);
    }
    // getResourceName returns the package-qualified form, so a missing divider gives a message
    // ending in "<package>:id/dividerLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
