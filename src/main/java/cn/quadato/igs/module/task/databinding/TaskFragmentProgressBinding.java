/*
 * Binds the progress fragment layout, a ConstraintLayout root holding a RecyclerView, a
 * StepProgressView from the app's ui widget package and a text view, each exposed as a final
 * field. inflate inflates the layout without attaching, adds it to the parent only on request,
 * then calls bind. bind looks up the three IDs in a fixed order. It either returns a binding or
 * throws a NullPointerException naming the first ID it did not find.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;
import cn.quadato.igs.ui.widget.StepProgressView;

public final class TaskFragmentProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView detailProgressListView;

  /**
   * Typed as the app's own StepProgressView, so a layout element with this ID but any other class
   * fails the cast in bind.
   */
  @NonNull
  public final StepProgressView stepProgressView;

  @NonNull
  public final AppCompatTextView dragActionTxt;

  private TaskFragmentProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView taskRecyclerDetailProgressListView,
      @NonNull StepProgressView taskSpvItemStepProgressView,
      @NonNull AppCompatTextView taskTvDragActionTxt) {
    this.root = rootView;
    this.detailProgressListView = taskRecyclerDetailProgressListView;
    this.stepProgressView = taskSpvItemStepProgressView;
    this.dragActionTxt = taskTvDragActionTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskFragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_fragment_progress, parent, false);
    // attachToParent true requires a non-null parent. The root was inflated detached, so it is
    // added here exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFragmentProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.task_recycler_detail_progress_list_view;
      RecyclerView detailProgressListView = rootView.findViewById(id);
      if (detailProgressListView == null) {
        break missingId;
      }

      id = R.id.task_spv_item_step_progress_view;
      StepProgressView stepProgressView = rootView.findViewById(id);
      if (stepProgressView == null) {
        break missingId;
      }

      id = R.id.task_tv_drag_action_txt;
      AppCompatTextView dragActionTxt = rootView.findViewById(id);
      if (dragActionTxt == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout, else
      // ClassCastException.
      return new TaskFragmentProgressBinding((ConstraintLayout) rootView, detailProgressListView,
          stepProgressView, dragActionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
