/*
 * Wraps the common_space_item layout, whose root is a plain View with no children. bind keeps the
 * root as it is, and the inflate overloads return that wrapper.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class CommonSpaceItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonSpaceItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.common_space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSpaceItemBinding bind(@NonNull View rootView) {
    // No child lookup exists to catch a null root, so it is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any View type works as the root of this layout.
    return new CommonSpaceItemBinding(rootView);
  }
}
