/*
 * Wraps a child-item card whose CardView root holds twelve views: a no-progress icon, a
 * ProgressBar and its FrameLayout container, an assignee row container, and eight text views for
 * assignee, content, overtime, progress and status. inflate creates the tree and always finishes
 * through bind. bind resolves every view by ID before constructing the object, so a returned
 * instance never has a missing field. The first absent view aborts binding with a
 * NullPointerException naming that view's resource ID.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskViewBinderChildItemBinding implements ViewBinding {
  /**
   * Root card of the item, returned by getRoot and used by callers that need the whole view rather
   * than a single child.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView noProgressIcon;

  /**
   * Bar and icon are bound independently; nothing here decides which one is shown, so visibility
   * is left to code that uses this binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final LinearLayoutCompat assigneeLayout;

  @NonNull
  public final AppCompatTextView assignee;

  @NonNull
  public final AppCompatTextView assigneeDescribe;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView overTime;

  @NonNull
  public final AppCompatTextView overTimeDescribe;

  @NonNull
  public final AppCompatTextView progress;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView statusDescribe;

  /**
   * Private so that only bind can create instances, after confirming every view exists.
   */
  private TaskViewBinderChildItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView noProgressIcon, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressContainer, @NonNull LinearLayoutCompat assigneeLayout,
      @NonNull AppCompatTextView assignee, @NonNull AppCompatTextView assigneeDescribe,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView overTime,
      @NonNull AppCompatTextView overTimeDescribe, @NonNull AppCompatTextView progress,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView statusDescribe) {
    this.rootView = rootView;
    this.noProgressIcon = noProgressIcon;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.assigneeLayout = assigneeLayout;
    this.assignee = assignee;
    this.assigneeDescribe = assigneeDescribe;
    this.content = content;
    this.overTime = overTime;
    this.overTimeDescribe = overTimeDescribe;
    this.progress = progress;
    this.status = status;
    this.statusDescribe = statusDescribe;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskViewBinderChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the card is inflated without parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskViewBinderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, letting the parent only shape layout parameters.
    // attachToParent is honoured by the addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.task_view_binder_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskViewBinderChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups in a fixed order; each one stores its ID in id first, so a break carries the
    // failing ID out. For example, if all views exist except the overtime text, id equals
    // task_tv_child_over_time when the block exits. The later checks for its describe, progress
    // and status views are never run.
    missingId: {
      id = R.id.ivNoProgress;
      AppCompatImageView noProgressIcon = rootView.findViewById(id);
      if (noProgressIcon == null) {
        break missingId;
      }

      id = R.id.progressTask;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.task_fl_child_progress;
      FrameLayout progressContainer = rootView.findViewById(id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.task_ll_assignee_layout;
      LinearLayoutCompat assigneeLayout = rootView.findViewById(id);
      if (assigneeLayout == null) {
        break missingId;
      }

      id = R.id.task_tv_child_assignee;
      AppCompatTextView assignee = rootView.findViewById(id);
      if (assignee == null) {
        break missingId;
      }

      id = R.id.task_tv_child_assignee_describe;
      AppCompatTextView assigneeDescribe = rootView.findViewById(id);
      if (assigneeDescribe == null) {
        break missingId;
      }

      id = R.id.task_tv_child_content;
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.task_tv_child_over_time;
      AppCompatTextView overTime = rootView.findViewById(id);
      if (overTime == null) {
        break missingId;
      }

      id = R.id.task_tv_child_over_time_describe;
      AppCompatTextView overTimeDescribe = rootView.findViewById(id);
      if (overTimeDescribe == null) {
        break missingId;
      }

      id = R.id.task_tv_child_progress;
      AppCompatTextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.task_tv_child_status;
      AppCompatTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.task_tv_child_status_describe;
      AppCompatTextView statusDescribe = rootView.findViewById(id);
      if (statusDescribe == null) {
        break missingId;
      }

      // Runs only when all twelve lookups have succeeded; the cast requires the layout root to be
      // a CardView.
      return new TaskViewBinderChildItemBinding((CardView) rootView, noProgressIcon, progressBar,
          progressContainer, assigneeLayout, assignee, assigneeDescribe, content, overTime,
          overTimeDescribe, progress, status, statusDescribe);
    }
    // The resource name gives the missing view's declared name, so the exception points at the
    // layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
