/*
 * Binds the meeting_activity_video_describe_layout layout, rooted at a LinearLayoutCompat, to four
 * required child views. inflate creates the tree and calls bind. bind checks each id in turn and
 * throws, naming the first id it cannot find; otherwise it passes every view to the private
 * constructor, so a built instance never holds a null view.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class MeetingActivityVideoDescribeLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to it; a root of any other class fails
   * that cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText meetingEtVideoDescribe;

  @NonNull
  public final LinearLayoutCompat meetingLlVideoDescribe;

  @NonNull
  public final TitleBar meetingToolbarVideoDescribeTitle;

  @NonNull
  public final AppCompatTextView meetingTvVideoDescribe;

  private MeetingActivityVideoDescribeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText meetingEtVideoDescribe,
      @NonNull LinearLayoutCompat meetingLlVideoDescribe,
      @NonNull TitleBar meetingToolbarVideoDescribeTitle,
      @NonNull AppCompatTextView meetingTvVideoDescribe) {
    this.rootView = rootView;
    this.meetingEtVideoDescribe = meetingEtVideoDescribe;
    this.meetingLlVideoDescribe = meetingLlVideoDescribe;
    this.meetingToolbarVideoDescribeTitle = meetingToolbarVideoDescribeTitle;
    this.meetingTvVideoDescribe = meetingTvVideoDescribe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static MeetingActivityVideoDescribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityVideoDescribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is always the inflated layout, never parent, because attach is false.
    // When attachToParent is true, a non-null parent is needed for the addView below.
    View root = inflater.inflate(R.layout.meeting_activity_video_describe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActivityVideoDescribeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break leaves id on the first view not found, in this order: meeting_et_video_describe,
    // meeting_ll_video_describe, meeting_toolbar_video_describe_title, meeting_tv_video_describe.
    // For example, if only the last is absent, the first three lookups succeed and the message
    // names meeting_tv_video_describe.
    missingId: {
      id = R.id.meeting_et_video_describe;
      AppCompatEditText meetingEtVideoDescribe = rootView.findViewById(id);
      if (meetingEtVideoDescribe == null) {
        break missingId;
      }

      id = R.id.meeting_ll_video_describe;
      LinearLayoutCompat meetingLlVideoDescribe = rootView.findViewById(id);
      if (meetingLlVideoDescribe == null) {
        break missingId;
      }

      id = R.id.meeting_toolbar_video_describe_title;
      TitleBar meetingToolbarVideoDescribeTitle = rootView.findViewById(id);
      if (meetingToolbarVideoDescribeTitle == null) {
        break missingId;
      }

      id = R.id.meeting_tv_video_describe;
      AppCompatTextView meetingTvVideoDescribe = rootView.findViewById(id);
      if (meetingTvVideoDescribe == null) {
        break missingId;
      }

      return new MeetingActivityVideoDescribeLayoutBinding((LinearLayoutCompat) rootView,
          meetingEtVideoDescribe, meetingLlVideoDescribe, meetingToolbarVideoDescribeTitle,
          meetingTvVideoDescribe);
    }
    // Reached only through a break; the resource name gives a readable id in the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
