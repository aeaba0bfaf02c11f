/*
 * Wraps the contact_item_contact layout: under a LinearLayout root it exposes a category label, a
 * checkbox, contactLinearLayout, name and description texts, a divider and a portrait image.
 * inflate creates the tree from the layout and hands the root to bind, which resolves seven
 * children by ID in a fixed order and throws on the first one not found. The extra field root
 * refers to the same LinearLayout that getRoot returns.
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

public final class ContactItemContactBinding implements ViewBinding {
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
   * Typed as plain View, so any view class under dividerLine's ID satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView portraitImageView;

  @NonNull
  public final LinearLayout root;

  private ContactItemContactBinding(@NonNull LinearLayout rootView,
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
  public static ContactItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's root because attachToRoot is false, which is what bind expects;
    // attaching afterward, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryTextView;
      TextView categoryTextView = rootView.findViewById(id);
      if (categoryTextView == null) {
        break missingId;
      }

      // checkbox is looked up second, so if both categoryTextView and checkbox are absent the
      // error names categoryTextView.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contactLinearLayout;
      LinearLayout contactLinearLayout = rootView.findViewById(id);
      if (contactLinearLayout == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = rootView.findViewById(id);
      if (descTextView == null) {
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
      ImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      // This field is not searched for by ID: the layout's outermost element itself fills it, and
      // the cast throws ClassCastException if that element is another type.
      LinearLayout root = (LinearLayout) rootView;

      return new ContactItemContactBinding((LinearLayout) rootView, categoryTextView, checkbox,
          contactLinearLayout, descTextView, dividerLine, nameTextView, portraitImageView, root);
    }
    // Only reached after a break, when id still names the failed lookup; a missing
    // portraitImageView yields a message ending in id/portraitImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
