/*
 * Binds the meeting_activity_list_participant_layout layout, exposing its LinearLayoutCompat root
 * and four views: a PocketSwipeRefreshLayout, a TabLayoutIgs, a TitleBar and a ViewPager. The
 * inflate overloads load the layout and pass the root to bind, which resolves the four ids in turn
 * and builds the binding only when all are found. A missing view stops construction with a
 * NullPointerException naming the first absent id, so no instance has a null field.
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

public final class MeetingActivityListParticipantLayoutBinding implements ViewBinding {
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
   * Parameters carry the id-based names used in bind and are stored under shorter field names; for
   * example, meetingSwfParticipant becomes swipeRefresh.
   */
  private MeetingActivityListParticipantLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PocketSwipeRefreshLayout meetingSwfParticipant,
      @NonNull TabLayoutIgs meetingTabParticipant, @NonNull TitleBar meetingToolbarParticipant,
      @NonNull ViewPager meetingVpParticipant) {
    this.rootView = rootView;
    this.swipeRefresh = meetingSwfParticipant;
    this.tabLayout = meetingTabParticipant;
    this.titleBar = meetingToolbarParticipant;
    this.viewPager = meetingVpParticipant;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingActivityListParticipantLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityListParticipantLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root without attaching it.
    // Attachment happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.meeting_activity_list_participant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActivityListParticipantLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A null lookup breaks out with id holding that view's id. With the swipe layout and the tab
    // found but the title bar absent, id ends as R.id.meeting_toolbar_participant and the
    // ViewPager is never looked up.
    missingId: {
      id = R.id.meeting_swf_participant;
      PocketSwipeRefreshLayout meetingSwfParticipant = rootView.findViewById(id);
      if (meetingSwfParticipant == null) {
        break missingId;
      }

      id = R.id.meeting_tab_participant;
      TabLayoutIgs meetingTabParticipant = rootView.findViewById(id);
      if (meetingTabParticipant == null) {
        break missingId;
      }

      id = R.id.meeting_toolbar_participant;
      TitleBar meetingToolbarParticipant = rootView.findViewById(id);
      if (meetingToolbarParticipant == null) {
        break missingId;
      }

      id = R.id.meeting_vp_participant;
      ViewPager meetingVpParticipant = rootView.findViewById(id);
      if (meetingVpParticipant == null) {
        break missingId;
      }

      // Reachable only once all four lookups succeed; the root must be a LinearLayoutCompat or the
      // cast fails.
      return new MeetingActivityListParticipantLayoutBinding((LinearLayoutCompat) rootView,
          meetingSwfParticipant, meetingTabParticipant, meetingToolbarParticipant,
          meetingVpParticipant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
