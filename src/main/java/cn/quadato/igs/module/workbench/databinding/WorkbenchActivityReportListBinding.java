/*
 * Holds typed references to the report-list layout workbench_activity_report_list: a
 * ConstraintLayout root and seven child views. The one-argument inflate delegates to the
 * three-argument one, which inflates, attaches to a parent if asked, then calls bind. bind
 * resolves each child by id before building the instance through the private constructor. A
 * missing id aborts with a NullPointerException that names it, so an instance never carries a null
 * field.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.PocketSwipeRefreshLayout;
import cn.quadato.igs.ui.widget.TabLayoutIgs;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class WorkbenchActivityReportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView help;

  @NonNull
  public final TabLayoutIgs tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final PocketSwipeRefreshLayout refreshLayout;

  /**
   * Each parameter is stored under a shorter field name, e.g. workbenchReportListVpFragment as
   * viewPager; the call in bind must list arguments in this same order.
   */
  private WorkbenchActivityReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout workbenchReportListAppbarLayout,
      @NonNull CollapsingToolbarLayout workbenchReportListCollapsingToolbarLayout,
      @NonNull AppCompatTextView workbenchReportListHelp,
      @NonNull TabLayoutIgs workbenchReportListTabLayout,
      @NonNull TitleBar workbenchReportListTitleBarTitle,
      @NonNull ViewPager workbenchReportListVpFragment,
      @NonNull PocketSwipeRefreshLayout workbenchSwfReportList) {
    this.rootView = rootView;
    this.appBarLayout = workbenchReportListAppbarLayout;
    this.collapsingToolbarLayout = workbenchReportListCollapsingToolbarLayout;
    this.help = workbenchReportListHelp;
    this.tabLayout = workbenchReportListTabLayout;
    this.titleBar = workbenchReportListTitleBarTitle;
    this.viewPager = workbenchReportListVpFragment;
    this.refreshLayout = workbenchSwfReportList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root rather than the parent.
    // addView below does any attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.workbench_activity_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchActivityReportListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Example: if the app bar and collapsing toolbar are found but workbench_report_list_help is
    // not, id is left at that third id and the four later lookups are skipped.
    missingId: {
      id = R.id.workbench_report_list_appbar_layout;
      AppBarLayout workbenchReportListAppbarLayout = rootView.findViewById(id);
      if (workbenchReportListAppbarLayout == null) {
        break missingId;
      }

      id = R.id.workbench_report_list_collapsing_toolbar_layout;
      CollapsingToolbarLayout workbenchReportListCollapsingToolbarLayout = rootView.findViewById(id);
      if (workbenchReportListCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.workbench_report_list_help;
      AppCompatTextView workbenchReportListHelp = rootView.findViewById(id);
      if (workbenchReportListHelp == null) {
        break missingId;
      }

      id = R.id.workbench_report_list_tab_layout;
      // The result is cast to the declared class, so a view of another class with this id throws
      // ClassCastException here instead of reaching the missing-id message.
      TabLayoutIgs workbenchReportListTabLayout = rootView.findViewById(id);
      if (workbenchReportListTabLayout == null) {
        break missingId;
      }

      id = R.id.workbench_report_list_title_bar_title;
      TitleBar workbenchReportListTitleBarTitle = rootView.findViewById(id);
      if (workbenchReportListTitleBarTitle == null) {
        break missingId;
      }

      id = R.id.workbench_report_list_vp_fragment;
      ViewPager workbenchReportListVpFragment = rootView.findViewById(id);
      if (workbenchReportListVpFragment == null) {
        break missingId;
      }

      id = R.id.workbench_swf_report_list;
      PocketSwipeRefreshLayout workbenchSwfReportList = rootView.findViewById(id);
      if (workbenchSwfReportList == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; this cast runs only after all seven children
      // were found.
      return new WorkbenchActivityReportListBinding((ConstraintLayout) rootView,
          workbenchReportListAppbarLayout, workbenchReportListCollapsingToolbarLayout,
          workbenchReportListHelp, workbenchReportListTabLayout, workbenchReportListTitleBarTitle,
          workbenchReportListVpFragment, workbenchSwfReportList);
    }
    // Reached only through a break, so id names the first child missing in lookup order, shown as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
