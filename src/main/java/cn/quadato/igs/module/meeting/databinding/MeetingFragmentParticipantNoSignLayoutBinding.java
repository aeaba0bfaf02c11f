/*
 * Binds the meeting_fragment_participant_no_sign_layout layout to a ConstraintLayout root and one
 * RecyclerView, meeting_rcy_participant_no_sign. The inflate overloads build the tree and hand it
 * to bind. bind returns the binding only when that id is found under the root; otherwise it throws
 * a NullPointerException carrying the id's resource name.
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

public final class MeetingFragmentParticipantNoSignLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView meetingRcyParticipantNoSign;

  private MeetingFragmentParticipantNoSignLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView meetingRcyParticipantNoSign) {
    this.rootView = rootView;
    this.meetingRcyParticipantNoSign = meetingRcyParticipantNoSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingFragmentParticipantNoSignLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingFragmentParticipantNoSignLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means bind always gets the layout's root. With
    // attachToParent true, the inflater would hand back parent instead.
    View root = inflater.inflate(R.layout.meeting_fragment_participant_no_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingFragmentParticipantNoSignLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.meeting_rcy_participant_no_sign;
      RecyclerView meetingRcyParticipantNoSign = (RecyclerView) rootView.findViewById(id);
      if (meetingRcyParticipantNoSign == null) {
        break missingId;
      }

      return new MeetingFragmentParticipantNoSignLayoutBinding((ConstraintLayout) rootView,
          meetingRcyParticipantNoSign);
    }
    // The name comes from the view's own resources, so the message reads as an entry ending in
    // id/meeting_rcy_participant_no_sign instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
