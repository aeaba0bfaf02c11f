/*
 * Binds a card-rooted row layout that holds one image view and four text views, and gives callers
 * typed, non-null handles to them. Both inflate overloads inflate the layout and then call bind; a
 * view that is already inflated can go straight to bind. bind looks up every child by id and
 * builds an instance only when all five are found, so the final public fields are set once and are
 * never null afterward.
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

public final class TaskItemTaskDoneFocusListRowBinding implements ViewBinding {
  /**
   * Holds the root that bind was given, cast to CardView; a layout whose root is another type
   * fails that cast with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView taskIvDoneFocusIcon;

  @NonNull
  public final AppCompatTextView taskTvDoneFocusContent;

  @NonNull
  public final AppCompatTextView taskTvDoneFocusDeadTime;

  @NonNull
  public final AppCompatTextView taskTvDoneFocusDeadTimeDescribe;

  @NonNull
  public final AppCompatTextView taskTvDoneFocusTitle;

  private TaskItemTaskDoneFocusListRowBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView taskIvDoneFocusIcon,
      @NonNull AppCompatTextView taskTvDoneFocusContent,
      @NonNull AppCompatTextView taskTvDoneFocusDeadTime,
      @NonNull AppCompatTextView taskTvDoneFocusDeadTimeDescribe,
      @NonNull AppCompatTextView taskTvDoneFocusTitle) {
    this.rootView = rootView;
    this.taskIvDoneFocusIcon = taskIvDoneFocusIcon;
    this.taskTvDoneFocusContent = taskTvDoneFocusContent;
    this.taskTvDoneFocusDeadTime = taskTvDoneFocusDeadTime;
    this.taskTvDoneFocusDeadTimeDescribe = taskTvDoneFocusDeadTimeDescribe;
    this.taskTvDoneFocusTitle = taskTvDoneFocusTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemTaskDoneFocusListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemTaskDoneFocusListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root, and
    // false stops the inflater from attaching. Attaching is done by hand with addView below, so a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.task_item_task_done_focus_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemTaskDoneFocusListRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its search, so a break out of this block leaves id naming the first
    // view that is missing, in the order below; later views are not searched.
    missingId: {
      id = R.id.task_iv_done_focus_icon;
      // findViewById can also match rootView itself, and the assignment casts the result, so a
      // view of another class under this id throws ClassCastException rather than breaking out.
      AppCompatImageView taskIvDoneFocusIcon = rootView.findViewById(id);
      if (taskIvDoneFocusIcon == null) {
        break missingId;
      }

      id = R.id.task_tv_done_focus_content;
      AppCompatTextView taskTvDoneFocusContent = rootView.findViewById(id);
      if (taskTvDoneFocusContent == null) {
        break missingId;
      }

      id = R.id.task_tv_done_focus_dead_time;
      AppCompatTextView taskTvDoneFocusDeadTime = rootView.findViewById(id);
      if (taskTvDoneFocusDeadTime == null) {
        break missingId;
      }

      id = R.id.task_tv_done_focus_dead_time_describe;
      AppCompatTextView taskTvDoneFocusDeadTimeDescribe = rootView.findViewById(id);
      if (taskTvDoneFocusDeadTimeDescribe == null) {
        break missingId;
      }

      id = R.id.task_tv_done_focus_title;
      AppCompatTextView taskTvDoneFocusTitle = rootView.findViewById(id);
      if (taskTvDoneFocusTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new TaskItemTaskDoneFocusListRowBinding((CardView) rootView, taskIvDoneFocusIcon,
          taskTvDoneFocusContent, taskTvDoneFocusDeadTime, taskTvDoneFocusDeadTimeDescribe,
          taskTvDoneFocusTitle);
    }
    // Turns the numeric id into its full resource name so the exception message can show which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
