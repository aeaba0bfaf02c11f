/*
 * Holds typed references to the views of the search_item_expand layout, a FrameLayout root with
 * one TextView. Both inflate overloads inflate the layout and end in bind, and callers with an
 * already inflated view can call bind directly. bind looks up each required child once and throws
 * if one is absent, so a returned binding never has a null field.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class SearchItemExpandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView expandTextView;

  @NonNull
  public final FrameLayout root;

  private SearchItemExpandBinding(@NonNull FrameLayout rootView, @NonNull TextView expandTextView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so parent only supplies
    // layout parameters here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_item_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemExpandBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.expandTextView;
      TextView expandTextView = rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      // root and rootView are the same FrameLayout object; a root of another type throws
      // ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      return new SearchItemExpandBinding((FrameLayout) rootView, expandTextView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
