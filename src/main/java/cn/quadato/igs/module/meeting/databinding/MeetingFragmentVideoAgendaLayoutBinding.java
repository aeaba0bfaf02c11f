/*
 * Holds the views of the meeting_fragment_video_agenda_layout resource, whose root is a
 * RelativeLayout. inflate creates the view tree and passes its root to bind. bind finds the
 * RecyclerView with ID rvContent and wraps both views in a new instance. A binding is only
 * returned when the list was found, so callers can use rvContent without a null check.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingFragmentVideoAgendaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  private MeetingFragmentVideoAgendaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingFragmentVideoAgendaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingFragmentVideoAgendaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that root is always the layout's own root,
    // which bind then searches.
    View root = inflater.inflate(R.layout.meeting_fragment_video_agenda_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingFragmentVideoAgendaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and all of its descendants. On null, the break skips the
    // return and id still holds R.id.rvContent for the message.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; binding a view of another type throws
      // ClassCastException.
      return new MeetingFragmentVideoAgendaLayoutBinding((RelativeLayout) rootView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
