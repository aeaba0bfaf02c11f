/*
 * Binds the composite_message_item_header layout to a typed handle: the inflate overloads build
 * the view tree from that layout and pass its root to bind, which looks up the one required child
 * by ID and wraps both views. Callers either inflate fresh views or call bind on a root inflated
 * elsewhere; every path ends in bind, which throws if the child is not found.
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

public final class CompositeMessageItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compositeDurationTextView;

  private CompositeMessageItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView compositeDurationTextView) {
    this.rootView = rootView;
    this.compositeDurationTextView = compositeDurationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositeMessageItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositeMessageItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to the parent
    // without adding it, so the returned view is the layout's own root; adding happens below only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.composite_message_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositeMessageItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compositeDurationTextView;
      TextView compositeDurationTextView = rootView.findViewById(id);
      if (compositeDurationTextView == null) {
        break missingId;
      }

      return new CompositeMessageItemHeaderBinding((LinearLayout) rootView,
          compositeDurationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
