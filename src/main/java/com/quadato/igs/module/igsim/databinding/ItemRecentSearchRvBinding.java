/*
 * Binds the item_recent_search_rv layout, whose root is itself a RecyclerView, so getRoot() and
 * recentList return the same list. bind needs no ID lookup: it checks for null and casts.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ItemRecentSearchRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  @NonNull
  public final RecyclerView recentList;

  private ItemRecentSearchRvBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvRecent) {
    this.root = rootView;
    this.recentList = rvRecent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecentSearchRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. A null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_recent_search_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchRvBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this check throws with the
    // parameter name instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvRecent = (RecyclerView) rootView;

    return new ItemRecentSearchRvBinding((RecyclerView) rootView, rvRecent);
  }
}
