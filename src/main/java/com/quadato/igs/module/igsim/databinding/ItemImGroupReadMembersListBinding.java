/*
 * Binds the item_im_group_read_members_list layout: a ConstraintLayout root with a head image, a
 * name text and a time text. inflate builds the tree, unattached unless asked, and bind finds
 * ivHead, tvName and tvTime in that order. The first one not found stops the lookups and is named
 * in a NullPointerException. When all three exist, bind returns the binding with its root cast to
 * ConstraintLayout.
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

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

public final class ItemImGroupReadMembersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AsyncImageView headImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  private ItemImGroupReadMembersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView ivHead, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.root = rootView;
    this.headImage = ivHead;
    this.nameText = tvName;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImGroupReadMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImGroupReadMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching is a separate step that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_im_group_read_members_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImGroupReadMembersListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.ivHead;
      AsyncImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // This is the last lookup. If only tvTime is absent, id still equals R.id.tvTime when the
      // block is left, so the message names it.
      id = R.id.tvTime;
      AppCompatTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemImGroupReadMembersListBinding((ConstraintLayout) rootView, headImage, nameText,
          timeText);
    }
    // getResourceName gives the package:type/entry form of the ID, which is clearer in a crash log
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
