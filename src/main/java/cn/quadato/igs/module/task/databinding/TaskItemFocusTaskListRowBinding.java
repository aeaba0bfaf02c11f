/*
 * Binds the focus task list row, a CardView holding four layout containers, two image views, a
 * progress bar and ten text views. Every view is held as a final public field, so a caller sets
 * them through the binding without lookups of its own. inflate builds the row detached, attaches
 * it to a parent only on request and passes the root to bind. bind checks all seventeen IDs in a
 * fixed order and returns a binding only when each is found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskItemFocusTaskListRowBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Bound from R.id.ivNoProgress. Unlike most IDs here it lacks the task_ prefix, so the field
   * name does not follow the ID pattern.
   */
  @NonNull
  public final AppCompatImageView noProgressIcon;

  /**
   * Bound from R.id.progressTask and typed as the platform ProgressBar, not an AppCompat class.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * This FrameLayout comes from task_fl_create_progress. createProgressLayout is a separate
   * RelativeLayout from task_rl_create_progress, and createProgress is a text view from
   * task_tv_create_progress.
   */
  @NonNull
  public final FrameLayout createProgressFrame;

  @NonNull
  public final AppCompatImageView createIcon;

  @NonNull
  public final LinearLayoutCompat bottomCreateLayout;

  @NonNull
  public final RelativeLayout createProgressLayout;

  @NonNull
  public final AppCompatTextView createContent;

  @NonNull
  public final AppCompatTextView createOverTime;

  @NonNull
  public final AppCompatTextView createOverTimeDescribe;

  @NonNull
  public final AppCompatTextView createProgress;

  @NonNull
  public final AppCompatTextView createStatus;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final AppCompatTextView createTimeDescribe;

  @NonNull
  public final AppCompatTextView createTitle;

  @NonNull
  public final AppCompatTextView createUser;

  @NonNull
  public final AppCompatTextView createUserDescribe;

  /**
   * Takes the seventeen views in the same order bind looks them up. The ten AppCompatTextView
   * parameters share one type, so a misordered argument compiles but binds a field to the wrong
   * view.
   */
  private TaskItemFocusTaskListRowBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivNoProgress, @NonNull ProgressBar progressTask,
      @NonNull ConstraintLayout taskCstTopLayout, @NonNull FrameLayout taskFlCreateProgress,
      @NonNull AppCompatImageView taskIvCreateIcon,
      @NonNull LinearLayoutCompat taskLlBottomCreateLayout,
      @NonNull RelativeLayout taskRlCreateProgress, @NonNull AppCompatTextView taskTvCreateContent,
      @NonNull AppCompatTextView taskTvCreateOverTime,
      @NonNull AppCompatTextView taskTvCreateOverTimeDescribe,
      @NonNull AppCompatTextView taskTvCreateProgress,
      @NonNull AppCompatTextView taskTvCreateStatus, @NonNull AppCompatTextView taskTvCreateTime,
      @NonNull AppCompatTextView taskTvCreateTimeDescribe,
      @NonNull AppCompatTextView taskTvCreateTitle, @NonNull AppCompatTextView taskTvCreateUser,
      @NonNull AppCompatTextView taskTvCreateUserDescribe) {
    this.root = rootView;
    this.noProgressIcon = ivNoProgress;
    this.progressBar = progressTask;
    this.topLayout = taskCstTopLayout;
    this.createProgressFrame = taskFlCreateProgress;
    this.createIcon = taskIvCreateIcon;
    this.bottomCreateLayout = taskLlBottomCreateLayout;
    this.createProgressLayout = taskRlCreateProgress;
    this.createContent = taskTvCreateContent;
    this.createOverTime = taskTvCreateOverTime;
    this.createOverTimeDescribe = taskTvCreateOverTimeDescribe;
    this.createProgress = taskTvCreateProgress;
    this.createStatus = taskTvCreateStatus;
    this.createTime = taskTvCreateTime;
    this.createTimeDescribe = taskTvCreateTimeDescribe;
    this.createTitle = taskTvCreateTitle;
    this.createUser = taskTvCreateUser;
    this.createUserDescribe = taskTvCreateUserDescribe;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static TaskItemFocusTaskListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemFocusTaskListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. The root is added to it in the next
    // step, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.task_item_focus_task_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemFocusTaskListRowBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters. If several views are missing,
      // only the earliest here reaches the message, such as ivNoProgress before progressTask.
      id = R.id.ivNoProgress;
      AppCompatImageView ivNoProgress = rootView.findViewById(id);
      if (ivNoProgress == null) {
        break missingId;
      }

      id = R.id.progressTask;
      // If a view with this ID is not a ProgressBar, the assignment throws ClassCastException
      // before the null check is reached.
      ProgressBar progressTask = rootView.findViewById(id);
      if (progressTask == null) {
        break missingId;
      }

      id = R.id.task_cst_top_layout;
      // findViewById searches the whole tree under rootView, so the containers and the views
      // inside them are all found from the root.
      ConstraintLayout taskCstTopLayout = rootView.findViewById(id);
      if (taskCstTopLayout == null) {
        break missingId;
      }

      id = R.id.task_fl_create_progress;
      FrameLayout taskFlCreateProgress = rootView.findViewById(id);
      if (taskFlCreateProgress == null) {
        break missingId;
      }

      id = R.id.task_iv_create_icon;
      AppCompatImageView taskIvCreateIcon = rootView.findViewById(id);
      if (taskIvCreateIcon == null) {
        break missingId;
      }

      id = R.id.task_ll_bottom_create_layout;
      LinearLayoutCompat taskLlBottomCreateLayout = rootView.findViewById(id);
      if (taskLlBottomCreateLayout == null) {
        break missingId;
      }

      id = R.id.task_rl_create_progress;
      RelativeLayout taskRlCreateProgress = rootView.findViewById(id);
      if (taskRlCreateProgress == null) {
        break missingId;
      }

      id = R.id.task_tv_create_content;
      AppCompatTextView taskTvCreateContent = rootView.findViewById(id);
      if (taskTvCreateContent == null) {
        break missingId;
      }

      id = R.id.task_tv_create_over_time;
      AppCompatTextView taskTvCreateOverTime = rootView.findViewById(id);
      if (taskTvCreateOverTime == null) {
        break missingId;
      }

      id = R.id.task_tv_create_over_time_describe;
      AppCompatTextView taskTvCreateOverTimeDescribe = rootView.findViewById(id);
      if (taskTvCreateOverTimeDescribe == null) {
        break missingId;
      }

      id = R.id.task_tv_create_progress;
      AppCompatTextView taskTvCreateProgress = rootView.findViewById(id);
      if (taskTvCreateProgress == null) {
        break missingId;
      }

      id = R.id.task_tv_create_status;
      AppCompatTextView taskTvCreateStatus = rootView.findViewById(id);
      if (taskTvCreateStatus == null) {
        break missingId;
      }

      id = R.id.task_tv_create_time;
      AppCompatTextView taskTvCreateTime = rootView.findViewById(id);
      if (taskTvCreateTime == null) {
        break missingId;
      }

      id = R.id.task_tv_create_time_describe;
      AppCompatTextView taskTvCreateTimeDescribe = rootView.findViewById(id);
      if (taskTvCreateTimeDescribe == null) {
        break missingId;
      }

      id = R.id.task_tv_create_title;
      AppCompatTextView taskTvCreateTitle = rootView.findViewById(id);
      if (taskTvCreateTitle == null) {
        break missingId;
      }

      id = R.id.task_tv_create_user;
      AppCompatTextView taskTvCreateUser = rootView.findViewById(id);
      if (taskTvCreateUser == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all seventeen views exist and the return below
      // runs.
      id = R.id.task_tv_create_user_describe;
      AppCompatTextView taskTvCreateUserDescribe = rootView.findViewById(id);
      if (taskTvCreateUserDescribe == null) {
        break missingId;
      }

      // Casting the root to CardView fails with ClassCastException if the layout's top view is of
      // another type. No partial binding is ever returned.
      return new TaskItemFocusTaskListRowBinding((CardView) rootView, ivNoProgress, progressTask,
          taskCstTopLayout, taskFlCreateProgress, taskIvCreateIcon, taskLlBottomCreateLayout,
          taskRlCreateProgress, taskTvCreateContent, taskTvCreateOverTime,
          taskTvCreateOverTimeDescribe, taskTvCreateProgress, taskTvCreateStatus, taskTvCreateTime,
          taskTvCreateTimeDescribe, taskTvCreateTitle, taskTvCreateUser, taskTvCreateUserDescribe);
    }
    // Reached only by a break, with id holding the ID of the failed lookup, for example
    // task_tv_create_status when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
