/*
 * Binds a task list row whose CardView root holds one image view and six text views, all kept as
 * final public fields for a caller to fill. inflate creates the row detached, adds it to a parent
 * only when asked, and passes the root to bind. bind walks the seven IDs in a fixed order and
 * stops at the first one not found, throwing a NullPointerException that names it. A binding is
 * returned only when every view exists.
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

public final class TaskItemDaibanTaskListRowBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView createUser;

  /**
   * Field names drop the task_tv_do_ prefix of their IDs; for example, createUserDescribe is bound
   * from task_tv_do_create_user_describe.
   */
  @NonNull
  public final AppCompatTextView createUserDescribe;

  @NonNull
  public final AppCompatTextView deadTime;

  @NonNull
  public final AppCompatTextView deadTimeDescribe;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters arrive in the order bind finds the views. Six of them share the type
   * AppCompatTextView, so swapping two at the call would compile yet bind fields to the wrong
   * views.
   */
  private TaskItemDaibanTaskListRowBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView taskIvDoIcon, @NonNull AppCompatTextView taskTvDoContent,
      @NonNull AppCompatTextView taskTvDoCreateUser,
      @NonNull AppCompatTextView taskTvDoCreateUserDescribe,
      @NonNull AppCompatTextView taskTvDoDeadTime,
      @NonNull AppCompatTextView taskTvDoDeadTimeDescribe,
      @NonNull AppCompatTextView taskTvDoTitle) {
    this.root = rootView;
    this.icon = taskIvDoIcon;
    this.content = taskTvDoContent;
    this.createUser = taskTvDoCreateUser;
    this.createUserDescribe = taskTvDoCreateUserDescribe;
    this.deadTime = taskTvDoDeadTime;
    this.deadTimeDescribe = taskTvDoDeadTimeDescribe;
    this.title = taskTvDoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static TaskItemDaibanTaskListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemDaibanTaskListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params for that container, while
    // attachToRoot false keeps the root unattached until the check below.
    View root = inflater.inflate(R.layout.task_item_daiban_task_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemDaibanTaskListRowBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If task_iv_do_icon and task_tv_do_title were both absent, the error would name
      // task_iv_do_icon, because the search stops at the first miss.
      id = R.id.task_iv_do_icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.task_tv_do_content;
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.task_tv_do_create_user;
      AppCompatTextView createUser = rootView.findViewById(id);
      if (createUser == null) {
        break missingId;
      }

      id = R.id.task_tv_do_create_user_describe;
      AppCompatTextView createUserDescribe = rootView.findViewById(id);
      if (createUserDescribe == null) {
        break missingId;
      }

      id = R.id.task_tv_do_dead_time;
      AppCompatTextView deadTime = rootView.findViewById(id);
      if (deadTime == null) {
        break missingId;
      }

      id = R.id.task_tv_do_dead_time_describe;
      AppCompatTextView deadTimeDescribe = rootView.findViewById(id);
      if (deadTimeDescribe == null) {
        break missingId;
      }

      id = R.id.task_tv_do_title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast needs a CardView at the top of the layout; this return runs only after all
      // seven lookups succeeded.
      return new TaskItemDaibanTaskListRowBinding((CardView) rootView, icon, content, createUser,
          createUserDescribe, deadTime, deadTimeDescribe, title);
    }
    // id still holds the ID that failed. getResourceName turns it into the package, type and entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
