/*
 * Gives typed access to the include_avatar layout, whose root is itself the avatar image, so
 * getRoot() and avatarImage return the same AsyncImageView. Both inflate overloads end in bind,
 * which only checks for null and casts.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

public final class IncludeAvatarBinding implements ViewBinding {
  @NonNull
  private final AsyncImageView root;

  @NonNull
  public final AsyncImageView avatarImage;

  /**
   * bind passes the same view for both parameters, so root and avatarImage are one object.
   */
  private IncludeAvatarBinding(@NonNull AsyncImageView rootView,
      @NonNull AsyncImageView portraitImageView) {
    this.root = rootView;
    this.avatarImage = portraitImageView;
  }

  @Override
  @NonNull
  public AsyncImageView getRoot() {
    return root;
  }

  @NonNull
  public static IncludeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAvatarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no ID lookup: the layout root is the image, and this cast throws ClassCastException
    // if the root is not an AsyncImageView.
    AsyncImageView portraitImageView = (AsyncImageView) rootView;

    return new IncludeAvatarBinding((AsyncImageView) rootView, portraitImageView);
  }
}
