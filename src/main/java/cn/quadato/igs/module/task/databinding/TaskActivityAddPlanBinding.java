/*
 * Gives typed access to the fourteen child views of the task_activity_add_plan layout. inflate
 * builds the layout, attaches it to a parent only on request, and passes the root to bind. bind
 * looks up each required id with findViewById and either throws, naming the first missing id, or
 * calls the private constructor. The constructor is the only place the public final fields are
 * set, so any binding that exists has every view present.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class TaskActivityAddPlanBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to ConstraintLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the ids they come from; this one holds task_bt_add_plan_confirm, and
   * the constructor maps each parameter to its field.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatEditText contentEditText;

  /**
   * The end and start dates each have two image views, one from a date id and one from a date icon
   * id.
   */
  @NonNull
  public final AppCompatImageView dateEndImage;

  @NonNull
  public final AppCompatImageView dateEndIconImage;

  @NonNull
  public final AppCompatImageView dateStartIconImage;

  @NonNull
  public final AppCompatImageView dateStartImage;

  @NonNull
  public final RelativeLayout dateEndLayout;

  @NonNull
  public final RelativeLayout dateStartLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView dateEndContentText;

  @NonNull
  public final AppCompatTextView dateEndTitleText;

  @NonNull
  public final AppCompatTextView dateStartContentText;

  @NonNull
  public final AppCompatTextView dateStartTitleText;

  @NonNull
  public final AppCompatTextView numberText;

  /**
   * Parameters follow the lookup order in bind; several share a type, so swapping two arguments at
   * the call site would still compile yet bind the wrong views.
   */
  private TaskActivityAddPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton taskBtAddPlanConfirm, @NonNull AppCompatEditText taskEtAddPlanContent,
      @NonNull AppCompatImageView taskIvAddPlanDateEnd,
      @NonNull AppCompatImageView taskIvAddPlanDateIconEnd,
      @NonNull AppCompatImageView taskIvAddPlanDateIconStart,
      @NonNull AppCompatImageView taskIvAddPlanDateStart,
      @NonNull RelativeLayout taskRlAddPlanDateEnd,
      @NonNull RelativeLayout taskRlAddPlanDateStart, @NonNull TitleBar taskTitleBarAddPlanTitle,
      @NonNull AppCompatTextView taskTvAddPlanDateEndContent,
      @NonNull AppCompatTextView taskTvAddPlanDateEndTitle,
      @NonNull AppCompatTextView taskTvAddPlanDateStartContent,
      @NonNull AppCompatTextView taskTvAddPlanDateStartTitle,
      @NonNull AppCompatTextView taskTvAddPlanNumber) {
    this.rootView = rootView;
    this.confirmButton = taskBtAddPlanConfirm;
    this.contentEditText = taskEtAddPlanContent;
    this.dateEndImage = taskIvAddPlanDateEnd;
    this.dateEndIconImage = taskIvAddPlanDateIconEnd;
    this.dateStartIconImage = taskIvAddPlanDateIconStart;
    this.dateStartImage = taskIvAddPlanDateStart;
    this.dateEndLayout = taskRlAddPlanDateEnd;
    this.dateStartLayout = taskRlAddPlanDateStart;
    this.titleBar = taskTitleBarAddPlanTitle;
    this.dateEndContentText = taskTvAddPlanDateEndContent;
    this.dateEndTitleText = taskTvAddPlanDateEndTitle;
    this.dateStartContentText = taskTvAddPlanDateStartContent;
    this.dateStartTitleText = taskTvAddPlanDateStartTitle;
    this.numberText = taskTvAddPlanNumber;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false.
   */
  @NonNull
  public static TaskActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs; the parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.task_activity_add_plan, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityAddPlanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block with id holding the id that was not found, skipping the return
    // and reaching the throw below.
    missingId: {
      id = R.id.task_bt_add_plan_confirm;
      // findViewById searches rootView and its descendants; a null result means no view in the
      // tree carries this id.
      AppCompatButton taskBtAddPlanConfirm = rootView.findViewById(id);
      if (taskBtAddPlanConfirm == null) {
        break missingId;
      }

      id = R.id.task_et_add_plan_content;
      // findViewById is generic, so a view of a different class under one of these ids fails with
      // ClassCastException at the assignment instead of reaching the null check.
      AppCompatEditText taskEtAddPlanContent = rootView.findViewById(id);
      if (taskEtAddPlanContent == null) {
        break missingId;
      }

      // For example, if the first two views are found but this one is missing, the break here
      // leaves id set to task_iv_add_plan_date_end.
      id = R.id.task_iv_add_plan_date_end;
      AppCompatImageView taskIvAddPlanDateEnd = rootView.findViewById(id);
      if (taskIvAddPlanDateEnd == null) {
        break missingId;
      }

      id = R.id.task_iv_add_plan_date_icon_end;
      AppCompatImageView taskIvAddPlanDateIconEnd = rootView.findViewById(id);
      if (taskIvAddPlanDateIconEnd == null) {
        break missingId;
      }

      id = R.id.task_iv_add_plan_date_icon_start;
      AppCompatImageView taskIvAddPlanDateIconStart = rootView.findViewById(id);
      if (taskIvAddPlanDateIconStart == null) {
        break missingId;
      }

      id = R.id.task_iv_add_plan_date_start;
      AppCompatImageView taskIvAddPlanDateStart = rootView.findViewById(id);
      if (taskIvAddPlanDateStart == null) {
        break missingId;
      }

      id = R.id.task_rl_add_plan_date_end;
      RelativeLayout taskRlAddPlanDateEnd = rootView.findViewById(id);
      if (taskRlAddPlanDateEnd == null) {
        break missingId;
      }

      id = R.id.task_rl_add_plan_date_start;
      RelativeLayout taskRlAddPlanDateStart = rootView.findViewById(id);
      if (taskRlAddPlanDateStart == null) {
        break missingId;
      }

      id = R.id.task_title_bar_add_plan_title;
      TitleBar taskTitleBarAddPlanTitle = rootView.findViewById(id);
      if (taskTitleBarAddPlanTitle == null) {
        break missingId;
      }

      id = R.id.task_tv_add_plan_date_end_content;
      AppCompatTextView taskTvAddPlanDateEndContent = rootView.findViewById(id);
      if (taskTvAddPlanDateEndContent == null) {
        break missingId;
      }

      id = R.id.task_tv_add_plan_date_end_title;
      AppCompatTextView taskTvAddPlanDateEndTitle = rootView.findViewById(id);
      if (taskTvAddPlanDateEndTitle == null) {
        break missingId;
      }

      id = R.id.task_tv_add_plan_date_start_content;
      AppCompatTextView taskTvAddPlanDateStartContent = rootView.findViewById(id);
      if (taskTvAddPlanDateStartContent == null) {
        break missingId;
      }

      id = R.id.task_tv_add_plan_date_start_title;
      AppCompatTextView taskTvAddPlanDateStartTitle = rootView.findViewById(id);
      if (taskTvAddPlanDateStartTitle == null) {
        break missingId;
      }

      id = R.id.task_tv_add_plan_number;
      AppCompatTextView taskTvAddPlanNumber = rootView.findViewById(id);
      if (taskTvAddPlanNumber == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new TaskActivityAddPlanBinding((ConstraintLayout) rootView, taskBtAddPlanConfirm,
          taskEtAddPlanContent, taskIvAddPlanDateEnd, taskIvAddPlanDateIconEnd,
          taskIvAddPlanDateIconStart, taskIvAddPlanDateStart, taskRlAddPlanDateEnd,
          taskRlAddPlanDateStart, taskTitleBarAddPlanTitle, taskTvAddPlanDateEndContent,
          taskTvAddPlanDateEndTitle, taskTvAddPlanDateStartContent, taskTvAddPlanDateStartTitle,
          taskTvAddPlanNumber);
    }
    // getResourceName returns the full package:type/entry form, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partial binding means callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
