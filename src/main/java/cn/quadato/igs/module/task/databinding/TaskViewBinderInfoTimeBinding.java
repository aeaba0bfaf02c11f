/*
 * Binds a two-line time section: a RelativeLayout root with a title text view and a describe text
 * view. Both inflate overloads produce the tree and finish through bind. bind finds the two text
 * views by ID and stores them as final fields for callers to fill. If either is absent, it throws
 * a NullPointerException with that view's resource name.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskViewBinderInfoTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView describe;

  @NonNull
  public final AppCompatTextView title;

  private TaskViewBinderInfoTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView describe, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.describe = describe;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskViewBinderInfoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskViewBinderInfoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent triggers the addView below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.task_view_binder_info_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskViewBinderInfoTimeBinding bind(@NonNull View rootView) {
    int id;
    // The describe view is checked before the title, so if both are missing the error names the
    // describe ID.
    missingId: {
      id = R.id.task_iv_info_time_describe;
      AppCompatTextView describe = rootView.findViewById(id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.task_iv_info_time_title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new TaskViewBinderInfoTimeBinding((RelativeLayout) rootView, describe, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
