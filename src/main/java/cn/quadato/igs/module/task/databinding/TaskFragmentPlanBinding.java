/*
 * Binds the plan fragment layout, a RelativeLayout root holding a LinearLayoutCompat and a
 * RecyclerView, kept as final fields for the caller to drive. Callers reach it through inflate,
 * which inflates the layout and attaches it on request before passing the root to bind. They can
 * also call bind on an existing view. bind checks the two IDs in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskFragmentPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final RecyclerView planListView;

  private TaskFragmentPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat taskLlEmptyLayout, @NonNull RecyclerView taskRvPlanListView) {
    this.root = rootView;
    this.emptyLayout = taskLlEmptyLayout;
    this.planListView = taskRvPlanListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskFragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFragmentPlanBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.task_ll_empty_layout;
      LinearLayoutCompat emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // This lookup runs only after emptyLayout was found, so if both views are missing the error
      // names task_ll_empty_layout.
      id = R.id.task_rv_plan_list_view;
      RecyclerView planListView = rootView.findViewById(id);
      if (planListView == null) {
        break missingId;
      }

      // Casting the root needs the layout's top view to be a RelativeLayout, else
      // ClassCastException.
      return new TaskFragmentPlanBinding((RelativeLayout) rootView, emptyLayout, planListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
