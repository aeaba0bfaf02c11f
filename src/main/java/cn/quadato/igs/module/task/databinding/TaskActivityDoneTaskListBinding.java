/*
 * Binds the done-task list layout to final fields: inflate builds the tree from
 * R.layout.task_activity_done_task_list, and bind looks up a divider, a DslTabLayout, a TitleBar
 * and a ViewPager by id. bind builds the object only when all four views are found; otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quadato.igs.module.task.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.angcyo.tablayout.DslTabLayout;

public final class TaskActivityDoneTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final ViewPager vpTaskList;

  private TaskActivityDoneTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull DslTabLayout tabLayout, @NonNull TitleBar toolbar,
      @NonNull ViewPager vpTaskList) {
    this.rootView = rootView;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vpTaskList = vpTaskList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskActivityDoneTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML do not become layout params until
    // the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityDoneTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.task_activity_done_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityDoneTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // These ids have no prefix and match the field names exactly, and the fenban list layout
      // uses the same names. Each lookup searches only within its own rootView, so the shared
      // names do not collide.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpTaskList;
      ViewPager vpTaskList = rootView.findViewById(id);
      if (vpTaskList == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every lookup passed.
      return new TaskActivityDoneTaskListBinding((ConstraintLayout) rootView, divider, tabLayout,
          toolbar, vpTaskList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
