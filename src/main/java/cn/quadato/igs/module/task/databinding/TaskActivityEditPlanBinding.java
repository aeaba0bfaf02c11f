/*
 * Binds the plan-editing layout, whose root is a RelativeLayout holding a floating action button,
 * a RecyclerView, a TitleBar and a text view. inflate builds the tree from
 * R.layout.task_activity_edit_plan and hands it to bind. bind checks the four ids in order and
 * builds the instance only when each one is found; otherwise it throws a NullPointerException
 * carrying the resource name of the first missing one.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.FloatActionButtonExt;

public final class TaskActivityEditPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatActionButtonExt fabEditPlanButton;

  @NonNull
  public final RecyclerView reyEditPlanList;

  @NonNull
  public final TitleBar titleBarEditPlanTitle;

  @NonNull
  public final AppCompatTextView tvEditPlanAlert;

  /**
   * The parameters keep the task prefix of their ids while the fields drop it. Values are matched
   * by position in the order bind passes them, not by name.
   */
  private TaskActivityEditPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatActionButtonExt taskFabEditPlanButton,
      @NonNull RecyclerView taskReyEditPlanList, @NonNull TitleBar taskTitleBarEditPlanTitle,
      @NonNull AppCompatTextView taskTvEditPlanAlert) {
    this.rootView = rootView;
    this.fabEditPlanButton = taskFabEditPlanButton;
    this.reyEditPlanList = taskReyEditPlanList;
    this.titleBarEditPlanTitle = taskTitleBarEditPlanTitle;
    this.tvEditPlanAlert = taskTvEditPlanAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout to match the cast in bind, so callers can use its methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static TaskActivityEditPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityEditPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.task_activity_edit_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityEditPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Example: if task_fab_edit_plan_button and task_rey_edit_plan_list are found but
      // task_title_bar_edit_plan_title is not, id still holds R.id.task_title_bar_edit_plan_title
      // when the block is left, and task_tv_edit_plan_alert is never checked.
      id = R.id.task_fab_edit_plan_button;
      FloatActionButtonExt taskFabEditPlanButton = rootView.findViewById(id);
      if (taskFabEditPlanButton == null) {
        break missingId;
      }

      id = R.id.task_rey_edit_plan_list;
      RecyclerView taskReyEditPlanList = rootView.findViewById(id);
      if (taskReyEditPlanList == null) {
        break missingId;
      }

      id = R.id.task_title_bar_edit_plan_title;
      TitleBar taskTitleBarEditPlanTitle = rootView.findViewById(id);
      if (taskTitleBarEditPlanTitle == null) {
        break missingId;
      }

      id = R.id.task_tv_edit_plan_alert;
      AppCompatTextView taskTvEditPlanAlert = rootView.findViewById(id);
      if (taskTvEditPlanAlert == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new TaskActivityEditPlanBinding((RelativeLayout) rootView, taskFabEditPlanButton,
          taskReyEditPlanList, taskTitleBarEditPlanTitle, taskTvEditPlanAlert);
    }
    // The name is resolved through rootView's own resources, so the message shows the id's entry
    // name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
