/*
 * Binds contact_pick_fragment. The holder keeps a search field and its container, a hint layout, a
 * row named llTop, a MaxSizeRecyclerView for picked users, a RecyclerView of users, a
 * QuickIndexBar and an index-letter text, and exposes the FrameLayout root again as
 * rootFrameLayout. Either inflate overload builds the tree and passes it to bind, which looks up
 * the eight children in order, casts the root partway through and fills the holder. The first
 * absent child stops bind with a NullPointerException naming its resource, and a child of the
 * wrong view type fails its typed assignment with ClassCastException.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;
import com.quadato.igs.module.widget.MaxSizeRecyclerView;
import com.quadato.igs.module.widget.QuickIndexBar;

public final class ContactPickFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout hintView;

  @NonNull
  public final TextView indexLetterTextView;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Declared as MaxSizeRecyclerView, so the view under this id must be that class;
   * ContactPickFragmentBlackBinding types the same field as a plain RecyclerView.
   */
  @NonNull
  public final MaxSizeRecyclerView pickedUserRecyclerView;

  @NonNull
  public final QuickIndexBar quickIndexBar;

  /**
   * Same object as rootView, obtained by casting the root inside bind.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FrameLayout searchFrameLayout;

  @NonNull
  public final RecyclerView usersRecyclerView;

  private ContactPickFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout hintView, @NonNull TextView indexLetterTextView,
      @NonNull LinearLayout llTop, @NonNull MaxSizeRecyclerView pickedUserRecyclerView,
      @NonNull QuickIndexBar quickIndexBar, @NonNull FrameLayout rootFrameLayout,
      @NonNull EditText searchEditText, @NonNull FrameLayout searchFrameLayout,
      @NonNull RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.hintView = hintView;
    this.indexLetterTextView = indexLetterTextView;
    this.llTop = llTop;
    this.pickedUserRecyclerView = pickedUserRecyclerView;
    this.quickIndexBar = quickIndexBar;
    this.rootFrameLayout = rootFrameLayout;
    this.searchEditText = searchEditText;
    this.searchFrameLayout = searchFrameLayout;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactPickFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPickFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the inflater never attaches, and addView does so
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_pick_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPickFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The field is hintView but the layout id is hint_view, so renaming only one side breaks
      // this lookup.
      id = R.id.hint_view;
      LinearLayout hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.indexLetterTextView;
      TextView indexLetterTextView = rootView.findViewById(id);
      if (indexLetterTextView == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pickedUserRecyclerView;
      MaxSizeRecyclerView pickedUserRecyclerView = rootView.findViewById(id);
      if (pickedUserRecyclerView == null) {
        break missingId;
      }

      id = R.id.quickIndexBar;
      QuickIndexBar quickIndexBar = rootView.findViewById(id);
      if (quickIndexBar == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException here before searchEditText, searchFrameLayout and usersRecyclerView are
      // checked, and it hides any of those that are missing.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchFrameLayout;
      FrameLayout searchFrameLayout = rootView.findViewById(id);
      if (searchFrameLayout == null) {
        break missingId;
      }

      id = R.id.usersRecyclerView;
      RecyclerView usersRecyclerView = rootView.findViewById(id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      return new ContactPickFragmentBinding((FrameLayout) rootView, hintView, indexLetterTextView,
          llTop, pickedUserRecyclerView, quickIndexBar, rootFrameLayout, searchEditText,
          searchFrameLayout, usersRecyclerView);
    }
    // For example, if searchFrameLayout is absent but the root is a FrameLayout, id is
    // R.id.searchFrameLayout and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
