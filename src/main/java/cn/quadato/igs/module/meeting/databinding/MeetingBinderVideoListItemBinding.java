/*
 * Binds the meeting_binder_video_list_item layout, a LinearLayout root with one RelativeLayout and
 * five text views beneath it. The two inflate overloads differ only in parent handling, and both
 * end in bind, which resolves the six children by id in a fixed order. Either every view is found
 * and an instance with final, non-null fields is returned, or a NullPointerException names the
 * first absent id. Callers therefore never receive a partly filled binding.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingBinderVideoListItemBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RelativeLayout or a subclass in the layout, or the lookup's implicit cast throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout meetingRelDay;

  @NonNull
  public final AppCompatTextView meetingTvDay;

  @NonNull
  public final AppCompatTextView meetingTvInVideo;

  @NonNull
  public final AppCompatTextView meetingTvState;

  @NonNull
  public final AppCompatTextView meetingTvTimer;

  @NonNull
  public final AppCompatTextView meetingTvTitle;

  private MeetingBinderVideoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout meetingRelDay, @NonNull AppCompatTextView meetingTvDay,
      @NonNull AppCompatTextView meetingTvInVideo, @NonNull AppCompatTextView meetingTvState,
      @NonNull AppCompatTextView meetingTvTimer, @NonNull AppCompatTextView meetingTvTitle) {
    this.rootView = rootView;
    this.meetingRelDay = meetingRelDay;
    this.meetingTvDay = meetingTvDay;
    this.meetingTvInVideo = meetingTvInVideo;
    this.meetingTvState = meetingTvState;
    this.meetingTvTimer = meetingTvTimer;
    this.meetingTvTitle = meetingTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingBinderVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingBinderVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is always the item root; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.meeting_binder_video_list_item, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingBinderVideoListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.meeting_rel_day;
      RelativeLayout meetingRelDay = rootView.findViewById(id);
      if (meetingRelDay == null) {
        break missingId;
      }

      id = R.id.meeting_tv_day;
      AppCompatTextView meetingTvDay = rootView.findViewById(id);
      if (meetingTvDay == null) {
        break missingId;
      }

      id = R.id.meeting_tv_in_video;
      AppCompatTextView meetingTvInVideo = rootView.findViewById(id);
      if (meetingTvInVideo == null) {
        break missingId;
      }

      id = R.id.meeting_tv_state;
      AppCompatTextView meetingTvState = rootView.findViewById(id);
      if (meetingTvState == null) {
        break missingId;
      }

      id = R.id.meeting_tv_timer;
      AppCompatTextView meetingTvTimer = rootView.findViewById(id);
      if (meetingTvTimer == null) {
        break missingId;
      }

      // Checked last, so a missing title is reported only when the five earlier views were all
      // found.
      id = R.id.meeting_tv_title;
      AppCompatTextView meetingTvTitle = rootView.findViewById(id);
      if (meetingTvTitle == null) {
        break missingId;
      }

      return new MeetingBinderVideoListItemBinding((LinearLayout) rootView, meetingRelDay,
          meetingTvDay, meetingTvInVideo, meetingTvState, meetingTvTimer, meetingTvTitle);
    }
    // For example, with meeting_tv_state absent, three lookups pass, id equals meeting_tv_state's
    // id here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
