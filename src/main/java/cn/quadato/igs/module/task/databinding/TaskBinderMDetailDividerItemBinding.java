/*
 * Binds the m_detail divider item layout. inflate builds
 * R.layout.task_binder_m_detail_divider_item, and bind looks up the single AppCompatTextView
 * task_tv_divider_describe, storing it as describeText next to the ConstraintLayout root. With one
 * lookup, bind either returns a fully bound instance or throws naming that id.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

/**
 * A view binding class for the layout "task_binder_m_detail_divider_item.xml".
 * This class provides type-safe access to the views in the layout.
 */
public final class TaskBinderMDetailDividerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  /** Text view for displaying divider description */
  @NonNull
  public final AppCompatTextView describeText;

  private TaskBinderMDetailDividerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView taskTvDividerDescribe) {
    this.root = rootView;
    this.describeText = taskTvDividerDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskBinderMDetailDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskBinderMDetailDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_binder_m_detail_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskBinderMDetailDividerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only required id in this layout. A view of another class under it fails the
      // assignment's cast before the null check.
      id = R.id.task_tv_divider_describe;
      AppCompatTextView taskTvDividerDescribe = rootView.findViewById(id);
      if (taskTvDividerDescribe == null) {
        break missingId;
      }

      return new TaskBinderMDetailDividerItemBinding((ConstraintLayout) rootView,
          taskTvDividerDescribe);
    }
    // getResourceName yields the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
