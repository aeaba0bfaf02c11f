/*
 * Binds the task_popup_layout layout: a plain LinearLayout root holding one TextView exposed as
 * doneText. Callers inflate through either overload or call bind on an existing view. bind either
 * returns the binding or throws, naming the missing ID.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doneText;

  private TaskPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemTaskDone) {
    this.rootView = rootView;
    this.doneText = tvItemTaskDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned with attachToRoot false is the layout root, which bind needs; attaching to
    // parent happens afterwards.
    View root = inflater.inflate(R.layout.task_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup here uses the ID tvItemTaskDone, which the layout must declare on a
      // TextView or a subclass of it.
      id = R.id.tvItemTaskDone;
      TextView doneText = rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }

      return new TaskPopupLayoutBinding((LinearLayout) rootView, doneText);
    }
    // Reached only when tvItemTaskDone is not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
