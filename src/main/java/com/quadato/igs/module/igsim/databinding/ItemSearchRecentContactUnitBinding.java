/*
 * Inflates or wraps the item_search_recent_contact_unit layout and holds its FrameLayout root plus
 * one text view. Both inflate overloads end in bind, which looks the child up by id, so every
 * instance holds a non-null view; if the view is absent, bind throws NullPointerException naming
 * the resource.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ItemSearchRecentContactUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Found by the id tvName inside the root.
   */
  @NonNull
  public final AppCompatTextView nameText;

  private ItemSearchRecentContactUnitBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvName) {
    this.root = rootView;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchRecentContactUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecentContactUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, which bind
    // needs; parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.item_search_recent_contact_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecentContactUnitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemSearchRecentContactUnitBinding((FrameLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
