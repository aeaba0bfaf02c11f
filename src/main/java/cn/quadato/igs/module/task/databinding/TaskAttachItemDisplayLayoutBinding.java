/*
 * Binds the attachment display item layout. inflate builds
 * R.layout.task_attach_item_display_layout, and bind looks up the two AppCompatTextView children,
 * task_tv_media_name and task_tv_media_title. They are stored as mediaNameText and mediaTitleText
 * beside a LinearLayoutCompat root. Each lookup must succeed or bind throws, so a bound instance
 * never holds a null view.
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

/**
 * A view binding class for the layout "task_attach_item_display_layout.xml".
 * This class provides type-safe access to the views in the layout.
 */
public final class TaskAttachItemDisplayLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to add to a parent or display, not either text view.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView mediaNameText;

  @NonNull
  public final AppCompatTextView mediaTitleText;

  private TaskAttachItemDisplayLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView taskTvMediaName, @NonNull AppCompatTextView taskTvMediaTitle) {
    this.root = rootView;
    this.mediaNameText = taskTvMediaName;
    this.mediaTitleText = taskTvMediaTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static TaskAttachItemDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskAttachItemDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root's XML layout parameters match that container type.
    // Attaching is done separately so it can be skipped when attachToParent is false.
    View root = inflater.inflate(R.layout.task_attach_item_display_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskAttachItemDisplayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The name view is looked up before the title view. With both absent, the message names
      // task_tv_media_name.
      id = R.id.task_tv_media_name;
      AppCompatTextView taskTvMediaName = rootView.findViewById(id);
      if (taskTvMediaName == null) {
        break missingId;
      }

      id = R.id.task_tv_media_title;
      AppCompatTextView taskTvMediaTitle = rootView.findViewById(id);
      if (taskTvMediaTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new TaskAttachItemDisplayLayoutBinding((LinearLayoutCompat) rootView, taskTvMediaName,
          taskTvMediaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
