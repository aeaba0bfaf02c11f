/*
 * Binds the meeting_activity_list_participant_leader_layout layout, giving typed access to its
 * ConstraintLayout root, a RecyclerView and a TitleBar. Both inflate overloads end in bind, which
 * looks up the two ids in order and constructs the binding only if both exist. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class MeetingActivityListParticipantLeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  private MeetingActivityListParticipantLeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView meetingRcyParticipantLeader,
      @NonNull TitleBar meetingToolbarParticipantLeader) {
    this.rootView = rootView;
    this.recyclerView = meetingRcyParticipantLeader;
    this.titleBar = meetingToolbarParticipantLeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingActivityListParticipantLeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityListParticipantLeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching depends only on the flag; when the flag
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.meeting_activity_list_participant_leader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActivityListParticipantLeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The RecyclerView is checked first, so if both views are absent the message names
    // meeting_rcy_participant_leader rather than the title bar.
    missingId: {
      id = R.id.meeting_rcy_participant_leader;
      RecyclerView meetingRcyParticipantLeader = rootView.findViewById(id);
      if (meetingRcyParticipantLeader == null) {
        break missingId;
      }

      id = R.id.meeting_toolbar_participant_leader;
      TitleBar meetingToolbarParticipantLeader = rootView.findViewById(id);
      if (meetingToolbarParticipantLeader == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new MeetingActivityListParticipantLeaderLayoutBinding((ConstraintLayout) rootView,
          meetingRcyParticipantLeader, meetingToolbarParticipantLeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
