/*
 * Wraps the view tree of the task detail layout in one object whose final fields point at its
 * views, so callers reach each widget without searching for it again. Both inflate overloads build
 * the tree from R.layout.task_activity_detail and pass it to bind. bind finds every required view
 * by id, wraps three included button layouts in their own bindings, and calls the private
 * constructor only when all of them are present. If any view is missing, bind stops at the first
 * absent id and throws a NullPointerException that names it, so a layout that drops or renames an
 * id fails when it is bound.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quadato.igs.module.task.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.FloatActionButtonExt;
import cn.quadato.igs.ui.widget.PocketSwipeRefreshLayout;
import cn.quadato.igs.ui.widget.TabLayoutIgs;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every field is final and set once in the private constructor, so the only way to get an instance
 * is through bind, either directly or through inflate.
 */
public final class TaskActivityDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type; getRoot
   * returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this one keeps the account_ prefix of its id. The rest drop the task_
   * prefix, so appbarLayout comes from task_appbar_layout and detailTitleBar from
   * task_detail_title_bar_title.
   */
  @NonNull
  public final CardView accountCvSettingQuit;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Holds a nested binding rather than a view: bind finds the included layout's root by id and
   * passes it to that binding's own bind. doubleLayout and singleLayout work the same way.
   */
  @NonNull
  public final TaskLayoutBottomButtonAverageDoubleBinding averageDoubleLayout;

  @NonNull
  public final CardView cardBottomAction;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TitleBar detailTitleBar;

  @NonNull
  public final TaskLayoutBottomButtonDoubleBinding doubleLayout;

  @NonNull
  public final FloatActionButtonExt fabTaskDetailBtn;

  @NonNull
  public final FrameLayout frameDetailLayout;

  @NonNull
  public final AppCompatTextView issuePeopleTimer;

  @NonNull
  public final AppCompatImageView ivOverFlagIcon;

  @NonNull
  public final RelativeLayout llBottomLayout;

  @NonNull
  public final LinearLayoutCompat llOverTimeLayout;

  @NonNull
  public final LinearLayoutCompat llResponseLayout;

  @NonNull
  public final TaskLayoutBottomButtonSingleBinding singleLayout;

  @NonNull
  public final PocketSwipeRefreshLayout srfTaskDetail;

  @NonNull
  public final TabLayoutIgs tabDetailLayout;

  @NonNull
  public final AppCompatTextView tvDetailContent;

  @NonNull
  public final AppCompatTextView tvDetailTitle;

  @NonNull
  public final AppCompatTextView tvOverTime;

  @NonNull
  public final AppCompatTextView tvOverTimeTitle;

  @NonNull
  public final AppCompatTextView tvResponseName;

  @NonNull
  public final AppCompatTextView tvResponseTitle;

  @NonNull
  public final View viewDetailContentLine;

  @NonNull
  public final View viewDetailTitleLine;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * Parameters arrive in the order bind passes them, which is the alphabetical order of their ids.
   * Many share a type, so swapping two arguments of the same type would still compile but wire the
   * wrong widget to a field.
   */
  private TaskActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView accountCvSettingQuit, @NonNull AppBarLayout taskAppbarLayout,
      @NonNull TaskLayoutBottomButtonAverageDoubleBinding taskAverageDoubleLayout,
      @NonNull CardView taskCardBottomAction,
      @NonNull CollapsingToolbarLayout taskCollapsingToolbarLayout,
      @NonNull TitleBar taskDetailTitleBarTitle,
      @NonNull TaskLayoutBottomButtonDoubleBinding taskDoubleLayout,
      @NonNull FloatActionButtonExt taskFabTaskDetailBtn,
      @NonNull FrameLayout taskFrameDetailLayout, @NonNull AppCompatTextView taskIssuePeopleTimer,
      @NonNull AppCompatImageView taskIvOverFlagIcon, @NonNull RelativeLayout taskLlBottomLayout,
      @NonNull LinearLayoutCompat taskLlOverTimeLayout,
      @NonNull LinearLayoutCompat taskLlResponseLayout,
      @NonNull TaskLayoutBottomButtonSingleBinding taskSingleLayout,
      @NonNull PocketSwipeRefreshLayout taskSrfTaskDetail,
      @NonNull TabLayoutIgs taskTabDetailLayout, @NonNull AppCompatTextView taskTvDetailContent,
      @NonNull AppCompatTextView taskTvDetailTitle, @NonNull AppCompatTextView taskTvOverTime,
      @NonNull AppCompatTextView taskTvOverTimeTitle, @NonNull AppCompatTextView taskTvResponseName,
      @NonNull AppCompatTextView taskTvResponseTitle, @NonNull View taskViewDetailContentLine,
      @NonNull View taskViewDetailTitleLine, @NonNull ViewPager taskVpFragment) {
    // No null checks are needed here because bind has already left on every null before it calls
    // the constructor.
    this.rootView = rootView;
    this.accountCvSettingQuit = accountCvSettingQuit;
    this.appbarLayout = taskAppbarLayout;
    this.averageDoubleLayout = taskAverageDoubleLayout;
    this.cardBottomAction = taskCardBottomAction;
    this.collapsingToolbarLayout = taskCollapsingToolbarLayout;
    this.detailTitleBar = taskDetailTitleBarTitle;
    this.doubleLayout = taskDoubleLayout;
    this.fabTaskDetailBtn = taskFabTaskDetailBtn;
    this.frameDetailLayout = taskFrameDetailLayout;
    this.issuePeopleTimer = taskIssuePeopleTimer;
    this.ivOverFlagIcon = taskIvOverFlagIcon;
    this.llBottomLayout = taskLlBottomLayout;
    this.llOverTimeLayout = taskLlOverTimeLayout;
    this.llResponseLayout = taskLlResponseLayout;
    this.singleLayout = taskSingleLayout;
    this.srfTaskDetail = taskSrfTaskDetail;
    this.tabDetailLayout = taskTabDetailLayout;
    this.tvDetailContent = taskTvDetailContent;
    this.tvDetailTitle = taskTvDetailTitle;
    this.tvOverTime = taskTvOverTime;
    this.tvOverTimeTitle = taskTvOverTimeTitle;
    this.tvResponseName = taskTvResponseName;
    this.tvResponseTitle = taskTvResponseTitle;
    this.viewDetailContentLine = taskViewDetailContentLine;
    this.viewDetailTitleLine = taskViewDetailTitleLine;
    this.vpFragment = taskVpFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The narrowed return type lets callers use ConstraintLayout methods on the root without a
    // cast.
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from, and the
   * root's layout_ attributes from the XML are not turned into params until the caller adds the
   * root somewhere.
   */
  @NonNull
  public static TaskActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called on it.
   */
  @NonNull
  public static TaskActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to the parent's type without attaching. The explicit addView below is then the only
    // attach step, and it runs at most once.
    View root = inflater.inflate(R.layout.task_activity_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so bind sees the same root in both cases; the returned
      // binding's getRoot is then a child of parent.
      parent.addView(root);
    }
    // Validates the fresh tree, so an inflated layout that lacks any listed id throws from here.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the ids, not only one made by inflate. The root itself
   * must be a ConstraintLayout, or the cast at the end throws ClassCastException after every
   * lookup has passed.
   */
  @NonNull
  public static TaskActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // findViewById searches rootView and all its descendants, so ids inside the included button
    // layouts are found from here as well.
    missingId: {
      // Each step stores the id before looking it up, so the code after the block knows which id
      // to report. Checking stops at the first miss, so later missing ids are not reported.
      // Example: if account_cv_setting_quit and task_appbar_layout are found but
      // task_average_double_layout is not, id still holds R.id.task_average_double_layout when the
      // block is left, and only that name appears in the message.
      id = R.id.account_cv_setting_quit;
      CardView accountCvSettingQuit = rootView.findViewById(id);
      if (accountCvSettingQuit == null) {
        break missingId;
      }

      id = R.id.task_appbar_layout;
      AppBarLayout taskAppbarLayout = rootView.findViewById(id);
      if (taskAppbarLayout == null) {
        break missingId;
      }

      id = R.id.task_average_double_layout;
      // Looked up as a plain View because only the nested binding knows what type the included
      // layout's root is.
      View taskAverageDoubleLayout = rootView.findViewById(id);
      if (taskAverageDoubleLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // ahead of a missing id later in the list.
      TaskLayoutBottomButtonAverageDoubleBinding binding_taskAverageDoubleLayout = TaskLayoutBottomButtonAverageDoubleBinding.bind(taskAverageDoubleLayout);

      id = R.id.task_card_bottom_action;
      CardView taskCardBottomAction = rootView.findViewById(id);
      if (taskCardBottomAction == null) {
        break missingId;
      }

      id = R.id.task_collapsing_toolbar_layout;
      CollapsingToolbarLayout taskCollapsingToolbarLayout = rootView.findViewById(id);
      if (taskCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.task_detail_title_bar_title;
      TitleBar taskDetailTitleBarTitle = rootView.findViewById(id);
      if (taskDetailTitleBarTitle == null) {
        break missingId;
      }

      id = R.id.task_double_layout;
      View taskDoubleLayout = rootView.findViewById(id);
      if (taskDoubleLayout == null) {
        break missingId;
      }
      TaskLayoutBottomButtonDoubleBinding binding_taskDoubleLayout = TaskLayoutBottomButtonDoubleBinding.bind(taskDoubleLayout);

      id = R.id.task_fab_task_detail_btn;
      FloatActionButtonExt taskFabTaskDetailBtn = rootView.findViewById(id);
      if (taskFabTaskDetailBtn == null) {
        break missingId;
      }

      id = R.id.task_frame_detail_layout;
      FrameLayout taskFrameDetailLayout = rootView.findViewById(id);
      if (taskFrameDetailLayout == null) {
        break missingId;
      }

      id = R.id.task_issue_people_timer;
      AppCompatTextView taskIssuePeopleTimer = rootView.findViewById(id);
      if (taskIssuePeopleTimer == null) {
        break missingId;
      }

      id = R.id.task_iv_over_flag_icon;
      AppCompatImageView taskIvOverFlagIcon = rootView.findViewById(id);
      if (taskIvOverFlagIcon == null) {
        break missingId;
      }

      id = R.id.task_ll_bottom_layout;
      RelativeLayout taskLlBottomLayout = rootView.findViewById(id);
      if (taskLlBottomLayout == null) {
        break missingId;
      }

      id = R.id.task_ll_over_time_layout;
      LinearLayoutCompat taskLlOverTimeLayout = rootView.findViewById(id);
      if (taskLlOverTimeLayout == null) {
        break missingId;
      }

      id = R.id.task_ll_response_layout;
      LinearLayoutCompat taskLlResponseLayout = rootView.findViewById(id);
      if (taskLlResponseLayout == null) {
        break missingId;
      }

      id = R.id.task_single_layout;
      View taskSingleLayout = rootView.findViewById(id);
      if (taskSingleLayout == null) {
        break missingId;
      }
      TaskLayoutBottomButtonSingleBinding binding_taskSingleLayout = TaskLayoutBottomButtonSingleBinding.bind(taskSingleLayout);

      id = R.id.task_srf_task_detail;
      PocketSwipeRefreshLayout taskSrfTaskDetail = rootView.findViewById(id);
      if (taskSrfTaskDetail == null) {
        break missingId;
      }

      id = R.id.task_tab_detail_layout;
      TabLayoutIgs taskTabDetailLayout = rootView.findViewById(id);
      if (taskTabDetailLayout == null) {
        break missingId;
      }

      id = R.id.task_tv_detail_content;
      AppCompatTextView taskTvDetailContent = rootView.findViewById(id);
      if (taskTvDetailContent == null) {
        break missingId;
      }

      id = R.id.task_tv_detail_title;
      AppCompatTextView taskTvDetailTitle = rootView.findViewById(id);
      if (taskTvDetailTitle == null) {
        break missingId;
      }

      id = R.id.task_tv_over_time;
      AppCompatTextView taskTvOverTime = rootView.findViewById(id);
      if (taskTvOverTime == null) {
        break missingId;
      }

      id = R.id.task_tv_over_time_title;
      AppCompatTextView taskTvOverTimeTitle = rootView.findViewById(id);
      if (taskTvOverTimeTitle == null) {
        break missingId;
      }

      id = R.id.task_tv_response_name;
      AppCompatTextView taskTvResponseName = rootView.findViewById(id);
      if (taskTvResponseName == null) {
        break missingId;
      }

      id = R.id.task_tv_response_title;
      AppCompatTextView taskTvResponseTitle = rootView.findViewById(id);
      if (taskTvResponseTitle == null) {
        break missingId;
      }

      id = R.id.task_view_detail_content_line;
      View taskViewDetailContentLine = rootView.findViewById(id);
      if (taskViewDetailContentLine == null) {
        break missingId;
      }

      id = R.id.task_view_detail_title_line;
      View taskViewDetailTitleLine = rootView.findViewById(id);
      if (taskViewDetailTitleLine == null) {
        break missingId;
      }

      id = R.id.task_vp_fragment;
      // This is the last lookup, so a miss here means every earlier id was found, and the message
      // names task_vp_fragment.
      ViewPager taskVpFragment = rootView.findViewById(id);
      if (taskVpFragment == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null; the cast is the only check of
      // the root's type.
      return new TaskActivityDetailBinding((ConstraintLayout) rootView, accountCvSettingQuit,
          taskAppbarLayout, binding_taskAverageDoubleLayout, taskCardBottomAction,
          taskCollapsingToolbarLayout, taskDetailTitleBarTitle, binding_taskDoubleLayout,
          taskFabTaskDetailBtn, taskFrameDetailLayout, taskIssuePeopleTimer, taskIvOverFlagIcon,
          taskLlBottomLayout, taskLlOverTimeLayout, taskLlResponseLayout, binding_taskSingleLayout,
          taskSrfTaskDetail, taskTabDetailLayout, taskTvDetailContent, taskTvDetailTitle,
          taskTvOverTime, taskTvOverTimeTitle, taskTvResponseName, taskTvResponseTitle,
          taskViewDetailContentLine, taskViewDetailTitleLine, taskVpFragment);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form, so the
    // message names the view instead of showing a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that want
    // to handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
