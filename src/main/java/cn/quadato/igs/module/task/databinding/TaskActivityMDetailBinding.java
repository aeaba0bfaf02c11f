/*
 * Wraps the task_activity_m_detail layout in typed references to its ConstraintLayout root and
 * seven child views. These include a RecyclerView inside a SwipeRefreshLayout, a title bar, and a
 * row with a text and an icon. inflate creates the tree and calls bind, which resolves the
 * children in a fixed order. bind either returns a binding with every field non-null or throws
 * naming the first missing ID.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

/**
 * 事项细节界面
 */
public final class TaskActivityMDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the inflated root to ConstraintLayout, so the layout's top
   * view must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout taskFrameMDetailLayout;

  @NonNull
  public final ConstraintLayout taskLlMDetailAddTask;

  @NonNull
  public final RecyclerView taskRecycleMDetailLayout;

  @NonNull
  public final SwipeRefreshLayout taskSwipRefreshLayout;

  @NonNull
  public final TitleBar taskTitleBarMDetailTitle;

  @NonNull
  public final AppCompatTextView taskTvCreatChild;

  @NonNull
  public final AppCompatImageView taskTvCreatChildIcon;

  /**
   * The constructor is private, so instances come only from bind after every view has passed its
   * null check.
   */
  private TaskActivityMDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout taskFrameMDetailLayout,
      @NonNull ConstraintLayout taskLlMDetailAddTask,
      @NonNull RecyclerView taskRecycleMDetailLayout,
      @NonNull SwipeRefreshLayout taskSwipRefreshLayout,
      @NonNull TitleBar taskTitleBarMDetailTitle, @NonNull AppCompatTextView taskTvCreatChild,
      @NonNull AppCompatImageView taskTvCreatChildIcon) {
    this.rootView = rootView;
    this.taskFrameMDetailLayout = taskFrameMDetailLayout;
    this.taskLlMDetailAddTask = taskLlMDetailAddTask;
    this.taskRecycleMDetailLayout = taskRecycleMDetailLayout;
    this.taskSwipRefreshLayout = taskSwipRefreshLayout;
    this.taskTitleBarMDetailTitle = taskTitleBarMDetailTitle;
    this.taskTvCreatChild = taskTvCreatChild;
    this.taskTvCreatChildIcon = taskTvCreatChildIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskActivityMDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters come only from its own XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityMDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.task_activity_m_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityMDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup exits the block with id still holding that view's ID. For example, if
    // task_recycle_m_detail_layout is absent, the third lookup breaks out and the error names that
    // ID.
    missingId: {
      id = R.id.task_frame_m_detail_layout;
      RelativeLayout taskFrameMDetailLayout = (RelativeLayout) rootView.findViewById(id);
      if (taskFrameMDetailLayout == null) {
        break missingId;
      }

      id = R.id.task_ll_m_detail_add_task;
      ConstraintLayout taskLlMDetailAddTask = (ConstraintLayout) rootView.findViewById(id);
      if (taskLlMDetailAddTask == null) {
        break missingId;
      }

      id = R.id.task_recycle_m_detail_layout;
      RecyclerView taskRecycleMDetailLayout = (RecyclerView) rootView.findViewById(id);
      if (taskRecycleMDetailLayout == null) {
        break missingId;
      }

      // The cast requires the view under this ID to be a SwipeRefreshLayout or a subclass. Any
      // other class throws ClassCastException instead of the missing-view error.
      id = R.id.task_swip_refresh_layout;
      SwipeRefreshLayout taskSwipRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (taskSwipRefreshLayout == null) {
        break missingId;
      }

      id = R.id.task_title_bar_m_detail_title;
      TitleBar taskTitleBarMDetailTitle = (TitleBar) rootView.findViewById(id);
      if (taskTitleBarMDetailTitle == null) {
        break missingId;
      }

      id = R.id.task_tv_creat_child;
      AppCompatTextView taskTvCreatChild = (AppCompatTextView) rootView.findViewById(id);
      if (taskTvCreatChild == null) {
        break missingId;
      }

      // This last required lookup is typed as AppCompatImageView, unlike the preceding lookup,
      // which is typed as AppCompatTextView.
      id = R.id.task_tv_creat_child_icon;
      AppCompatImageView taskTvCreatChildIcon = (AppCompatImageView) rootView.findViewById(id);
      if (taskTvCreatChildIcon == null) {
        break missingId;
      }

      return new TaskActivityMDetailBinding((ConstraintLayout) rootView, taskFrameMDetailLayout,
          taskLlMDetailAddTask, taskRecycleMDetailLayout, taskSwipRefreshLayout,
          taskTitleBarMDetailTitle, taskTvCreatChild, taskTvCreatChildIcon);
    }
    // The resource name is in package:type/entry form, so the message identifies exactly which
    // layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
