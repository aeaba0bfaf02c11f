/*
 * Binds the task_recycle_item_task_info_image layout: a ConstraintLayout root holding an icon, a
 * RecyclerView and a title text view. The inflate overloads inflate the layout and pass its root
 * to bind. bind finds the three views in a fixed order and either builds the binding or throws,
 * naming the first ID not found. A returned binding holds no nulls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskRecycleItemTaskInfoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView infoIcon;

  /**
   * Only the reference is stored here. No adapter or layout manager is set, so a caller must
   * supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final AppCompatTextView imageTitle;

  private TaskRecycleItemTaskInfoImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView taskIvInfoImageIcon, @NonNull RecyclerView taskRvInfoList,
      @NonNull AppCompatTextView taskTvInfoImageTitle) {
    this.rootView = rootView;
    this.infoIcon = taskIvInfoImageIcon;
    this.infoList = taskRvInfoList;
    this.imageTitle = taskTvInfoImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRecycleItemTaskInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so layout attributes on the root are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRecycleItemTaskInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as this layout's root. Attaching to parent
    // is done separately below.
    View root = inflater.inflate(R.layout.task_recycle_item_task_info_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRecycleItemTaskInfoImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order icon, list, title. For example, if the icon and the list are found
      // but task_tv_info_image_title is missing, the exception names the title ID.
      id = R.id.task_iv_info_image_icon;
      AppCompatImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.task_rv_info_list;
      RecyclerView infoList = rootView.findViewById(id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.task_tv_info_image_title;
      AppCompatTextView imageTitle = rootView.findViewById(id);
      if (imageTitle == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new TaskRecycleItemTaskInfoImageBinding((ConstraintLayout) rootView, infoIcon, infoList,
          imageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
