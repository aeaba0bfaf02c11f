/*
 * Holds typed references to the views of workbench_activity_common_list: a ConstraintLayout root
 * containing a list, a swipe-refresh container and a title bar. inflate builds the views and then
 * calls bind. bind resolves the three children by id and returns a binding only if all are
 * present; otherwise it throws with the name of the first missing id.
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

public final class WorkbenchActivityCommonListBinding implements ViewBinding {
  /**
   * Returned only by getRoot. The children are exposed directly as public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView workbenchCommonRvList;

  @NonNull
  public final SwipeRefreshLayout workbenchCommonSrlList;

  @NonNull
  public final TitleBar workbenchCommonTitlebarList;

  private WorkbenchActivityCommonListBinding(@NonNull ConstraintLayout rootView,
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
  public static WorkbenchActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root starts detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches. parent is used only to give the root suitable layout params, and
    // attaching is left to the addView call that follows.
    View root = inflater.inflate(R.layout.workbench_activity_common_list, parent, false);
    if (attachToParent) {
      // parent is read only inside this branch, so a null parent works only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchActivityCommonListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup exits the block with id holding the resource that was not found. For
    // example, if workbench_common_srl_list is missing, the list is found first and id then equals
    // R.id.workbench_common_srl_list.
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

      // The cast requires the root to be a ConstraintLayout. Any other root type fails with
      // ClassCastException.
      return new WorkbenchActivityCommonListBinding((ConstraintLayout) rootView,
          workbenchCommonRvList, workbenchCommonSrlList, workbenchCommonTitlebarList);
    }
    // Reached only through a break, so id names the first view that was not found. getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
