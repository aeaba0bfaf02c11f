/*
 * Builds a typed holder for the add-manager list item. Its LinearLayout root holds a contact row
 * with a portrait image, a name label and a divider line. Both inflate overloads end in bind,
 * which resolves each child by id and throws, naming the first missing view. An instance that bind
 * returns therefore has every view present.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class GroupManageItemAddManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout contactLinearLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView portraitImageView;

  /**
   * Refers to the same object as root, because bind fills it by casting rootView itself and not by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private GroupManageItemAddManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactLinearLayout, @NonNull View dividerLine,
      @NonNull TextView nameTextView, @NonNull ImageView portraitImageView,
      @NonNull LinearLayout rootLayout) {
    this.root = rootView;
    this.contactLinearLayout = contactLinearLayout;
    this.dividerLine = dividerLine;
    this.nameTextView = nameTextView;
    this.portraitImageView = portraitImageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupManageItemAddManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupManageItemAddManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so bind gets the item's own root and
    // not the parent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.group_manage_item_add_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupManageItemAddManagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contactLinearLayout;
      LinearLayout contactLinearLayout = rootView.findViewById(id);
      if (contactLinearLayout == null) {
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

      // The root itself serves as rootLayout, so it needs no lookup or null check. If the inflated
      // root is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new GroupManageItemAddManagerBinding((LinearLayout) rootView, contactLinearLayout,
          dividerLine, nameTextView, portraitImageView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
