/*
 * Binds the task_progress_logger_attach_item layout, a LinearLayoutCompat root with a single text
 * view exposed as attachName. Each inflate overload inflates the layout and passes its root to
 * bind. bind also works on an already inflated root. It throws if the text view's ID is absent, so
 * a returned binding always holds both views.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskProgressLoggerAttachItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView attachName;

  private TaskProgressLoggerAttachItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView taskTvAttachName) {
    this.rootView = rootView;
    this.attachName = taskTvAttachName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskProgressLoggerAttachItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskProgressLoggerAttachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root. Attaching is done below,
    // and that step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.task_progress_logger_attach_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskProgressLoggerAttachItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.task_tv_attach_name;
      AppCompatTextView attachName = rootView.findViewById(id);
      // A missing task_tv_attach_name sends control to the throw, where the ID is turned into its
      // resource name.
      if (attachName == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new TaskProgressLoggerAttachItemBinding((LinearLayoutCompat) rootView, attachName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
