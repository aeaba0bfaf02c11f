/*
 * Binds the search_item_message layout: a LinearLayout root with content, name and time TextViews,
 * a divider View and an AsyncImageView portrait. inflate builds the view tree and defers to bind,
 * which fetches the children one by one and casts the root. bind returns the binding only when
 * every child exists and otherwise throws with the resource name of the first missing id.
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

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

public final class SearchItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final AsyncImageView portraitImageView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView timeTextView;

  private SearchItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView, @NonNull View dividerLine, @NonNull TextView nameTextView,
      @NonNull AsyncImageView portraitImageView, @NonNull LinearLayout root,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.dividerLine = dividerLine;
    this.nameTextView = nameTextView;
    this.portraitImageView = portraitImageView;
    this.root = root;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for LayoutParams; attaching is a separate addView, so
    // the same bind path runs whether or not the view is attached.
    View root = inflater.inflate(R.layout.search_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemMessageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.portraitImageView;
      // findViewById is generic, so the result is cast to AsyncImageView on assignment; a view
      // with this id of another type throws ClassCastException instead of reaching the null check.
      AsyncImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      // The root cast runs before timeTextView is checked, so a root that is not a LinearLayout
      // throws ClassCastException even when timeTextView is also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      return new SearchItemMessageBinding((LinearLayout) rootView, contentTextView, dividerLine,
          nameTextView, portraitImageView, root, timeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
