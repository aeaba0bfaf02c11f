/*
 * Wraps the contact_header_friend layout, exposing ivNewFriend, llNewFriend and
 * unreadFriendRequestCountTextView from under a LinearLayout root. Creation goes through inflate,
 * which builds the tree and delegates to bind, or through bind directly on an existing root; bind
 * either finds all three children or throws, so a returned instance never holds a null view.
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

public final class ContactHeaderFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewFriend;

  @NonNull
  public final LinearLayout llNewFriend;

  @NonNull
  public final TextView unreadFriendRequestCountTextView;

  private ContactHeaderFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewFriend,
      @NonNull LinearLayout llNewFriend,
      @NonNull TextView unreadFriendRequestCountTextView) {
    this.rootView = rootView;
    this.ivNewFriend = ivNewFriend;
    this.llNewFriend = llNewFriend;
    this.unreadFriendRequestCountTextView = unreadFriendRequestCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactHeaderFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactHeaderFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_header_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactHeaderFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants; the order ivNewFriend, llNewFriend,
      // unreadFriendRequestCountTextView decides which missing view is reported when several are
      // absent.
      id = R.id.ivNewFriend;
      ImageView ivNewFriend = rootView.findViewById(id);
      if (ivNewFriend == null) {
        break missingId;
      }

      id = R.id.llNewFriend;
      LinearLayout llNewFriend = rootView.findViewById(id);
      if (llNewFriend == null) {
        break missingId;
      }

      id = R.id.unreadFriendRequestCountTextView;
      TextView unreadFriendRequestCountTextView = rootView.findViewById(id);
      if (unreadFriendRequestCountTextView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed, or a ClassCastException
      // is thrown.
      return new ContactHeaderFriendBinding((LinearLayout) rootView, ivNewFriend, llNewFriend,
          unreadFriendRequestCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
