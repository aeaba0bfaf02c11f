/*
 * Inflates or binds the multi-avatar item layout and exposes its single AsyncImageView as avatar.
 * Both inflate overloads reach bind, which requires the avatar child and a ConstraintLayout root.
 * When the child is absent, bind throws an exception naming the avatar ID.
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

public final class MultiAvatarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsyncImageView avatar;

  private MultiAvatarItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiAvatarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params until it is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiAvatarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.multi_avatar_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiAvatarItemLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      AsyncImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root that is not a ConstraintLayout
      // raises ClassCastException rather than the missing-view error.
      return new MultiAvatarItemLayoutBinding((ConstraintLayout) rootView, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
