/*
 * Keeps typed references to the meeting_activity_demand_layout screen: an edit field, an inner
 * LinearLayoutCompat, a TitleBar and a text view, under a LinearLayoutCompat root. The fields use
 * names unlike their layout ids. descriptionEdit comes from meeting_et_video_describe,
 * descriptionLayout from meeting_ll_video_describe, titleBar from
 * meeting_toolbar_video_describe_title and descriptionText from meeting_tv_video_describe. inflate
 * leads to bind, which checks each id before the private constructor sets the fields.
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

public final class MeetingActivityDemandLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText descriptionEdit;

  @NonNull
  public final LinearLayoutCompat descriptionLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * The parameters keep the id-based names while the fields do not, so the mapping depends only on
   * position. bind must pass the edit, layout, title bar and text view in exactly this order, or
   * the wrong view lands in a field.
   */
  private MeetingActivityDemandLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText meetingEtVideoDescribe,
      @NonNull LinearLayoutCompat meetingLlVideoDescribe,
      @NonNull TitleBar meetingToolbarVideoDescribeTitle,
      @NonNull AppCompatTextView meetingTvVideoDescribe) {
    this.rootView = rootView;
    this.descriptionEdit = meetingEtVideoDescribe;
    this.descriptionLayout = meetingLlVideoDescribe;
    this.titleBar = meetingToolbarVideoDescribeTitle;
    this.descriptionText = meetingTvVideoDescribe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingActivityDemandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityDemandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to the addView call,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.meeting_activity_demand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActivityDemandLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The ids are checked in constructor order, and the first one that is not found ends the
    // block. For example, a layout lacking only meeting_tv_video_describe passes the first three
    // checks and is then reported by that id.
    missingId: {
      id = R.id.meeting_et_video_describe;
      AppCompatEditText descriptionEdit = rootView.findViewById(id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.meeting_ll_video_describe;
      LinearLayoutCompat descriptionLayout = rootView.findViewById(id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.meeting_toolbar_video_describe_title;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.meeting_tv_video_describe;
      AppCompatTextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat because getRoot returns that type; a root of
      // another class throws here.
      return new MeetingActivityDemandLayoutBinding((LinearLayoutCompat) rootView,
          descriptionEdit, descriptionLayout, titleBar, descriptionText);
    }
    // The message uses the resource name left in id, which is the layout id, not the shorter field
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
