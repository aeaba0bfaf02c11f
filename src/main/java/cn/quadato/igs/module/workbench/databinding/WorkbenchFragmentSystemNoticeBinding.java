/*
 * Holds typed references to eight views of the system-notice layout under a ConstraintLayout root,
 * among them a ViewPager2, a progress bar and a title bar. Both inflate overloads pass the
 * inflated root to bind, which can also wrap a view inflated elsewhere. bind resolves the views by
 * ID in a fixed order and builds the holder only once all eight are found. The first missing view
 * stops the search and is named in a NullPointerException.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class WorkbenchFragmentSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a DrawableCenterTextView rather than a plain view, so callers reach its own methods
   * without a cast.
   */
  @NonNull
  public final DrawableCenterTextView workbenchBtnSystemNoticeNextPage;

  @NonNull
  public final ImageView workbenchIvSystemNoticeEmpty;

  @NonNull
  public final ViewPager2 workbenchPagerSystemNotice;

  @NonNull
  public final MaterialProgressBar workbenchPbSystemNotice;

  @NonNull
  public final TitleBar workbenchTitlebarSystemNotice;

  @NonNull
  public final TextView workbenchTvSystemNoticeLast;

  /**
   * This group is a ConstraintLayout like the root but is a separate view, found only by its own
   * ID, not by type.
   */
  @NonNull
  public final ConstraintLayout workbenchVgSystemNoticeEmpty;

  @NonNull
  public final FrameLayout workbenchVgSystemNoticeEnd;

  private WorkbenchFragmentSystemNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableCenterTextView workbenchBtnSystemNoticeNextPage,
      @NonNull ImageView workbenchIvSystemNoticeEmpty,
      @NonNull ViewPager2 workbenchPagerSystemNotice,
      @NonNull MaterialProgressBar workbenchPbSystemNotice,
      @NonNull TitleBar workbenchTitlebarSystemNotice,
      @NonNull TextView workbenchTvSystemNoticeLast,
      @NonNull ConstraintLayout workbenchVgSystemNoticeEmpty,
      @NonNull FrameLayout workbenchVgSystemNoticeEnd) {
    this.rootView = rootView;
    this.workbenchBtnSystemNoticeNextPage = workbenchBtnSystemNoticeNextPage;
    this.workbenchIvSystemNoticeEmpty = workbenchIvSystemNoticeEmpty;
    this.workbenchPagerSystemNotice = workbenchPagerSystemNotice;
    this.workbenchPbSystemNotice = workbenchPbSystemNotice;
    this.workbenchTitlebarSystemNotice = workbenchTitlebarSystemNotice;
    this.workbenchTvSystemNoticeLast = workbenchTvSystemNoticeLast;
    this.workbenchVgSystemNoticeEmpty = workbenchVgSystemNoticeEmpty;
    this.workbenchVgSystemNoticeEnd = workbenchVgSystemNoticeEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchFragmentSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchFragmentSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. If attachToParent is true and parent is null,
    // addView fails with a NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.workbench_fragment_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchFragmentSystemNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in field order. If, for example, the pager and the title bar were both
      // missing, the break after the pager lookup would leave id at workbench_pager_system_notice,
      // and only that ID would be reported.
      id = R.id.workbench_btn_system_notice_next_page;
      DrawableCenterTextView workbenchBtnSystemNoticeNextPage = rootView.findViewById(id);
      if (workbenchBtnSystemNoticeNextPage == null) {
        break missingId;
      }

      id = R.id.workbench_iv_system_notice_empty;
      ImageView workbenchIvSystemNoticeEmpty = rootView.findViewById(id);
      if (workbenchIvSystemNoticeEmpty == null) {
        break missingId;
      }

      id = R.id.workbench_pager_system_notice;
      ViewPager2 workbenchPagerSystemNotice = rootView.findViewById(id);
      if (workbenchPagerSystemNotice == null) {
        break missingId;
      }

      id = R.id.workbench_pb_system_notice;
      MaterialProgressBar workbenchPbSystemNotice = rootView.findViewById(id);
      if (workbenchPbSystemNotice == null) {
        break missingId;
      }

      id = R.id.workbench_titlebar_system_notice;
      TitleBar workbenchTitlebarSystemNotice = rootView.findViewById(id);
      if (workbenchTitlebarSystemNotice == null) {
        break missingId;
      }

      id = R.id.workbench_tv_system_notice_last;
      TextView workbenchTvSystemNoticeLast = rootView.findViewById(id);
      if (workbenchTvSystemNoticeLast == null) {
        break missingId;
      }

      id = R.id.workbench_vg_system_notice_empty;
      ConstraintLayout workbenchVgSystemNoticeEmpty = rootView.findViewById(id);
      if (workbenchVgSystemNoticeEmpty == null) {
        break missingId;
      }

      id = R.id.workbench_vg_system_notice_end;
      FrameLayout workbenchVgSystemNoticeEnd = rootView.findViewById(id);
      if (workbenchVgSystemNoticeEnd == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is cast to ConstraintLayout, so a
      // view of another type fails here with ClassCastException rather than with the missing-view
      // error.
      return new WorkbenchFragmentSystemNoticeBinding((ConstraintLayout) rootView,
          workbenchBtnSystemNoticeNextPage, workbenchIvSystemNoticeEmpty,
          workbenchPagerSystemNotice, workbenchPbSystemNotice, workbenchTitlebarSystemNotice,
          workbenchTvSystemNoticeLast, workbenchVgSystemNoticeEmpty, workbenchVgSystemNoticeEnd);
    }
    // getResourceName gives the package:type/entry form of the ID, which is what the message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
