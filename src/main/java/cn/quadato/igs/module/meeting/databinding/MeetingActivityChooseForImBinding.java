/*
 * Keeps typed references to the meeting_activity_choose_for_im screen: a TextView button, a
 * ShadowLayout footer and a TitleBar, all inside a ConstraintLayout root. An inflate overload or a
 * direct bind call produces an instance. Every lookup in bind has to succeed before the private
 * constructor runs. The fields are final, so one instance always points at the same views.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.lihang.ShadowLayout;

public final class MeetingActivityChooseForImBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imGroupBtnCreateMeetinggroup;

  @NonNull
  public final ShadowLayout layoutFooter;

  @NonNull
  public final TitleBar titleBar;

  private MeetingActivityChooseForImBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imGroupBtnCreateMeetinggroup, @NonNull ShadowLayout layoutFooter,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.imGroupBtnCreateMeetinggroup = imGroupBtnCreateMeetinggroup;
    this.layoutFooter = layoutFooter;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingActivityChooseForImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityChooseForImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without being attached, so the root still gets
    // layout params from that parent. It is then added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.meeting_activity_choose_for_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActivityChooseForImBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The block is left either by the return at its end or by a break on the first null lookup.
    // The code after the block therefore runs only for a missing view.
    missingId: {
      id = R.id.im_group_btn_create_meetinggroup;
      TextView imGroupBtnCreateMeetinggroup = rootView.findViewById(id);
      if (imGroupBtnCreateMeetinggroup == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      ShadowLayout layoutFooter = rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reaching this line means all three views were found. The root must be a ConstraintLayout,
      // or the cast throws.
      return new MeetingActivityChooseForImBinding((ConstraintLayout) rootView,
          imGroupBtnCreateMeetinggroup, layoutFooter, titleBar);
    }
    // The message carries the resource name of the one view whose lookup failed, taken from the id
    // left after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
