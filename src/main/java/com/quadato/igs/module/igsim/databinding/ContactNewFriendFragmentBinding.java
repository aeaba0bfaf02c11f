/*
 * Binds contact_new_friend_fragment, a FrameLayout root holding a RecyclerView and two
 * LinearLayouts, one named for a new-friend list and one for the no-new-friend case. Either
 * inflate overload builds the tree and passes it to bind, which resolves the three children in
 * turn. The holder exposes them as final fields for the screen to use. bind throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ContactNewFriendFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView friendRequestListRecyclerView;

  @NonNull
  public final LinearLayout newFriendListLinearLayout;

  @NonNull
  public final LinearLayout noNewFriendLinearLayout;

  private ContactNewFriendFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView friendRequestListRecyclerView,
      @NonNull LinearLayout newFriendListLinearLayout,
      @NonNull LinearLayout noNewFriendLinearLayout) {
    this.rootView = rootView;
    this.friendRequestListRecyclerView = friendRequestListRecyclerView;
    this.newFriendListLinearLayout = newFriendListLinearLayout;
    this.noNewFriendLinearLayout = noNewFriendLinearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactNewFriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactNewFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately by
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.contact_new_friend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactNewFriendFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // findViewById searches the whole tree under the root, so these views need not be direct
      // children of the FrameLayout.
      id = R.id.friendRequestListRecyclerView;
      RecyclerView friendRequestListRecyclerView = rootView.findViewById(id);
      if (friendRequestListRecyclerView == null) {
        break missingId;
      }

      id = R.id.newFriendListLinearLayout;
      LinearLayout newFriendListLinearLayout = rootView.findViewById(id);
      if (newFriendListLinearLayout == null) {
        break missingId;
      }

      id = R.id.noNewFriendLinearLayout;
      LinearLayout noNewFriendLinearLayout = rootView.findViewById(id);
      if (noNewFriendLinearLayout == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all three lookups; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ContactNewFriendFragmentBinding((FrameLayout) rootView,
          friendRequestListRecyclerView, newFriendListLinearLayout, noNewFriendLinearLayout);
    }
    // For example, if only noNewFriendLinearLayout is absent, the first two lookups pass, id ends
    // as R.id.noNewFriendLinearLayout, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
