/*
 * Wraps the layout workbench_activity_system_notice, which exposes no child views: bind only
 * checks the root and getRoot returns it as a plain View.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;

public final class WorkbenchActivitySystemNoticeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WorkbenchActivitySystemNoticeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workbench_activity_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchActivitySystemNoticeBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only failure path, so any non-null root view of any
    // type yields a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WorkbenchActivitySystemNoticeBinding(rootView);
  }
}
