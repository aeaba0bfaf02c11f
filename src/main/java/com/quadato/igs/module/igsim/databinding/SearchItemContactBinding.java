/*
 * Binds the search_item_contact layout, a LinearLayout row with a category label, a checkbox, a
 * contactLinearLayout sub-layout, description and name text views, a divider and a portrait image.
 * inflate builds the row and calls bind. bind looks up seven children by ID in a fixed order and
 * throws a NullPointerException naming the first one absent. The root is also exposed as the
 * public field root, the same object getRoot returns, and every field is final and set once
 * through the private constructor.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class SearchItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout contactLinearLayout;

  @NonNull
  public final TextView descTextView;

  /**
   * Typed as View with no cast in bind, so any view kind with ID dividerLine satisfies it.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView portraitImageView;

  /**
   * Same object as the private rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout root;

  private SearchItemContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTextView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout contactLinearLayout, @NonNull TextView descTextView,
      @NonNull View dividerLine, @NonNull TextView nameTextView,
      @NonNull ImageView portraitImageView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.checkbox = checkbox;
    this.contactLinearLayout = contactLinearLayout;
    this.descTextView = descTextView;
    this.dividerLine = dividerLine;
    this.nameTextView = nameTextView;
    this.portraitImageView = portraitImageView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; addView attaches when asked and requires parent to
    // be non-null in that case.
    View root = inflater.inflate(R.layout.search_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemContactBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run categoryTextView, checkbox, contactLinearLayout, descTextView, dividerLine,
    // nameTextView, portraitImageView. id is set before each one, so if both checkbox and
    // nameTextView are absent the exception names checkbox.
    missingId: {
      id = R.id.categoryTextView;
      TextView categoryTextView = (TextView) rootView.findViewById(id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contactLinearLayout;
      LinearLayout contactLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (contactLinearLayout == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = (TextView) rootView.findViewById(id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = (TextView) rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.portraitImageView;
      ImageView portraitImageView = (ImageView) rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      // Cast of the root itself; a root that is not a LinearLayout throws ClassCastException here,
      // after all seven lookups have passed.
      LinearLayout root = (LinearLayout) rootView;

      return new SearchItemContactBinding((LinearLayout) rootView, categoryTextView, checkbox,
          contactLinearLayout, descTextView, dividerLine, nameTextView, portraitImageView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
