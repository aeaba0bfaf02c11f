/*
 * Wraps the task_item_home_section_recyclerview layout, whose root is itself the RecyclerView. No
 * child lookups are done, and getRoot and list return the same object.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskItemHomeSectionRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  @NonNull
  public final RecyclerView list;

  private TaskItemHomeSectionRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSection) {
    this.root = rootView;
    this.list = rvSection;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static TaskItemHomeSectionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemHomeSectionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_item_home_section_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemHomeSectionRecyclerviewBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java, so this check is what stops a null root from
    // producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list view is the root, not a child; a root of any other type throws ClassCastException.
    RecyclerView rvSection = (RecyclerView) rootView;

    return new TaskItemHomeSectionRecyclerviewBinding((RecyclerView) rootView, rvSection);
  }
}
