/*
 * Binds contact_item_new_friend by keeping typed references to six required children of a
 * LinearLayout root: an accept button, an accept-status text, a divider, intro and name texts and
 * a portrait image. inflate builds the view tree, and bind resolves each child in field order and
 * stops at the first one that is absent. The resulting holder is immutable. A layout that lacks
 * any of these ids cannot yield a binding and raises a NullPointerException carrying the missing
 * resource name.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ContactItemNewFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView acceptStatusTextView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView introTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView portraitImageView;

  private ContactItemNewFriendBinding(@NonNull LinearLayout rootView, @NonNull Button acceptButton,
      @NonNull TextView acceptStatusTextView, @NonNull View dividerLine,
      @NonNull TextView introTextView, @NonNull TextView nameTextView,
      @NonNull ImageView portraitImageView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptStatusTextView = acceptStatusTextView;
    this.dividerLine = dividerLine;
    this.introTextView = introTextView;
    this.nameTextView = nameTextView;
    this.portraitImageView = portraitImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root without attaching it;
    // attachment happens only through addView when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.contact_item_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemNewFriendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several ids are missing, only the first one is
      // reported, starting with acceptButton.
      id = R.id.acceptButton;
      Button acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.acceptStatusTextView;
      TextView acceptStatusTextView = rootView.findViewById(id);
      if (acceptStatusTextView == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.introTextView;
      TextView introTextView = rootView.findViewById(id);
      if (introTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.portraitImageView;
      ImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed; a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ContactItemNewFriendBinding((LinearLayout) rootView, acceptButton,
          acceptStatusTextView, dividerLine, introTextView, nameTextView, portraitImageView);
    }
    // For example, if introTextView came back null, id is R.id.introTextView and the message ends
    // with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
