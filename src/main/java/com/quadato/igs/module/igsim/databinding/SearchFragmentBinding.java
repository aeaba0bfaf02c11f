/*
 * Binds the search_fragment layout, a FrameLayout root holding two LinearLayouts, descLinearLayout
 * and emptyLinearLayout, and a RecyclerView. The inflate overloads build the tree and pass the
 * root to bind. bind looks up the three children in that order, stops at the first that is absent
 * and throws a NullPointerException with its resource name. All three views and the root are kept
 * in final fields set by the private constructor, so a returned binding always holds a full set.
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

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout descLinearLayout;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout descLinearLayout, @NonNull LinearLayout emptyLinearLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.descLinearLayout = descLinearLayout;
    this.emptyLinearLayout = emptyLinearLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here; the explicit addView does the attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so a break leaves the ID of the view that was not
    // found.
    missingId: {
      id = R.id.descLinearLayout;
      LinearLayout descLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (descLinearLayout == null) {
        break missingId;
      }

      id = R.id.emptyLinearLayout;
      LinearLayout emptyLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout root is a FrameLayout.
      return new SearchFragmentBinding((FrameLayout) rootView, descLinearLayout, emptyLinearLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
