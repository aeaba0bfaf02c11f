/*
 * Wraps the plan list item layout, a RelativeLayout root holding an image button, an image view
 * and two text views, and exposes each view as a final field. A caller gets an instance in one of
 * two ways. The first is inflate, which builds the layout and passes its root to bind. The second
 * is calling bind on a view it already has. bind throws a NullPointerException naming the first
 * required ID it cannot find.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskBinderPlanListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageButton planFlag;

  @NonNull
  public final AppCompatImageView planTimeLogo;

  @NonNull
  public final AppCompatTextView planContent;

  @NonNull
  public final AppCompatTextView planTimeContent;

  private TaskBinderPlanListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton taskIbPlanFlag, @NonNull AppCompatImageView taskIvPlanTimeLogo,
      @NonNull AppCompatTextView taskTvPlanContent,
      @NonNull AppCompatTextView taskTvPlanTimeContent) {
    this.root = rootView;
    this.planFlag = taskIbPlanFlag;
    this.planTimeLogo = taskIvPlanTimeLogo;
    this.planContent = taskTvPlanContent;
    this.planTimeContent = taskTvPlanTimeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskBinderPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskBinderPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, and attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.task_binder_plan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskBinderPlanListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.task_ib_plan_flag;
      // If a view with this ID has another class, the assignment throws ClassCastException before
      // the null check is reached.
      AppCompatImageButton planFlag = rootView.findViewById(id);
      if (planFlag == null) {
        break missingId;
      }

      id = R.id.task_iv_plan_time_logo;
      AppCompatImageView planTimeLogo = rootView.findViewById(id);
      if (planTimeLogo == null) {
        break missingId;
      }

      id = R.id.task_tv_plan_content;
      AppCompatTextView planContent = rootView.findViewById(id);
      if (planContent == null) {
        break missingId;
      }

      id = R.id.task_tv_plan_time_content;
      AppCompatTextView planTimeContent = rootView.findViewById(id);
      if (planTimeContent == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a RelativeLayout. The binding is built
      // only when all four views were found; otherwise a break has already left the labelled
      // block.
      return new TaskBinderPlanListItemBinding((RelativeLayout) rootView, planFlag, planTimeLogo,
          planContent, planTimeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
