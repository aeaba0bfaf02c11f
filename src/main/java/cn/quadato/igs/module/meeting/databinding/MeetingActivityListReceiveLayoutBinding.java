/*
 * Binds the meeting_activity_list_receive_layout layout, exposing its LinearLayoutCompat root plus
 * a PocketSwipeRefreshLayout, a TabLayoutIgs, a TitleBar and a ViewPager. Callers go through
 * inflate, which loads the layout and forwards the root to bind, or call bind directly on a root
 * that is already inflated. bind checks the four ids in a fixed order and constructs the binding
 * only when every one resolves, so each field of a returned instance is non-null.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.PocketSwipeRefreshLayout;
import cn.quadato.igs.ui.widget.TabLayoutIgs;

public final class MeetingActivityListReceiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PocketSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayoutIgs tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The receive-specific ids are dropped from the field names: meetingSwfReceive is stored as
   * swipeRefresh, meetingTabReceive as tabLayout, and so on.
   */
  private MeetingActivityListReceiveLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PocketSwipeRefreshLayout meetingSwfReceive, @NonNull TabLayoutIgs meetingTabReceive,
      @NonNull TitleBar meetingToolbarReceive, @NonNull ViewPager meetingVpReceive) {
    this.rootView = rootView;
    this.swipeRefresh = meetingSwfReceive;
    this.tabLayout = meetingTabReceive;
    this.titleBar = meetingToolbarReceive;
    this.viewPager = meetingVpReceive;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingActivityListReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityListReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached by addView
    // below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.meeting_activity_list_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActivityListReceiveLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block exits on the first null lookup with id still set to that view. If only
    // meeting_vp_receive is absent, three lookups succeed, id ends as R.id.meeting_vp_receive, and
    // the exception names it.
    missingId: {
      id = R.id.meeting_swf_receive;
      PocketSwipeRefreshLayout meetingSwfReceive = rootView.findViewById(id);
      if (meetingSwfReceive == null) {
        break missingId;
      }

      id = R.id.meeting_tab_receive;
      TabLayoutIgs meetingTabReceive = rootView.findViewById(id);
      if (meetingTabReceive == null) {
        break missingId;
      }

      id = R.id.meeting_toolbar_receive;
      TitleBar meetingToolbarReceive = rootView.findViewById(id);
      if (meetingToolbarReceive == null) {
        break missingId;
      }

      id = R.id.meeting_vp_receive;
      ViewPager meetingVpReceive = rootView.findViewById(id);
      if (meetingVpReceive == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast fails unless the root is a
      // LinearLayoutCompat.
      return new MeetingActivityListReceiveLayoutBinding((LinearLayoutCompat) rootView,
          meetingSwfReceive, meetingTabReceive, meetingToolbarReceive, meetingVpReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
