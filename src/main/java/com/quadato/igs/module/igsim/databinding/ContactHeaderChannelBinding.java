/*
 * Wraps the contact_header_channel layout: a LinearLayout root with an inner LinearLayout llGroup,
 * portraitImageView and unreadFriendRequestCountTextView. Both inflate overloads funnel into bind,
 * which resolves each child by ID beneath the root and either returns the wrapper or throws naming
 * the first child not found.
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

public final class ContactHeaderChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final ImageView portraitImageView;

  @NonNull
  public final TextView unreadFriendRequestCountTextView;

  private ContactHeaderChannelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGroup,
      @NonNull ImageView portraitImageView, @NonNull TextView unreadFriendRequestCountTextView) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.portraitImageView = portraitImageView;
    this.unreadFriendRequestCountTextView = unreadFriendRequestCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactHeaderChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactHeaderChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout params fitting it; attachToRoot is
    // false, and adding to parent happens next only when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.contact_header_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactHeaderChannelBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the error path after the labeled block can report which view
    // was missing.
    int id;
    missingId: {
      id = R.id.llGroup;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.portraitImageView;
      ImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      id = R.id.unreadFriendRequestCountTextView;
      TextView unreadFriendRequestCountTextView = rootView.findViewById(id);
      if (unreadFriendRequestCountTextView == null) {
        break missingId;
      }

      return new ContactHeaderChannelBinding((LinearLayout) rootView, llGroup, portraitImageView,
          unreadFriendRequestCountTextView);
    }
    // Turns the numeric ID into its resource name, so a missing unreadFriendRequestCountTextView
    // gives a string ending in id/unreadFriendRequestCountTextView, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
