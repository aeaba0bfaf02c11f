/*
 * Wraps the forward_item_category layout, a LinearLayout root with a required TextView and a
 * required plain View. bind looks up the two children by ID, exposes the root a second time
 * through the public root field, and throws naming the first missing ID.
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

public final class ForwardItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final View dividerLine;

  /**
   * Same object that getRoot() returns; bind fills it from the root view rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  private ForwardItemCategoryBinding(@NonNull LinearLayout rootView,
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
  public static ForwardItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.forward_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryTextView;
      TextView categoryTextView = (TextView) rootView.findViewById(id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      // No cast is applied, so any View type with this ID is accepted.
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new ForwardItemCategoryBinding((LinearLayout) rootView, categoryTextView, dividerLine, root);
    }
    // Reached only through a break. id then holds categoryTextView or dividerLine, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
