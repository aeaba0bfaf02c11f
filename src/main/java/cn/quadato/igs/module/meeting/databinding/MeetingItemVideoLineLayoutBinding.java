/*
 * Binds the meeting_item_video_line_layout tree: a RelativeLayout root with a single text view,
 * meeting_tv_video_line_describe. The inflate overloads build the tree and delegate to bind. Bind
 * creates the instance only after finding that child, and throws with its resource name if it is
 * missing.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingItemVideoLineLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView meetingTvVideoLineDescribe;

  private MeetingItemVideoLineLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView meetingTvVideoLineDescribe) {
    this.rootView = rootView;
    this.meetingTvVideoLineDescribe = meetingTvVideoLineDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingItemVideoLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can apply its layout parameters. Attachment is done
   * here and fails with NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static MeetingItemVideoLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_item_video_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingItemVideoLineLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing the block is left with its id.
    int id;
    missingId: {
      id = R.id.meeting_tv_video_line_describe;
      AppCompatTextView meetingTvVideoLineDescribe = rootView.findViewById(id);
      if (meetingTvVideoLineDescribe == null) {
        break missingId;
      }

      // Only reached when the child exists. The root must still be a RelativeLayout or this cast
      // throws ClassCastException.
      return new MeetingItemVideoLineLayoutBinding((RelativeLayout) rootView,
          meetingTvVideoLineDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
