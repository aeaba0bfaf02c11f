/*
 * Binds the item_only_head layout, a ConstraintLayout root with one head image. inflate builds the
 * tree, and bind finds ivHead. A missing ivHead ends in a NullPointerException naming its
 * resource; otherwise bind returns a binding that holds both views.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

public final class ItemOnlyHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AsyncImageView headImage;

  private ItemOnlyHeadBinding(@NonNull ConstraintLayout rootView, @NonNull AsyncImageView ivHead) {
    this.root = rootView;
    this.headImage = ivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOnlyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params without the view being attached. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_only_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlyHeadBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing ID is reported below.
    int id;
    missingId: {
      id = R.id.ivHead;
      AsyncImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemOnlyHeadBinding((ConstraintLayout) rootView, headImage);
    }
    // This is reachable only when ivHead was not found, so the message always names ivHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
