/*
 * Binds a CardView row of the task_item_task_done_created_list_row layout, holding an icon and
 * four text views. inflate builds the tree and hands it to bind. bind resolves five ids in order
 * and either builds the binding or throws with the first missing id's name. Field names are
 * shortened forms of the layout ids; for example, contentText comes from
 * task_tv_done_create_content.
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

public final class TaskItemTaskDoneCreatedListRowBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView deadTimeText;

  /**
   * Separate from deadTimeText; filled from the view with id
   * task_tv_done_create_dead_time_describe.
   */
  @NonNull
  public final AppCompatTextView deadTimeDescribeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Arguments are taken by position, so the order of the five views must match the call at the end
   * of bind.
   */
  private TaskItemTaskDoneCreatedListRowBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView taskIvDoneCreateIcon,
      @NonNull AppCompatTextView taskTvDoneCreateContent,
      @NonNull AppCompatTextView taskTvDoneCreateDeadTime,
      @NonNull AppCompatTextView taskTvDoneCreateDeadTimeDescribe,
      @NonNull AppCompatTextView taskTvDoneCreateTitle) {
    this.root = rootView;
    this.iconImage = taskIvDoneCreateIcon;
    this.contentText = taskTvDoneCreateContent;
    this.deadTimeText = taskTvDoneCreateDeadTime;
    this.deadTimeDescribeText = taskTvDoneCreateDeadTimeDescribe;
    this.titleText = taskTvDoneCreateTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static TaskItemTaskDoneCreatedListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemTaskDoneCreatedListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the card root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.task_item_task_done_created_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemTaskDoneCreatedListRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The icon is resolved first, so it is the name reported when several ids are missing.
      id = R.id.task_iv_done_create_icon;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.task_tv_done_create_content;
      AppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.task_tv_done_create_dead_time;
      AppCompatTextView deadTimeText = rootView.findViewById(id);
      if (deadTimeText == null) {
        break missingId;
      }

      id = R.id.task_tv_done_create_dead_time_describe;
      AppCompatTextView deadTimeDescribeText = rootView.findViewById(id);
      if (deadTimeDescribeText == null) {
        break missingId;
      }

      id = R.id.task_tv_done_create_title;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a CardView; the cast throws ClassCastException for any other root.
      return new TaskItemTaskDoneCreatedListRowBinding((CardView) rootView, iconImage, contentText,
          deadTimeText, deadTimeDescribeText, titleText);
    }
    // The message carries the full resource name of the failed id, so the error points at the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
