/*
 * Binds the add-item layout used in plan editing. inflate builds
 * R.layout.task_binder_edit_plan_add_item, and bind requires a single LinearLayoutCompat with id
 * layout, exposed as contentLayout under a RelativeLayout root. Because there is only one lookup,
 * the failure message can only ever name that id.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

/**
 * A view binding class for the layout "task_binder_edit_plan_add_item.xml".
 * This class provides type-safe access to the views in the layout.
 */
public final class TaskBinderEditPlanAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * Only bind calls this, after the lookup has returned a non-null view.
   */
  private TaskBinderEditPlanAddItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat layout) {
    this.root = rootView;
    this.contentLayout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskBinderEditPlanAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskBinderEditPlanAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise the addView call below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.task_binder_edit_plan_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskBinderEditPlanAddItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayoutCompat layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new TaskBinderEditPlanAddItemBinding((RelativeLayout) rootView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
