/*
 * Binds the search_view layout, whose EditText and search_cancel ImageView are added straight into
 * a parent supplied by the caller. inflate requires that parent, inflates into it and then binds
 * on the parent itself, so getRoot returns the parent rather than a view from the layout.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

import java.util.Objects;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView searchCancel;

  private SearchViewBinding(@NonNull View rootView, @NonNull EditText editText,
      @NonNull ImageView searchCancel) {
    this.rootView = rootView;
    this.editText = editText;
    this.searchCancel = searchCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null, so the layout's
    // views become children of parent.
    inflater.inflate(R.layout.search_view, parent);
    // Lookups run on parent, which now holds the inflated children.
    return bind(parent);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      ImageView searchCancel = rootView.findViewById(id);
      if (searchCancel == null) {
        break missingId;
      }

      // rootView is whatever view was passed to bind; no cast is made, so any View type is
      // accepted as the root.
      return new SearchViewBinding(rootView, editText, searchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
