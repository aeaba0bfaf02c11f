/*
 * Holds the views of the meeting_fragment_reported_layout resource. inflate loads the layout and
 * passes its root to bind. bind finds the RecyclerView under the meeting_rcy_receive ID, stores it
 * as rcyReceive and fails at once if it is absent. A binding therefore only exists with all its
 * views present, and getRoot returns the ConstraintLayout that holds them.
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

public final class MeetingFragmentReportedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcyReceive;

  private MeetingFragmentReportedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcyReceive) {
    this.rootView = rootView;
    this.rcyReceive = rcyReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingFragmentReportedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root's own
    // layout_ attributes are dropped until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingFragmentReportedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root itself. With a true
    // attachToParent, the root is added to parent by hand, and a null parent then fails.
    View root = inflater.inflate(R.layout.meeting_fragment_reported_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingFragmentReportedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so the code after this block reports the ID that was
    // actually missing.
    missingId: {
      id = R.id.meeting_rcy_receive;
      RecyclerView rcyReceive = rootView.findViewById(id);
      if (rcyReceive == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root; passing a child or another layout
      // type fails on this cast.
      return new MeetingFragmentReportedLayoutBinding((ConstraintLayout) rootView, rcyReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
