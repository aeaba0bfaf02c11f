/*
 * Holds typed references to the views of workbench_activity_common_app_list: a ConstraintLayout
 * root holding a list, a swipe-refresh container and a title bar. inflate creates the view tree
 * and passes it to bind. bind looks up all three children by id and returns a binding only when
 * every one is found; otherwise it throws, naming the missing id.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class WorkbenchActivityCommonAppListBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, while the three child views are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView workbenchCommonRvList;

  @NonNull
  public final SwipeRefreshLayout workbenchCommonSrlList;

  @NonNull
  public final TitleBar workbenchCommonTitlebarList;

  private WorkbenchActivityCommonAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView workbenchCommonRvList,
      @NonNull SwipeRefreshLayout workbenchCommonSrlList,
      @NonNull TitleBar workbenchCommonTitlebarList) {
    this.rootView = rootView;
    this.workbenchCommonRvList = workbenchCommonRvList;
    this.workbenchCommonSrlList = workbenchCommonSrlList;
    this.workbenchCommonTitlebarList = workbenchCommonTitlebarList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchActivityCommonAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchActivityCommonAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. parent only supplies layout params for the root, and
    // attachment happens after inflation through addView.
    View root = inflater.inflate(R.layout.workbench_activity_common_app_list, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, so null is acceptable only with
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchActivityCommonAppListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found. For example, a missing title bar leaves id equal to
    // R.id.workbench_common_titlebar_list.
    missingId: {
      id = R.id.workbench_common_rv_list;
      RecyclerView workbenchCommonRvList = rootView.findViewById(id);
      if (workbenchCommonRvList == null) {
        break missingId;
      }

      id = R.id.workbench_common_srl_list;
      SwipeRefreshLayout workbenchCommonSrlList = rootView.findViewById(id);
      if (workbenchCommonSrlList == null) {
        break missingId;
      }

      id = R.id.workbench_common_titlebar_list;
      TitleBar workbenchCommonTitlebarList = rootView.findViewById(id);
      if (workbenchCommonTitlebarList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Another type raises ClassCastException
      // even when all children are found.
      return new WorkbenchActivityCommonAppListBinding((ConstraintLayout) rootView,
          workbenchCommonRvList, workbenchCommonSrlList, workbenchCommonTitlebarList);
    }
    // This line runs only after a break. The numeric id is converted to its package:type/name form
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
