/*
 * Inflates or wraps the item_search_section_label layout and exposes its ConstraintLayout root
 * plus five child views. bind checks the children in a fixed order (divider, dividerSpace,
 * ivAction, tvSection, vgDivider) and stops at the first one that is absent. It then throws
 * NullPointerException with that id's resource name, so a constructed binding never holds a null
 * view.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ItemSearchSectionLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View divider;

  /**
   * A Space from the androidx legacy package, found by id dividerSpace.
   */
  @NonNull
  public final Space dividerSpace;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView sectionText;

  /**
   * A ConstraintLayout Group found by id vgDivider; the Group applies its visibility to the views
   * it references in the layout.
   */
  @NonNull
  public final Group dividerGroup;

  private ItemSearchSectionLabelBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Space dividerSpace, @NonNull ImageView ivAction, @NonNull TextView tvSection,
      @NonNull Group vgDivider) {
    this.root = rootView;
    this.divider = divider;
    this.dividerSpace = dividerSpace;
    this.actionIcon = ivAction;
    this.sectionText = tvSection;
    this.dividerGroup = vgDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchSectionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSectionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_section_label, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly; adding after inflate keeps the returned root the layout's own.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSectionLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerSpace;
      Space dividerSpace = rootView.findViewById(id);
      if (dividerSpace == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = rootView.findViewById(id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.vgDivider;
      Group vgDivider = rootView.findViewById(id);
      if (vgDivider == null) {
        break missingId;
      }

      return new ItemSearchSectionLabelBinding((ConstraintLayout) rootView, divider, dividerSpace,
          ivAction, tvSection, vgDivider);
    }
    // Here id still holds the lookup that failed; for example, if ivAction is missing the message
    // names ivAction, and later ids such as tvSection are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
