/*
 * Inflates or binds the black variant of the picked user layout, with the same shape as the plain
 * one: a FrameLayout root and one required avatar image. bind throws an exception naming the
 * avatar ID when that image is missing.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class PickedUserBlackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  private PickedUserBlackBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickedUserBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickedUserBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below by hand and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picked_user_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickedUserBlackBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // The cast runs only after the avatar is found; a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      return new PickedUserBlackBinding((FrameLayout) rootView, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
