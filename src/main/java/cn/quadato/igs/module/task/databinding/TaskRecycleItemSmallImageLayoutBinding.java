/*
 * Binds the task_recycle_item_small_image_layout layout: a ConstraintLayout root holding an
 * AsyncImageView and a plain View. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the image first and then the View, and throws naming whichever ID it fails
 * on first. A returned instance therefore has no null fields.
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

public final class TaskRecycleItemSmallImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup is typed as AsyncImageView, so a view with this ID of another class makes the
   * assignment from findViewById throw ClassCastException.
   */
  @NonNull
  public final AsyncImageView smallImage;

  /**
   * Declared as plain View, so any view class with task_view_small_image_line satisfies bind.
   */
  @NonNull
  public final View smallImageLine;

  private TaskRecycleItemSmallImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView taskAivSmallImg, @NonNull View taskViewSmallImageLine) {
    this.rootView = rootView;
    this.smallImage = taskAivSmallImg;
    this.smallImageLine = taskViewSmallImageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRecycleItemSmallImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRecycleItemSmallImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; a non-null parent
    // still provides the root's layout parameters.
    View root = inflater.inflate(R.layout.task_recycle_item_small_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRecycleItemSmallImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the image is missing, the block breaks before the line is looked up, so the message
      // names task_aiv_small_img.
      id = R.id.task_aiv_small_img;
      AsyncImageView smallImage = rootView.findViewById(id);
      if (smallImage == null) {
        break missingId;
      }

      id = R.id.task_view_small_image_line;
      View smallImageLine = rootView.findViewById(id);
      if (smallImageLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new TaskRecycleItemSmallImageLayoutBinding((ConstraintLayout) rootView, smallImage,
          smallImageLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
