/*
 * Holds the views of the meeting_fragment_receive_layout resource in one object. Either inflate
 * overload loads the layout and passes its root to bind. bind looks up the one RecyclerView by ID
 * and then builds the binding, so every public field is non-null once an instance exists. getRoot
 * returns the ConstraintLayout root, which a fragment can return as its view.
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

public final class MeetingFragmentReceiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcyReceive;

  private MeetingFragmentReceiveLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static MeetingFragmentReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingFragmentReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater sizes the root with the
    // parent's layout params but does not attach it. Attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.meeting_fragment_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingFragmentReceiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the return. id still holds the failed ID,
    // so the exception below can name it.
    missingId: {
      id = R.id.meeting_rcy_receive;
      RecyclerView rcyReceive = rootView.findViewById(id);
      if (rcyReceive == null) {
        break missingId;
      }

      // This cast expects the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new MeetingFragmentReceiveLayoutBinding((ConstraintLayout) rootView, rcyReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
