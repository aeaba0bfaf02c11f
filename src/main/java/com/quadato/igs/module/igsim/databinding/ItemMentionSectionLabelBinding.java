/*
 * Binds the item_mention_section_label layout, a ConstraintLayout root that wraps one TextView for
 * a section title. inflate creates the view tree, and bind resolves tvSection, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ItemMentionSectionLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView sectionText;

  private ItemMentionSectionLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSection) {
    this.root = rootView;
    this.sectionText = tvSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMentionSectionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentionSectionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so parent contributes layout params only. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_mention_section_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentionSectionLabelBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing ID is reported below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so tvSection may sit at any depth
      // under the root.
      id = R.id.tvSection;
      TextView sectionText = rootView.findViewById(id);
      if (sectionText == null) {
        break missingId;
      }

      // The root is cast after the lookup succeeds, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemMentionSectionLabelBinding((ConstraintLayout) rootView, sectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
