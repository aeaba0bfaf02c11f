/*
 * Binds meeting_activity_out_person_layout, exposing its ConstraintLayout root together with a
 * RecyclerView, a TitleBar and an androidx SwipeRefreshLayout. inflate loads the layout and
 * delegates to bind, which checks the three ids in the order list, title bar, refresh layout. It
 * builds the binding only when none is missing; otherwise a NullPointerException names the first
 * absent one.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class MeetingActivityOutPersonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Only the refresh layout keeps its id-derived name; the list and the title bar arrive as
   * meetingRcyOutPerson and meetingTitleBar and are stored as recyclerView and titleBar.
   */
  private MeetingActivityOutPersonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView meetingRcyOutPerson, @NonNull TitleBar meetingTitleBar,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = meetingRcyOutPerson;
    this.titleBar = meetingTitleBar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingActivityOutPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityOutPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does so only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.meeting_activity_out_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActivityOutPersonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If only refresh_layout is absent, both earlier lookups succeed, the break leaves id at
    // R.id.refresh_layout, and the message names that id.
    missingId: {
      id = R.id.meeting_rcy_out_person;
      RecyclerView meetingRcyOutPerson = rootView.findViewById(id);
      if (meetingRcyOutPerson == null) {
        break missingId;
      }

      id = R.id.meeting_title_bar;
      TitleBar meetingTitleBar = rootView.findViewById(id);
      if (meetingTitleBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new MeetingActivityOutPersonLayoutBinding((ConstraintLayout) rootView,
          meetingRcyOutPerson, meetingTitleBar, refreshLayout);
    }
    // The message joins the fixed prefix with the resolved name, which for the case above ends in
    // id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
