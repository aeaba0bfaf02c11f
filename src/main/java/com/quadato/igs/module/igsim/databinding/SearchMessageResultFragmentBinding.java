/*
 * Binds the search_message_result_fragment layout: a LinearLayout root with a category TextView
 * and a RecyclerView. inflate builds the tree and always returns through bind. bind checks
 * categoryTextView first and recyclerView second, so a layout missing both reports
 * categoryTextView. The binding keeps the root for getRoot and exposes the two children as public
 * final fields.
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

public final class SearchMessageResultFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchMessageResultFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMessageResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied and nothing is attached, so the caller decides where getRoot is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMessageResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_message_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMessageResultFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, with
    // id still holding the missing view's id.
    missingId: {
      id = R.id.categoryTextView;
      TextView categoryTextView = rootView.findViewById(id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, and getRoot later returns this same object.
      return new SearchMessageResultFragmentBinding((LinearLayout) rootView, categoryTextView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
