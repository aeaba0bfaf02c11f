/*
 * Binds the views of the timeline_activity_parise_list layout, rooted at a ConstraintLayout, to
 * three typed fields: a TitleBar, a RecyclerView and a SmartRefreshLayout. Each inflate overload
 * builds the tree and passes its root to bind. bind resolves the children by id, in a fixed order,
 * and throws on the first one missing. A returned instance therefore holds non-null references
 * that stay fixed.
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

public final class TimelineActivityPariseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through the id timeline_list_title_bar_notify_title, so this field name does not mirror
   * its id the way the others do.
   */
  @NonNull
  public final TitleBar titlebarNotifyTitle;

  @NonNull
  public final RecyclerView rvNotify;

  @NonNull
  public final SmartRefreshLayout srlList;

  private TimelineActivityPariseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar timelineListTitleBarNotifyTitle, @NonNull RecyclerView timelineRvNotify,
      @NonNull SmartRefreshLayout timelineSrlList) {
    this.rootView = rootView;
    this.titlebarNotifyTitle = timelineListTitleBarNotifyTitle;
    this.rvNotify = timelineRvNotify;
    this.srlList = timelineSrlList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineActivityPariseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineActivityPariseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout parameters be generated while attachToRoot stays false; the
    // view is added manually just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.timeline_activity_parise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineActivityPariseListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.timeline_list_title_bar_notify_title;
      TitleBar titlebarNotifyTitle = rootView.findViewById(id);
      if (titlebarNotifyTitle == null) {
        break missingId;
      }

      id = R.id.timeline_rv_notify;
      RecyclerView rvNotify = rootView.findViewById(id);
      if (rvNotify == null) {
        break missingId;
      }

      // timeline_activity_list uses the same id name, timeline_srl_list. No clash arises, because
      // findViewById searches only under this rootView.
      id = R.id.timeline_srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      // The root argument must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TimelineActivityPariseListBinding((ConstraintLayout) rootView, titlebarNotifyTitle,
          rvNotify, srlList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
