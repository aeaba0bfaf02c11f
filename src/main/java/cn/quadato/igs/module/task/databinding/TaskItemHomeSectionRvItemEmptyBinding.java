/*
 * Wraps the task_item_home_section_rv_item_empty layout, which exposes no child views, so the
 * binding only holds and returns its ConstraintLayout root.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

/**
 * 空数据
 */
public final class TaskItemHomeSectionRvItemEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private TaskItemHomeSectionRvItemEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskItemHomeSectionRvItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemHomeSectionRvItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item_home_section_rv_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemHomeSectionRvItemEmptyBinding bind(@NonNull View rootView) {
    // Casting null to ConstraintLayout would not throw, so this check is the only guard against a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new TaskItemHomeSectionRvItemEmptyBinding((ConstraintLayout) rootView);
  }
}
