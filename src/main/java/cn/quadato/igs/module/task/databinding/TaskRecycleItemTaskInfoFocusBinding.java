/*
 * Binds the task_recycle_item_task_info_focus layout, a ConstraintLayout root with a
 * LinearLayoutCompat container and a title text view. Callers inflate through either overload,
 * which hands the inflated root to bind, or call bind directly on a view. bind finds the container
 * and then the title, and builds the binding only if both exist. Otherwise it throws with the
 * first missing ID's resource name.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskRecycleItemTaskInfoFocusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayoutCompat, so the view with this ID must be that class or a subclass, or the
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat focusContentLayout;

  @NonNull
  public final AppCompatTextView issueTitle;

  private TaskRecycleItemTaskInfoFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat taskLlInfoFocusContentLayout,
      @NonNull AppCompatTextView taskTvItemInfoIssueTitle) {
    this.rootView = rootView;
    this.focusContentLayout = taskLlInfoFocusContentLayout;
    this.issueTitle = taskTvItemInfoIssueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRecycleItemTaskInfoFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRecycleItemTaskInfoFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.task_recycle_item_task_info_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRecycleItemTaskInfoFocusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked before the title, so when both are missing only
      // task_ll_info_focus_content_layout is named.
      id = R.id.task_ll_info_focus_content_layout;
      LinearLayoutCompat focusContentLayout = rootView.findViewById(id);
      if (focusContentLayout == null) {
        break missingId;
      }

      id = R.id.task_tv_item_info_issue_title;
      AppCompatTextView issueTitle = rootView.findViewById(id);
      if (issueTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new TaskRecycleItemTaskInfoFocusBinding((ConstraintLayout) rootView,
          focusContentLayout, issueTitle);
    }
    // Runs only after a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
