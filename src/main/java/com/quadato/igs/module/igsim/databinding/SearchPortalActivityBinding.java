/*
 * Binds the search_portal_activity layout: a LinearLayout root, a FrameLayout container and a
 * nested search bar. bind finds the container, then the search_bar view, and wraps that view in
 * its own SearchBarBinding. The portal binding therefore exposes the bar's children through
 * searchBar rather than as direct fields.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class SearchPortalActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final SearchBarBinding searchBar;

  private SearchPortalActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFrameLayout, @NonNull SearchBarBinding searchBar) {
    this.rootView = rootView;
    this.containerFrameLayout = containerFrameLayout;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPortalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPortalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true then adds the view to parent, which must not
    // be null in that case.
    View root = inflater.inflate(R.layout.search_portal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPortalActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.containerFrameLayout;
      FrameLayout containerFrameLayout = rootView.findViewById(id);
      if (containerFrameLayout == null) {
        break missingId;
      }

      // If search_bar is missing, the error names search_bar, and SearchBarBinding.bind is reached
      // only when the view exists.
      id = R.id.search_bar;
      View searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }
      // SearchBarBinding.bind runs on the found view, so its own lookups are scoped to that
      // subtree; anything it throws propagates out of this bind, since nothing here catches it.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      return new SearchPortalActivityBinding((LinearLayout) rootView, containerFrameLayout,
          binding_searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
