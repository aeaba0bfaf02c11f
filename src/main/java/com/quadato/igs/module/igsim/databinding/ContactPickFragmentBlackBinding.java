/*
 * Binds contact_pick_fragment_black with the same ids, field set and lookup order as
 * ContactPickFragmentBinding, except that pickedUserRecyclerView is typed as a plain RecyclerView.
 * inflate builds the view tree and hands the root to bind. bind resolves the hint layout,
 * index-letter text, llTop, both recycler views, the QuickIndexBar and the search views, and
 * reuses the FrameLayout root as rootFrameLayout. The first child it cannot find makes bind throw
 * a NullPointerException with that child's resource name, so the layout must define every one of
 * these ids.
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
import com.quadato.igs.module.widget.QuickIndexBar;

public final class ContactPickFragmentBlackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout hintView;

  @NonNull
  public final TextView indexLetterTextView;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as RecyclerView, so any RecyclerView subclass placed under this id in the layout binds
   * without a cast error.
   */
  @NonNull
  public final RecyclerView pickedUserRecyclerView;

  @NonNull
  public final QuickIndexBar quickIndexBar;

  /**
   * Same object as rootView; it comes from the root cast in bind.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final FrameLayout searchFrameLayout;

  @NonNull
  public final RecyclerView usersRecyclerView;

  private ContactPickFragmentBlackBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout hintView, @NonNull TextView indexLetterTextView,
      @NonNull LinearLayout llTop, @NonNull RecyclerView pickedUserRecyclerView,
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
  public static ContactPickFragmentBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPickFragmentBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; addView attaches when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_pick_fragment_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPickFragmentBlackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup uses the id hint_view while the field is hintView; both names must stay as they
      // are for the lookup to match.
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
      RecyclerView pickedUserRecyclerView = rootView.findViewById(id);
      if (pickedUserRecyclerView == null) {
        break missingId;
      }

      id = R.id.quickIndexBar;
      QuickIndexBar quickIndexBar = rootView.findViewById(id);
      if (quickIndexBar == null) {
        break missingId;
      }

      // The root is cast here, before the last three lookups, so a non-FrameLayout root fails with
      // ClassCastException even when a later child is also missing.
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

      return new ContactPickFragmentBlackBinding((FrameLayout) rootView, hintView,
          indexLetterTextView, llTop, pickedUserRecyclerView, quickIndexBar, rootFrameLayout,
          searchEditText, searchFrameLayout, usersRecyclerView);
    }
    // For example, if usersRecyclerView is the only absent view, every earlier step passes, id is
    // R.id.usersRecyclerView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
