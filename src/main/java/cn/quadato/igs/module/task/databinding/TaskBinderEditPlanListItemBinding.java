/*
 * Binds one row of the plan editing list. inflate builds R.layout.task_binder_edit_plan_list_item,
 * and bind finds an image button, an image view and two text views under a ConstraintLayout root,
 * passing them in that order to the constructor. timeDescribeView comes from the id
 * task_iv_edit_plan_time_describe even though it is an AppCompatTextView, so that id prefix does
 * not match its type. Because bind throws on the first missing id, a row binding either has all
 * four views or is not created.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

/**
 * A view binding class for the layout "task_binder_edit_plan_list_item.xml".
 * This class provides type-safe access to the views in the layout.
 */
public final class TaskBinderEditPlanListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /** Button for deleting the task plan */
  @NonNull
  public final AppCompatImageButton deleteButton;

  /** Flag icon of the plan item */
  @NonNull
  public final AppCompatImageView iconFlag;

  /** Text view for displaying time-related information */
  @NonNull
  public final AppCompatTextView timeDescribeView;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Parameter order matches the lookup order in bind. Swapping the two AppCompatTextView arguments
   * would still compile but would put the content text where the time text is expected.
   */
  private TaskBinderEditPlanListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton taskIbEditPlanDeleteButton,
      @NonNull AppCompatImageView taskIvEditPlanIconFlag,
      @NonNull AppCompatTextView taskIvEditPlanTimeDescribe,
      @NonNull AppCompatTextView taskTvEditPlanContent) {
    this.root = rootView;
    this.deleteButton = taskIbEditPlanDeleteButton;
    this.iconFlag = taskIvEditPlanIconFlag;
    this.timeDescribeView = taskIvEditPlanTimeDescribe;
    this.contentText = taskTvEditPlanContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskBinderEditPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskBinderEditPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // inflate(inflater) always passes false.
    View root = inflater.inflate(R.layout.task_binder_edit_plan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskBinderEditPlanListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in this order: delete button, flag icon, time text, content text. For example, if
      // only the content text is missing, the first three lookups pass and id ends on
      // task_tv_edit_plan_content.
      id = R.id.task_ib_edit_plan_delete_button;
      AppCompatImageButton taskIbEditPlanDeleteButton = rootView.findViewById(id);
      if (taskIbEditPlanDeleteButton == null) {
        break missingId;
      }

      id = R.id.task_iv_edit_plan_icon_flag;
      AppCompatImageView taskIvEditPlanIconFlag = rootView.findViewById(id);
      if (taskIvEditPlanIconFlag == null) {
        break missingId;
      }

      id = R.id.task_iv_edit_plan_time_describe;
      AppCompatTextView taskIvEditPlanTimeDescribe = rootView.findViewById(id);
      if (taskIvEditPlanTimeDescribe == null) {
        break missingId;
      }

      id = R.id.task_tv_edit_plan_content;
      AppCompatTextView taskTvEditPlanContent = rootView.findViewById(id);
      if (taskTvEditPlanContent == null) {
        break missingId;
      }

      return new TaskBinderEditPlanListItemBinding((ConstraintLayout) rootView,
          taskIbEditPlanDeleteButton, taskIvEditPlanIconFlag, taskIvEditPlanTimeDescribe,
          taskTvEditPlanContent);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
