/*
 * Binds the item_my_group layout: a RelativeLayout row with a divider view, an icon image and a
 * name text. bind checks divider, ivIcon and tvName in that order and throws naming the first
 * absent ID. itemLayout is not looked up by ID; it is the root cast to RelativeLayout, so
 * itemLayout and getRoot() are one object.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

public final class ItemMyGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * This field is typed only as View, so any widget with ID divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AsyncImageView iconImage;

  /**
   * This is the same instance as root.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final AppCompatTextView nameText;

  private ItemMyGroupBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull AsyncImageView ivIcon, @NonNull RelativeLayout mAccountVgMeItem,
      @NonNull AppCompatTextView tvName) {
    this.root = rootView;
    this.divider = divider;
    this.iconImage = ivIcon;
    this.itemLayout = mAccountVgMeItem;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AsyncImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast sits between the ivIcon and tvName lookups and leaves id unchanged. A root that
      // is not a RelativeLayout throws ClassCastException here instead of the missing-view
      // message.
      RelativeLayout mAccountVgMeItem = (RelativeLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyGroupBinding((RelativeLayout) rootView, divider, ivIcon, mAccountVgMeItem,
          tvName);
    }
    // For example, with divider and ivIcon present but tvName absent, id is R.id.tvName and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
