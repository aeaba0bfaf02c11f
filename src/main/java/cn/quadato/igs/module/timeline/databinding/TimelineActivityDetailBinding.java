/*
 * Binds the views of the timeline_activity_detail layout, whose root is a ConstraintLayout, to
 * typed fields: a RecyclerView, a SmartRefreshLayout and a TitleBar. Both inflate overloads end in
 * bind, which looks up each child by id once. The instance keeps those references, so callers do
 * not search the view tree again. Only the private constructor sets the final fields, and bind
 * calls it only after every required view has been found.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TimelineActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final SmartRefreshLayout srlDetail;

  @NonNull
  public final TitleBar titlebarDetail;

  private TimelineActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView timelineRvDetail, @NonNull SmartRefreshLayout timelineSrlDetail,
      @NonNull TitleBar timelineTitlebarDetail) {
    this.rootView = rootView;
    this.rvDetail = timelineRvDetail;
    this.srlDetail = timelineSrlDetail;
    this.titlebarDetail = timelineTitlebarDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes take effect only once the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater can build layout parameters
    // from the parent without adding the view; the code adds it on the next lines instead. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.timeline_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineActivityDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in field order, so only the first absent id is reported: if both
    // timeline_rv_detail and timeline_srl_detail are missing, the exception names
    // timeline_rv_detail.
    missingId: {
      id = R.id.timeline_rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.timeline_srl_detail;
      SmartRefreshLayout srlDetail = rootView.findViewById(id);
      if (srlDetail == null) {
        break missingId;
      }

      id = R.id.timeline_titlebar_detail;
      TitleBar titlebarDetail = rootView.findViewById(id);
      if (titlebarDetail == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout; any other view type makes this cast
      // throw ClassCastException.
      return new TimelineActivityDetailBinding((ConstraintLayout) rootView, rvDetail, srlDetail,
          titlebarDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
