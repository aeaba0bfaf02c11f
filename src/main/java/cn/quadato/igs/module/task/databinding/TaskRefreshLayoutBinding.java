/*
 * Binds a layout whose ConstraintLayout root contains a SwipeRefreshLayout and a RecyclerView.
 * Both inflate overloads build the tree and hand it to bind. bind finds the two children by ID and
 * stores them in final fields for callers to configure. If either child is absent, it throws a
 * NullPointerException carrying that child's resource name.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView contentList;

  private TaskRefreshLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView contentList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent is applied by the explicit addView below,
    // which assumes parent is non-null in that case.
    View root = inflater.inflate(R.layout.task_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, refresh container first and list second; the first null breaks
    // out with id naming the missing view.
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      // Built only after both children are found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new TaskRefreshLayoutBinding((ConstraintLayout) rootView, refreshLayout, contentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
