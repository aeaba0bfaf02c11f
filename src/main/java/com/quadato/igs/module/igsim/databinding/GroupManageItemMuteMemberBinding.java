/*
 * Builds a typed holder for the mute-member list item: a LinearLayout root with a contact row made
 * of a portrait, a name label and a divider. Callers inflate the layout or bind an existing view.
 * Either way bind finds each child by id and either returns the holder or throws with the resource
 * name of the first view it could not find.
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

public final class GroupManageItemMuteMemberBinding implements ViewBinding {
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
   * Refers to the same view as root, since bind assigns it from rootView directly and not by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private GroupManageItemMuteMemberBinding(@NonNull LinearLayout rootView,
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
  public static GroupManageItemMuteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupManageItemMuteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added to the parent only when asked. This
    // keeps the view given to bind as the layout root, because an attached inflate would return
    // the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.group_manage_item_mute_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupManageItemMuteMemberBinding bind(@NonNull View rootView) {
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

      // The root needs no lookup because it is the view passed in. The cast assumes the layout
      // root is a LinearLayout and throws ClassCastException otherwise.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new GroupManageItemMuteMemberBinding((LinearLayout) rootView, contactLinearLayout,
          dividerLine, nameTextView, portraitImageView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
