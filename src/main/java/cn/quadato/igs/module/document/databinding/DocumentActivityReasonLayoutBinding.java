/*
 * Binds a layout that exposes only its LinearLayout root, with no child views looked up.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentActivityReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DocumentActivityReasonLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentActivityReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attachment is done by hand next.
    View root = inflater.inflate(R.layout.document_activity_reason_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityReasonLayoutBinding bind(@NonNull View rootView) {
    // With no children to find, the only checks are this null test and the cast below, which
    // throws if rootView is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DocumentActivityReasonLayoutBinding((LinearLayout) rootView);
  }
}
