/*
 * Binds the fenban task list layout, which adds a Space anchor and an add button to the same tab,
 * toolbar, divider and pager views used by the done-task list. inflate builds the tree from
 * R.layout.task_activity_fenban_task_list and passes it to bind. bind looks up six ids in the
 * order anchorView, btnAdd, divider, tabLayout, toolbar, vpTaskList, and builds the instance only
 * if each is found. The first missing id stops bind, and its resource name is reported in a
 * NullPointerException.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quadato.igs.module.task.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.angcyo.tablayout.DslTabLayout;
import com.github.clans.fab.FloatingActionButton;

public final class TaskActivityFenbanTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Space draws nothing, but it is bound as a required view like the others, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Space anchorView;

  /**
   * This is the com.github.clans.fab button, a different class from the FloatActionButtonExt used
   * by the other task layouts. findViewById's result is assigned to this type without a check, so
   * a view of another class under that id fails with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final View divider;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final ViewPager vpTaskList;

  private TaskActivityFenbanTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space anchorView, @NonNull FloatingActionButton btnAdd, @NonNull View divider,
      @NonNull DslTabLayout tabLayout, @NonNull TitleBar toolbar, @NonNull ViewPager vpTaskList) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.btnAdd = btnAdd;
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
  public static TaskActivityFenbanTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityFenbanTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the separate attach step below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.task_activity_fenban_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityFenbanTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Example: if anchorView and btnAdd are found but divider is not, the block is left with id
      // set to R.id.divider, and tabLayout, toolbar and vpTaskList are never checked.
      id = R.id.anchorView;
      Space anchorView = rootView.findViewById(id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      FloatingActionButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new TaskActivityFenbanTaskListBinding((ConstraintLayout) rootView, anchorView, btnAdd,
          divider, tabLayout, toolbar, vpTaskList);
    }
    // The resource name is looked up through rootView's resources so the exception names the
    // missing view rather than showing its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
