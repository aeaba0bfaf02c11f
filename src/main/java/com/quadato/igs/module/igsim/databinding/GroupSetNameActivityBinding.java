/*
 * Wraps a view tree inflated from group_set_name_activity and keeps direct references to four of
 * its child views, so callers don't have to look them up again. Either inflate overload builds the
 * tree with a LayoutInflater and hands its root to bind. bind finds each child by id, and the
 * private constructor stores them once in final fields. bind can also be called alone on a tree
 * inflated elsewhere. If any of the four views is absent, bind throws instead of returning a
 * partly filled object.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.titlebar.TitleBar;

import com.quadato.igs.module.igsim.R;

public final class GroupSetNameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Layer bgLayer;

  @NonNull
  public final AppCompatImageView btnClean;

  @NonNull
  public final AppCompatEditText edtGroupName;

  @NonNull
  public final TitleBar titleBar;

  private GroupSetNameActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Layer bgLayer,
      @NonNull AppCompatImageView btnClean, @NonNull AppCompatEditText edtGroupName,
      @NonNull TitleBar titleBar) {
    this.root = rootView;
    this.bgLayer = bgLayer;
    this.btnClean = btnClean;
    this.edtGroupName = edtGroupName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupSetNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSetNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent,
    // while attaching is left to the next step.
    View root = inflater.inflate(R.layout.group_set_name_activity, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSetNameActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bg_layer;
      Layer bgLayer = rootView.findViewById(id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.btn_clean;
      AppCompatImageView btnClean = rootView.findViewById(id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.edtGroupName;
      AppCompatEditText edtGroupName = rootView.findViewById(id);
      if (edtGroupName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new GroupSetNameActivityBinding((ConstraintLayout) rootView, bgLayer, btnClean,
          edtGroupName, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
