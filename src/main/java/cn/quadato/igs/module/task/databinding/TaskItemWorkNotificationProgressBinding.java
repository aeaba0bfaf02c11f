/*
 * Binds a layout whose root is a FrameLayout and exposes no child views, so binding only checks
 * and casts the root. Both inflate overloads end in bind, which is also the entry point for an
 * already inflated view.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskItemWorkNotificationProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TaskItemWorkNotificationProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemWorkNotificationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemWorkNotificationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item_work_notification_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemWorkNotificationProgressBinding bind(@NonNull View rootView) {
    // With no child lookups that would dereference rootView, a null argument is caught here
    // explicitly and fails with a NullPointerException naming the parameter, instead of being
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new TaskItemWorkNotificationProgressBinding((FrameLayout) rootView);
  }
}
