/*
 * Holds the views of the meeting_fragment_video_end_layout resource. The inflate overloads inflate
 * the layout and delegate to bind. bind finds the RecyclerView with ID rvContent and returns a
 * binding only if it exists; otherwise it throws, naming the missing ID. getRoot then returns the
 * ConstraintLayout that holds the list.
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

public final class MeetingFragmentVideoEndLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  private MeetingFragmentVideoEndLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingFragmentVideoEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingFragmentVideoEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added by hand below, so a true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.meeting_fragment_video_end_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingFragmentVideoEndLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ID is written to id before the lookup, so a failed search leaves the exact resource to
    // report.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // rootView has to be the layout's ConstraintLayout root; another view type fails this cast.
      return new MeetingFragmentVideoEndLayoutBinding((ConstraintLayout) rootView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
