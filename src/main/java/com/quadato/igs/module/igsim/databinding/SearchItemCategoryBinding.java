/*
 * Binds the search_item_category layout, giving typed access to its categoryTextView, its
 * dividerLine view and its LinearLayout root. inflate creates the layout and calls bind. bind
 * finds the text view and divider by ID and throws a NullPointerException naming the first missing
 * one. The root is exposed twice, privately through getRoot and publicly as the field root, and
 * both hold the same object.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class SearchItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTextView;

  /**
   * Held as a plain View with no cast in bind, so the divider may be any view type in the layout.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout root;

  private SearchItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTextView, @NonNull View dividerLine, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.dividerLine = dividerLine;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params; whether it is added is decided only by
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.search_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryTextView;
      TextView categoryTextView = (TextView) rootView.findViewById(id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      // root is the root view itself, cast rather than looked up, so it always equals rootView and
      // cannot be reported missing.
      LinearLayout root = (LinearLayout) rootView;

      return new SearchItemCategoryBinding((LinearLayout) rootView, categoryTextView, dividerLine,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
