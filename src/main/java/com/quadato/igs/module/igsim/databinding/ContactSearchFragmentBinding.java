/*
 * Binds contact_search_fragment, a LinearLayout root with a tip text and a users RecyclerView,
 * both required. Either inflate overload builds the tree and passes it to bind. bind resolves
 * tipTextView and then usersRecyclerView and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ContactSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final RecyclerView usersRecyclerView;

  private ContactSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipTextView, @NonNull RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.tipTextView = tipTextView;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.contact_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSearchFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tipTextView;
      TextView tipTextView = rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      id = R.id.usersRecyclerView;
      RecyclerView usersRecyclerView = rootView.findViewById(id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed; a root of another type
      // throws ClassCastException.
      return new ContactSearchFragmentBinding((LinearLayout) rootView, tipTextView,
          usersRecyclerView);
    }
    // For example, if tipTextView is absent, the loop stops at once with id equal to
    // R.id.tipTextView, and usersRecyclerView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
