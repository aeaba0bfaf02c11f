/*
 * Binds the item_only_more layout, a ConstraintLayout root holding one text view, exposed as
 * moreText. inflate creates the tree, and bind looks up tvGetMore. If it is absent, bind throws a
 * NullPointerException with the resource name; otherwise it returns a binding over the root and
 * that text.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ItemOnlyMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * This field is backed by the view with ID tvGetMore.
   */
  @NonNull
  public final AppCompatTextView moreText;

  private ItemOnlyMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvGetMore) {
    this.root = rootView;
    this.moreText = tvGetMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOnlyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params only. addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_only_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlyMoreBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing ID is reported below.
    int id;
    missingId: {
      id = R.id.tvGetMore;
      // findViewById returns null rather than throwing when no descendant has this ID; that null
      // is what triggers the break.
      AppCompatTextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      return new ItemOnlyMoreBinding((ConstraintLayout) rootView, moreText);
    }
    // Here id is always R.id.tvGetMore, the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
