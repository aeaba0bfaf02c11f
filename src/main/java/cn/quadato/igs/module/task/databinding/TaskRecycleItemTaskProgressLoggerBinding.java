/*
 * Holds direct references to the twelve child views of a progress-log item under a
 * ConstraintLayout root: a status icon, two linear containers, a nested RecyclerView, six text
 * views and two line views. inflate builds the layout and delegates to bind. bind resolves each
 * child by ID in a fixed order and returns a populated instance only when all twelve are found.
 * Because every field is final and set once in the private constructor, holders of the returned
 * object reuse these references and never look the views up again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskRecycleItemTaskProgressLoggerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns this
   * same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final LinearLayoutCompat attachLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * Nested list inside the item; bind only finds it, so any adapter or layout manager must be
   * attached by whoever uses this binding.
   */
  @NonNull
  public final RecyclerView progressList;

  @NonNull
  public final AppCompatTextView callStatusFail;

  @NonNull
  public final AppCompatTextView callStatusNormal;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView progressDesc;

  @NonNull
  public final AppCompatTextView progressName;

  @NonNull
  public final AppCompatTextView progressTime;

  @NonNull
  public final View line;

  @NonNull
  public final View lineUpper;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was actually
   * found in the tree.
   */
  private TaskRecycleItemTaskProgressLoggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView statusIcon, @NonNull LinearLayoutCompat attachLayout,
      @NonNull LinearLayoutCompat contentLayout, @NonNull RecyclerView progressList,
      @NonNull AppCompatTextView callStatusFail, @NonNull AppCompatTextView callStatusNormal,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView progressDesc,
      @NonNull AppCompatTextView progressName, @NonNull AppCompatTextView progressTime,
      @NonNull View line, @NonNull View lineUpper) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.attachLayout = attachLayout;
    this.contentLayout = contentLayout;
    this.progressList = progressList;
    this.callStatusFail = callStatusFail;
    this.callStatusNormal = callStatusNormal;
    this.contentText = contentText;
    this.progressDesc = progressDesc;
    this.progressName = progressName;
    this.progressTime = progressTime;
    this.line = line;
    this.lineUpper = lineUpper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRecycleItemTaskProgressLoggerBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no parent layout parameters and is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRecycleItemTaskProgressLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only provides layout parameters;
    // the manual addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.task_recycle_item_task_progress_logger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRecycleItemTaskProgressLoggerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id holding the failing ID. For
    // example, if the first four views exist but the fail-status text does not, id holds
    // task_tv_item_task_progress_call_status_fail. The remaining lookups are skipped.
    missingId: {
      id = R.id.task_aiv_item_task_progress_status_icon;
      AppCompatImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.task_ll_item_task_progress_attach;
      LinearLayoutCompat attachLayout = rootView.findViewById(id);
      if (attachLayout == null) {
        break missingId;
      }

      id = R.id.task_ll_item_task_progress_content;
      LinearLayoutCompat contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.task_rv_progress_list;
      RecyclerView progressList = rootView.findViewById(id);
      if (progressList == null) {
        break missingId;
      }

      id = R.id.task_tv_item_task_progress_call_status_fail;
      AppCompatTextView callStatusFail = rootView.findViewById(id);
      if (callStatusFail == null) {
        break missingId;
      }

      id = R.id.task_tv_item_task_progress_call_status_normal;
      AppCompatTextView callStatusNormal = rootView.findViewById(id);
      if (callStatusNormal == null) {
        break missingId;
      }

      id = R.id.task_tv_item_task_progress_content;
      AppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.task_tv_item_task_progress_desc;
      AppCompatTextView progressDesc = rootView.findViewById(id);
      if (progressDesc == null) {
        break missingId;
      }

      id = R.id.task_tv_item_task_progress_name;
      AppCompatTextView progressName = rootView.findViewById(id);
      if (progressName == null) {
        break missingId;
      }

      id = R.id.task_tv_item_task_progress_time;
      AppCompatTextView progressTime = rootView.findViewById(id);
      if (progressTime == null) {
        break missingId;
      }

      id = R.id.task_view_item_task_progress_line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.task_view_item_task_progress_line_upper;
      View lineUpper = rootView.findViewById(id);
      if (lineUpper == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new TaskRecycleItemTaskProgressLoggerBinding((ConstraintLayout) rootView, statusIcon,
          attachLayout, contentLayout, progressList, callStatusFail, callStatusNormal, contentText,
          progressDesc, progressName, progressTime, line, lineUpper);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception text
    // identifies the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
