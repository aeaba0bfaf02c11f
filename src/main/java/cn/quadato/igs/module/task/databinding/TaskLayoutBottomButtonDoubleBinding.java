/*
 * Holds typed references to the views of the task_layout_bottom_button_double layout: a
 * LinearLayoutCompat root with left and right icons, texts and containers, plus one plain View.
 * Both inflate overloads inflate the layout and pass its root to bind, which can also be called
 * directly on a view that is already inflated. bind looks up all seven child IDs before building
 * the binding, so every field of a returned instance is non-null.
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

public final class TaskLayoutBottomButtonDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bottomLeftIcon;

  @NonNull
  public final AppCompatImageView bottomRightIcon;

  @NonNull
  public final LinearLayoutCompat bottomLeftLayout;

  @NonNull
  public final LinearLayoutCompat bottomRightLayout;

  @NonNull
  public final AppCompatTextView bottomLeftText;

  @NonNull
  public final AppCompatTextView bottomRightText;

  /**
   * Typed as plain View, so bind accepts any view class that has this ID.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Private, so an instance only comes from bind after every lookup has succeeded.
   */
  private TaskLayoutBottomButtonDoubleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView taskIvBottomLeftIcon,
      @NonNull AppCompatImageView taskIvBottomRightIcon,
      @NonNull LinearLayoutCompat taskLlBottomLeftLayout,
      @NonNull LinearLayoutCompat taskLlBottomRightLayout,
      @NonNull AppCompatTextView taskTvBottomLeftTxt,
      @NonNull AppCompatTextView taskTvBottomRightTxt, @NonNull View taskViewBottomLine) {
    this.rootView = rootView;
    this.bottomLeftIcon = taskIvBottomLeftIcon;
    this.bottomRightIcon = taskIvBottomRightIcon;
    this.bottomLeftLayout = taskLlBottomLeftLayout;
    this.bottomRightLayout = taskLlBottomRightLayout;
    this.bottomLeftText = taskTvBottomLeftTxt;
    this.bottomRightText = taskTvBottomRightTxt;
    this.bottomLine = taskViewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskLayoutBottomButtonDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskLayoutBottomButtonDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own root rather than parent,
    // which is the view bind needs; a non-null parent still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.task_layout_bottom_button_double, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskLayoutBottomButtonDoubleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the ID that failed. For
    // example, if the left icon is found but task_iv_bottom_right_icon is not, the message names
    // the right icon's resource.
    missingId: {
      id = R.id.task_iv_bottom_left_icon;
      AppCompatImageView bottomLeftIcon = rootView.findViewById(id);
      if (bottomLeftIcon == null) {
        break missingId;
      }

      id = R.id.task_iv_bottom_right_icon;
      AppCompatImageView bottomRightIcon = rootView.findViewById(id);
      if (bottomRightIcon == null) {
        break missingId;
      }

      id = R.id.task_ll_bottom_left_layout;
      LinearLayoutCompat bottomLeftLayout = rootView.findViewById(id);
      if (bottomLeftLayout == null) {
        break missingId;
      }

      id = R.id.task_ll_bottom_right_layout;
      LinearLayoutCompat bottomRightLayout = rootView.findViewById(id);
      if (bottomRightLayout == null) {
        break missingId;
      }

      id = R.id.task_tv_bottom_left_txt;
      AppCompatTextView bottomLeftText = rootView.findViewById(id);
      if (bottomLeftText == null) {
        break missingId;
      }

      id = R.id.task_tv_bottom_right_txt;
      AppCompatTextView bottomRightText = rootView.findViewById(id);
      if (bottomRightText == null) {
        break missingId;
      }

      id = R.id.task_view_bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat; any other root type makes this cast throw
      // ClassCastException.
      return new TaskLayoutBottomButtonDoubleBinding((LinearLayoutCompat) rootView, bottomLeftIcon,
          bottomRightIcon, bottomLeftLayout, bottomRightLayout, bottomLeftText, bottomRightText,
          bottomLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. Only
    // the first missing ID is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
