/*
 * Binds the task_layout_bottom_button_single layout, whose ConstraintLayout root holds one icon
 * and one text view. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves both children or throws, naming the ID it could not find.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskLayoutBottomButtonSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView singleIcon;

  @NonNull
  public final AppCompatTextView singleText;

  private TaskLayoutBottomButtonSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView taskIvBottomSingleIcon,
      @NonNull AppCompatTextView taskTvBottomSingleTxt) {
    this.rootView = rootView;
    this.singleIcon = taskIvBottomSingleIcon;
    this.singleText = taskTvBottomSingleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskLayoutBottomButtonSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes are not resolved against any
    // container, and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskLayoutBottomButtonSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.task_layout_bottom_button_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskLayoutBottomButtonSingleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon first, then text, and the first miss ends the block with id set to that
    // view's ID.
    missingId: {
      id = R.id.task_iv_bottom_single_icon;
      AppCompatImageView singleIcon = rootView.findViewById(id);
      if (singleIcon == null) {
        break missingId;
      }

      id = R.id.task_tv_bottom_single_txt;
      AppCompatTextView singleText = rootView.findViewById(id);
      if (singleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new TaskLayoutBottomButtonSingleBinding((ConstraintLayout) rootView, singleIcon,
          singleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
