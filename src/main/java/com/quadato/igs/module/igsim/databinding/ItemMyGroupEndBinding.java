/*
 * Binds the item_my_group_end layout, a RelativeLayout root with one name text. itemLayout is the
 * root itself, so bind only searches for tvName. If tvName is absent, bind throws a
 * NullPointerException naming that ID.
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

import com.quadato.igs.module.igsim.R;

public final class ItemMyGroupEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * This is the same object as root, taken by casting rather than by ID.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final AppCompatTextView nameText;

  private ItemMyGroupEndBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mAccountVgMeItem, @NonNull AppCompatTextView tvName) {
    this.root = rootView;
    this.itemLayout = mAccountVgMeItem;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyGroupEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching below
    // fails on a null parent.
    View root = inflater.inflate(R.layout.item_my_group_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGroupEndBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing ID is reported below.
    int id;
    missingId: {
      // The cast runs before id is assigned. No break comes before id = R.id.tvName, so id is
      // always set when the block is left by break, and the error path never sees an unassigned
      // id.
      RelativeLayout mAccountVgMeItem = (RelativeLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyGroupEndBinding((RelativeLayout) rootView, mAccountVgMeItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
