/*
 * Binds a bottom bar layout rooted in a LinearLayoutCompat that holds two matching halves, each a
 * LinearLayoutCompat with an image view and a text view, plus one separate view. Both inflate
 * overloads inflate the layout and pass the root to bind, which can also be called on an already
 * inflated view. bind looks up the seven children in a fixed order and builds the instance only
 * when all are found. Callers then reach each half, its icon and its text through the final public
 * fields.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskLayoutBottomButtonAverageDoubleBinding implements ViewBinding {
  /**
   * Is the view passed to bind, cast to LinearLayoutCompat, and is returned by getRoot. Note that
   * the two side layout fields share this type but are separate views found by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView taskIvBottomAverageLeftIcon;

  @NonNull
  public final AppCompatImageView taskIvBottomAverageRightIcon;

  @NonNull
  public final LinearLayoutCompat taskLlBottomAverageLeftLayout;

  @NonNull
  public final LinearLayoutCompat taskLlBottomAverageRightLayout;

  @NonNull
  public final AppCompatTextView taskTvBottomAverageLeftTxt;

  @NonNull
  public final AppCompatTextView taskTvBottomAverageRightTxt;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View taskViewBottomLine;

  private TaskLayoutBottomButtonAverageDoubleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView taskIvBottomAverageLeftIcon,
      @NonNull AppCompatImageView taskIvBottomAverageRightIcon,
      @NonNull LinearLayoutCompat taskLlBottomAverageLeftLayout,
      @NonNull LinearLayoutCompat taskLlBottomAverageRightLayout,
      @NonNull AppCompatTextView taskTvBottomAverageLeftTxt,
      @NonNull AppCompatTextView taskTvBottomAverageRightTxt, @NonNull View taskViewBottomLine) {
    this.rootView = rootView;
    this.taskIvBottomAverageLeftIcon = taskIvBottomAverageLeftIcon;
    this.taskIvBottomAverageRightIcon = taskIvBottomAverageRightIcon;
    this.taskLlBottomAverageLeftLayout = taskLlBottomAverageLeftLayout;
    this.taskLlBottomAverageRightLayout = taskLlBottomAverageRightLayout;
    this.taskTvBottomAverageLeftTxt = taskTvBottomAverageLeftTxt;
    this.taskTvBottomAverageRightTxt = taskTvBottomAverageRightTxt;
    this.taskViewBottomLine = taskViewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskLayoutBottomButtonAverageDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskLayoutBottomButtonAverageDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed so the inflater can give the root fitting layout params, while false
    // keeps it unattached. The manual addView below then attaches it exactly once, only when
    // asked; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.task_layout_bottom_button_average_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskLayoutBottomButtonAverageDoubleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each search, so a break out of this labeled block leaves it naming the
    // first missing view. The icons are checked first, then the side layouts, then the texts, then
    // the line. If only the right text view is absent, six lookups run and id ends as
    // R.id.task_tv_bottom_average_right_txt.
    missingId: {
      id = R.id.task_iv_bottom_average_left_icon;
      AppCompatImageView taskIvBottomAverageLeftIcon = rootView.findViewById(id);
      if (taskIvBottomAverageLeftIcon == null) {
        break missingId;
      }

      id = R.id.task_iv_bottom_average_right_icon;
      AppCompatImageView taskIvBottomAverageRightIcon = rootView.findViewById(id);
      if (taskIvBottomAverageRightIcon == null) {
        break missingId;
      }

      id = R.id.task_ll_bottom_average_left_layout;
      // findViewById searches the whole subtree of rootView, so these side layouts are found
      // whether they sit directly under the root or deeper. The assignment casts the result, so a
      // view of another class under this id throws ClassCastException.
      LinearLayoutCompat taskLlBottomAverageLeftLayout = rootView.findViewById(id);
      if (taskLlBottomAverageLeftLayout == null) {
        break missingId;
      }

      id = R.id.task_ll_bottom_average_right_layout;
      LinearLayoutCompat taskLlBottomAverageRightLayout = rootView.findViewById(id);
      if (taskLlBottomAverageRightLayout == null) {
        break missingId;
      }

      id = R.id.task_tv_bottom_average_left_txt;
      AppCompatTextView taskTvBottomAverageLeftTxt = rootView.findViewById(id);
      if (taskTvBottomAverageLeftTxt == null) {
        break missingId;
      }

      id = R.id.task_tv_bottom_average_right_txt;
      AppCompatTextView taskTvBottomAverageRightTxt = rootView.findViewById(id);
      if (taskTvBottomAverageRightTxt == null) {
        break missingId;
      }

      id = R.id.task_view_bottom_line;
      View taskViewBottomLine = rootView.findViewById(id);
      if (taskViewBottomLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast here fails if the layout root
      // is not a LinearLayoutCompat.
      return new TaskLayoutBottomButtonAverageDoubleBinding((LinearLayoutCompat) rootView,
          taskIvBottomAverageLeftIcon, taskIvBottomAverageRightIcon, taskLlBottomAverageLeftLayout,
          taskLlBottomAverageRightLayout, taskTvBottomAverageLeftTxt, taskTvBottomAverageRightTxt,
          taskViewBottomLine);
    }
    // Converts the int id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
