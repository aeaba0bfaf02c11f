/*
 * Binds the department and name text views of the task_item_people_department_layout layout,
 * rooted in a RelativeLayout. inflate creates the tree and delegates to bind. bind finds
 * task_tv_item_department and then task_tv_item_name, and throws naming whichever is missing
 * first.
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

public final class TaskItemPeopleDepartmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Filled from the view with id task_tv_item_department.
   */
  @NonNull
  public final AppCompatTextView departmentText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Parameter names follow the layout ids while the fields use shorter names; the argument order
   * here must match the call in bind.
   */
  private TaskItemPeopleDepartmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView taskTvItemDepartment, @NonNull AppCompatTextView taskTvItemName) {
    this.root = rootView;
    this.departmentText = taskTvItemDepartment;
    this.nameText = taskTvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskItemPeopleDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemPeopleDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on parent, so a null parent is valid only with
    // false.
    View root = inflater.inflate(R.layout.task_item_people_department_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemPeopleDepartmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.task_tv_item_department;
      AppCompatTextView taskTvItemDepartment = rootView.findViewById(id);
      if (taskTvItemDepartment == null) {
        break missingId;
      }

      id = R.id.task_tv_item_name;
      AppCompatTextView taskTvItemName = rootView.findViewById(id);
      if (taskTvItemName == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new TaskItemPeopleDepartmentLayoutBinding((RelativeLayout) rootView,
          taskTvItemDepartment, taskTvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
