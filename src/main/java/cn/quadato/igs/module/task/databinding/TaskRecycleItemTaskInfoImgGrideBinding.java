/*
 * Wraps one grid item layout: a ConstraintLayout root holding an image view and a divider view.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up both children
 * by ID once and stores them in public final fields, so callers read fields instead of repeating
 * findViewById. If a child is absent, it throws a NullPointerException naming the first missing
 * ID.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class TaskRecycleItemTaskInfoImgGrideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsyncImageView gridImage;

  @NonNull
  public final View gridLine;

  private TaskRecycleItemTaskInfoImgGrideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView gridImage, @NonNull View gridLine) {
    this.rootView = rootView;
    this.gridImage = gridImage;
    this.gridLine = gridLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRecycleItemTaskInfoImgGrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRecycleItemTaskInfoImgGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching happens by hand below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.task_recycle_item_task_info_img_gride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRecycleItemTaskInfoImgGrideBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to the ID that failed; for example, a missing
    // divider leaves task_view_grid_line in id for the message below.
    missingId: {
      id = R.id.task_iv_grid_image;
      AsyncImageView gridImage = rootView.findViewById(id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.task_view_grid_line;
      View gridLine = rootView.findViewById(id);
      if (gridLine == null) {
        break missingId;
      }

      return new TaskRecycleItemTaskInfoImgGrideBinding((ConstraintLayout) rootView, gridImage,
          gridLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
