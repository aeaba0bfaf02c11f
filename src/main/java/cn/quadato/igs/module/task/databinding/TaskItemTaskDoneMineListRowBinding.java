/*
 * Binds a card-rooted row layout that holds one image view and six text views, several of them in
 * label-and-value pairs such as the create user and its describe view. The inflate overloads
 * produce a root view and pass it to bind, which is the only place an instance is built. bind
 * checks the seven children one by one and gives up at the first missing one, so callers either
 * get a fully populated binding or an exception that names the missing view.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskItemTaskDoneMineListRowBinding implements ViewBinding {
  /**
   * Is the view that was passed to bind, cast to CardView, and is what getRoot returns; callers
   * attach or measure this view, not the children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView taskIvDoneDoIcon;

  @NonNull
  public final AppCompatTextView taskTvDoneDoContent;

  @NonNull
  public final AppCompatTextView taskTvDoneDoCreateUser;

  @NonNull
  public final AppCompatTextView taskTvDoneDoCreateUserDescribe;

  @NonNull
  public final AppCompatTextView taskTvDoneDoDeadTime;

  @NonNull
  public final AppCompatTextView taskTvDoneDoDeadTimeDescribe;

  @NonNull
  public final AppCompatTextView taskTvDoneDoTitle;

  private TaskItemTaskDoneMineListRowBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView taskIvDoneDoIcon,
      @NonNull AppCompatTextView taskTvDoneDoContent,
      @NonNull AppCompatTextView taskTvDoneDoCreateUser,
      @NonNull AppCompatTextView taskTvDoneDoCreateUserDescribe,
      @NonNull AppCompatTextView taskTvDoneDoDeadTime,
      @NonNull AppCompatTextView taskTvDoneDoDeadTimeDescribe,
      @NonNull AppCompatTextView taskTvDoneDoTitle) {
    this.rootView = rootView;
    this.taskIvDoneDoIcon = taskIvDoneDoIcon;
    this.taskTvDoneDoContent = taskTvDoneDoContent;
    this.taskTvDoneDoCreateUser = taskTvDoneDoCreateUser;
    this.taskTvDoneDoCreateUserDescribe = taskTvDoneDoCreateUserDescribe;
    this.taskTvDoneDoDeadTime = taskTvDoneDoDeadTime;
    this.taskTvDoneDoDeadTimeDescribe = taskTvDoneDoDeadTimeDescribe;
    this.taskTvDoneDoTitle = taskTvDoneDoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemTaskDoneMineListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and the returned root is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemTaskDoneMineListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout params; false keeps the inflater
    // from attaching it. That way attaching happens once, by the addView call below, and only when
    // asked. A true flag with a null parent throws on that call.
    View root = inflater.inflate(R.layout.task_item_task_done_mine_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemTaskDoneMineListRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: any failed lookup jumps past the return to the exception code. Because id is
    // set before each search, it still holds the id of the view that was not found. For example,
    // if the create user describe view is absent, the first three lookups succeed and id ends as
    // R.id.task_tv_done_do_create_user_describe.
    missingId: {
      id = R.id.task_iv_done_do_icon;
      // The result is cast to the declared type at this assignment, so a view of the wrong class
      // under this id throws ClassCastException instead of being reported as missing.
      AppCompatImageView taskIvDoneDoIcon = rootView.findViewById(id);
      if (taskIvDoneDoIcon == null) {
        break missingId;
      }

      id = R.id.task_tv_done_do_content;
      AppCompatTextView taskTvDoneDoContent = rootView.findViewById(id);
      if (taskTvDoneDoContent == null) {
        break missingId;
      }

      id = R.id.task_tv_done_do_create_user;
      AppCompatTextView taskTvDoneDoCreateUser = rootView.findViewById(id);
      if (taskTvDoneDoCreateUser == null) {
        break missingId;
      }

      id = R.id.task_tv_done_do_create_user_describe;
      AppCompatTextView taskTvDoneDoCreateUserDescribe = rootView.findViewById(id);
      if (taskTvDoneDoCreateUserDescribe == null) {
        break missingId;
      }

      id = R.id.task_tv_done_do_dead_time;
      AppCompatTextView taskTvDoneDoDeadTime = rootView.findViewById(id);
      if (taskTvDoneDoDeadTime == null) {
        break missingId;
      }

      id = R.id.task_tv_done_do_dead_time_describe;
      AppCompatTextView taskTvDoneDoDeadTimeDescribe = rootView.findViewById(id);
      if (taskTvDoneDoDeadTimeDescribe == null) {
        break missingId;
      }

      id = R.id.task_tv_done_do_title;
      AppCompatTextView taskTvDoneDoTitle = rootView.findViewById(id);
      if (taskTvDoneDoTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, which is what lets every field be
      // non-null.
      return new TaskItemTaskDoneMineListRowBinding((CardView) rootView, taskIvDoneDoIcon,
          taskTvDoneDoContent, taskTvDoneDoCreateUser, taskTvDoneDoCreateUserDescribe,
          taskTvDoneDoDeadTime, taskTvDoneDoDeadTimeDescribe, taskTvDoneDoTitle);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
