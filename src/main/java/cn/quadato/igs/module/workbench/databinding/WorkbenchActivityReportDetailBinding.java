/*
 * Wraps the report-detail layout workbench_activity_report_detail in an object whose final fields
 * hold its root and fifteen child views, so callers can use them without their own lookups. The
 * one-argument inflate delegates to the three-argument inflate. That method inflates the layout,
 * adds it to a parent if asked, and passes the root to bind. bind finds every child by id and only
 * then calls the private constructor, so a returned instance never holds a null view. Callers
 * holding an already inflated root can call bind directly. That root must be a LinearLayoutCompat
 * that contains all fifteen ids.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class WorkbenchActivityReportDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed from View to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat deletePageLayout;

  @NonNull
  public final TextView deleteHint;

  @NonNull
  public final LinearLayoutCompat reportDetailLayout;

  @NonNull
  public final LinearLayoutCompat reportDetailTopLayout;

  @NonNull
  public final NestedScrollView reportDetailRoot;

  @NonNull
  public final View reportDetailTopBg;

  @NonNull
  public final AppCompatTextView timeDescribe;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView topContent;

  @NonNull
  public final AppCompatTextView topCreateUser;

  @NonNull
  public final AppCompatTextView topReceiveUserNoRead;

  @NonNull
  public final AppCompatTextView topReceiveUserRead;

  @NonNull
  public final AppCompatTextView topReceiveUserTitle;

  @NonNull
  public final AppCompatTextView topTitle;

  /**
   * Parameters keep id-derived names while fields use shorter ones, so each pairing is set only by
   * the assignments below, e.g. workbench_swf_report_detail becomes refreshLayout. Several
   * parameters share the AppCompatTextView type, so bind must pass them in this exact order; a
   * swap would still compile.
   */
  private WorkbenchActivityReportDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llDeletePage, @NonNull TextView tvDeleteHint,
      @NonNull LinearLayoutCompat workbenchLlReportDetail,
      @NonNull LinearLayoutCompat workbenchLlReportDetailTopLayout,
      @NonNull NestedScrollView workbenchRelReportDetailRoot, @NonNull View workbenchReportDetailBgTop,
      @NonNull AppCompatTextView workbenchReportDetailTimeDecribe,
      @NonNull TitleBar workbenchReportDetailTitleBarTitle,
      @NonNull SwipeRefreshLayout workbenchSwfReportDetail,
      @NonNull AppCompatTextView workbenchTvReportDetailTopContent,
      @NonNull AppCompatTextView workbenchTvReportDetailTopCreateUser,
      @NonNull AppCompatTextView workbenchTvReportDetailTopReceiveUserNoRead,
      @NonNull AppCompatTextView workbenchTvReportDetailTopReceiveUserRead,
      @NonNull AppCompatTextView workbenchTvReportDetailTopReceiveUserTitle,
      @NonNull AppCompatTextView workbenchTvReportDetailTopTitle) {
    this.rootView = rootView;
    this.deletePageLayout = llDeletePage;
    this.deleteHint = tvDeleteHint;
    this.reportDetailLayout = workbenchLlReportDetail;
    this.reportDetailTopLayout = workbenchLlReportDetailTopLayout;
    this.reportDetailRoot = workbenchRelReportDetailRoot;
    this.reportDetailTopBg = workbenchReportDetailBgTop;
    this.timeDescribe = workbenchReportDetailTimeDecribe;
    this.titleBar = workbenchReportDetailTitleBarTitle;
    this.refreshLayout = workbenchSwfReportDetail;
    this.topContent = workbenchTvReportDetailTopContent;
    this.topCreateUser = workbenchTvReportDetailTopCreateUser;
    this.topReceiveUserNoRead = workbenchTvReportDetailTopReceiveUserNoRead;
    this.topReceiveUserRead = workbenchTvReportDetailTopReceiveUserRead;
    this.topReceiveUserTitle = workbenchTvReportDetailTopReceiveUserTitle;
    this.topTitle = workbenchTvReportDetailTopTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a container and the
   * caller must place it.
   */
  @NonNull
  public static WorkbenchActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root rather than the
    // parent; the parent is still passed so the root receives layout params built from it.
    View root = inflater.inflate(R.layout.workbench_activity_report_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child id is missing the exception comes after the root has
    // already been attached to the parent.
    return bind(root);
  }

  @NonNull
  public static WorkbenchActivityReportDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The success path returns from inside the block, so only a break reaches the code after it,
    // and id then holds the first id that failed. Example: if ll_delete_page is found but
    // tv_delete_hint is not, id is left at tv_delete_hint and the thirteen later lookups never
    // run.
    missingId: {
      id = R.id.ll_delete_page;
      // findViewById searches rootView itself and all its descendants, so how deeply a view is
      // nested does not matter.
      LinearLayoutCompat llDeletePage = rootView.findViewById(id);
      if (llDeletePage == null) {
        break missingId;
      }

      id = R.id.tv_delete_hint;
      TextView tvDeleteHint = rootView.findViewById(id);
      if (tvDeleteHint == null) {
        break missingId;
      }

      id = R.id.workbench_ll_report_detail;
      LinearLayoutCompat workbenchLlReportDetail = rootView.findViewById(id);
      if (workbenchLlReportDetail == null) {
        break missingId;
      }

      id = R.id.workbench_ll_report_detail_top_layout;
      LinearLayoutCompat workbenchLlReportDetailTopLayout = rootView.findViewById(id);
      if (workbenchLlReportDetailTopLayout == null) {
        break missingId;
      }

      id = R.id.workbench_rel_report_detail_root;
      NestedScrollView workbenchRelReportDetailRoot = rootView.findViewById(id);
      if (workbenchRelReportDetailRoot == null) {
        break missingId;
      }

      id = R.id.workbench_report_detail_bg_top;
      // Looked up as a plain View, so a view of any class carrying this id passes.
      View workbenchReportDetailBgTop = rootView.findViewById(id);
      if (workbenchReportDetailBgTop == null) {
        break missingId;
      }

      id = R.id.workbench_report_detail_time_decribe;
      AppCompatTextView workbenchReportDetailTimeDecribe = rootView.findViewById(id);
      if (workbenchReportDetailTimeDecribe == null) {
        break missingId;
      }

      id = R.id.workbench_report_detail_title_bar_title;
      // The generic findViewById result is cast to the declared type, so a view of another class
      // with this id throws ClassCastException instead of breaking out.
      TitleBar workbenchReportDetailTitleBarTitle = rootView.findViewById(id);
      if (workbenchReportDetailTitleBarTitle == null) {
        break missingId;
      }

      id = R.id.workbench_swf_report_detail;
      SwipeRefreshLayout workbenchSwfReportDetail = rootView.findViewById(id);
      if (workbenchSwfReportDetail == null) {
        break missingId;
      }

      id = R.id.workbench_tv_report_detail_top_content;
      AppCompatTextView workbenchTvReportDetailTopContent = rootView.findViewById(id);
      if (workbenchTvReportDetailTopContent == null) {
        break missingId;
      }

      id = R.id.workbench_tv_report_detail_top_create_user;
      AppCompatTextView workbenchTvReportDetailTopCreateUser = rootView.findViewById(id);
      if (workbenchTvReportDetailTopCreateUser == null) {
        break missingId;
      }

      id = R.id.workbench_tv_report_detail_top_receive_user_no_read;
      AppCompatTextView workbenchTvReportDetailTopReceiveUserNoRead = rootView.findViewById(id);
      if (workbenchTvReportDetailTopReceiveUserNoRead == null) {
        break missingId;
      }

      id = R.id.workbench_tv_report_detail_top_receive_user_read;
      AppCompatTextView workbenchTvReportDetailTopReceiveUserRead = rootView.findViewById(id);
      if (workbenchTvReportDetailTopReceiveUserRead == null) {
        break missingId;
      }

      id = R.id.workbench_tv_report_detail_top_receive_user_title;
      AppCompatTextView workbenchTvReportDetailTopReceiveUserTitle = rootView.findViewById(id);
      if (workbenchTvReportDetailTopReceiveUserTitle == null) {
        break missingId;
      }

      id = R.id.workbench_tv_report_detail_top_title;
      AppCompatTextView workbenchTvReportDetailTopTitle = rootView.findViewById(id);
      if (workbenchTvReportDetailTopTitle == null) {
        break missingId;
      }

      // This cast requires the root itself to be a LinearLayoutCompat, and it is checked only
      // after all fifteen lookups succeed.
      return new WorkbenchActivityReportDetailBinding((LinearLayoutCompat) rootView, llDeletePage,
          tvDeleteHint, workbenchLlReportDetail, workbenchLlReportDetailTopLayout,
          workbenchRelReportDetailRoot, workbenchReportDetailBgTop, workbenchReportDetailTimeDecribe,
          workbenchReportDetailTitleBarTitle, workbenchSwfReportDetail, workbenchTvReportDetailTopContent,
          workbenchTvReportDetailTopCreateUser, workbenchTvReportDetailTopReceiveUserNoRead,
          workbenchTvReportDetailTopReceiveUserRead, workbenchTvReportDetailTopReceiveUserTitle,
          workbenchTvReportDetailTopTitle);
    }
    // getResourceName turns the int into a name of the form package:id/entry, e.g. one ending in
    // id/tv_delete_hint, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
