/*
 * Wraps the root of base_loading_layout_none, whose top view is a FrameLayout and which exposes no
 * child views. bind checks only for null and casts. inflate builds the tree detached and adds it
 * to parent if asked.
 */
package cn.quadato.igs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.base.R;

public final class BaseLoadingLayoutNoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BaseLoadingLayoutNoneBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingLayoutNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingLayoutNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. When attachToParent is true, addView below
    // needs a real parent.
    View root = inflater.inflate(R.layout.base_loading_layout_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingLayoutNoneBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a FrameLayout, unlike the LinearLayout roots of the other loading-state
    // layouts.
    return new BaseLoadingLayoutNoneBinding((FrameLayout) rootView);
  }
}
