/*
 * Binds the views of the meeting_activity_qr_view_layout layout to final fields: the root plus
 * thirteen required children, so callers reach them without their own lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each required child by id
 * in a fixed order and calls the private constructor only after every lookup has succeeded. bind
 * can also be called directly on a tree inflated elsewhere. Since every field is final, an
 * instance keeps the same view objects for its whole life.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class MeetingActivityQrViewLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return the narrower type; bind casts
   * the supplied root to this type before it reaches here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView meetingIvQrCode;

  @NonNull
  public final RelativeLayout meetingLlLineLayout;

  @NonNull
  public final RelativeLayout meetingRelSignDetailLayout;

  @NonNull
  public final TitleBar meetingToolbarMeetingQr;

  @NonNull
  public final AppCompatTextView meetingTvMeetingQrTitle;

  @NonNull
  public final AppCompatTextView meetingTvSignNumber;

  @NonNull
  public final AppCompatTextView meetingTvStartTime;

  @NonNull
  public final View meetingViewLeftRound;

  @NonNull
  public final View meetingViewRightRound;

  @NonNull
  public final AppCompatTextView tvMeetingHint;

  @NonNull
  public final AppCompatTextView tvMeetingHintL;

  @NonNull
  public final AppCompatTextView tvMeetingHintR;

  @NonNull
  public final AppCompatTextView tvMeetingTitle;

  private MeetingActivityQrViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView meetingIvQrCode, @NonNull RelativeLayout meetingLlLineLayout,
      @NonNull RelativeLayout meetingRelSignDetailLayout, @NonNull TitleBar meetingToolbarMeetingQr,
      @NonNull AppCompatTextView meetingTvMeetingQrTitle,
      @NonNull AppCompatTextView meetingTvSignNumber, @NonNull AppCompatTextView meetingTvStartTime,
      @NonNull View meetingViewLeftRound, @NonNull View meetingViewRightRound,
      @NonNull AppCompatTextView tvMeetingHint, @NonNull AppCompatTextView tvMeetingHintL,
      @NonNull AppCompatTextView tvMeetingHintR, @NonNull AppCompatTextView tvMeetingTitle) {
    this.rootView = rootView;
    this.meetingIvQrCode = meetingIvQrCode;
    this.meetingLlLineLayout = meetingLlLineLayout;
    this.meetingRelSignDetailLayout = meetingRelSignDetailLayout;
    this.meetingToolbarMeetingQr = meetingToolbarMeetingQr;
    this.meetingTvMeetingQrTitle = meetingTvMeetingQrTitle;
    this.meetingTvSignNumber = meetingTvSignNumber;
    this.meetingTvStartTime = meetingTvStartTime;
    this.meetingViewLeftRound = meetingViewLeftRound;
    this.meetingViewRightRound = meetingViewRightRound;
    this.tvMeetingHint = tvMeetingHint;
    this.tvMeetingHintL = tvMeetingHintL;
    this.tvMeetingHintR = tvMeetingHintR;
    this.tvMeetingTitle = tvMeetingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static MeetingActivityQrViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityQrViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the
    // parent's type. Attachment is left false here and done by the explicit addView below, so the
    // view returned is always the inflated layout itself and never the parent.
    View root = inflater.inflate(R.layout.meeting_activity_qr_view_layout, parent, false);
    // A caller that asks to attach must supply a non-null parent. The root is added before
    // binding, so lookups run on the same subtree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one made by inflate. rootView
   * itself must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static MeetingActivityQrViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id holding the
    // first id, in the order below, that was not found; later ids are never checked. For example,
    // if meeting_iv_qr_code is present but meeting_ll_line_layout is absent, the block exits at
    // the second lookup and the message names meeting_ll_line_layout, even if later views are
    // missing too.
    missingId: {
      id = R.id.meeting_iv_qr_code;
      AppCompatImageView meetingIvQrCode = rootView.findViewById(id);
      if (meetingIvQrCode == null) {
        break missingId;
      }

      id = R.id.meeting_ll_line_layout;
      RelativeLayout meetingLlLineLayout = rootView.findViewById(id);
      if (meetingLlLineLayout == null) {
        break missingId;
      }

      id = R.id.meeting_rel_sign_detail_layout;
      RelativeLayout meetingRelSignDetailLayout = rootView.findViewById(id);
      if (meetingRelSignDetailLayout == null) {
        break missingId;
      }

      id = R.id.meeting_toolbar_meeting_qr;
      TitleBar meetingToolbarMeetingQr = rootView.findViewById(id);
      if (meetingToolbarMeetingQr == null) {
        break missingId;
      }

      id = R.id.meeting_tv_meeting_qr_title;
      AppCompatTextView meetingTvMeetingQrTitle = rootView.findViewById(id);
      if (meetingTvMeetingQrTitle == null) {
        break missingId;
      }

      id = R.id.meeting_tv_sign_number;
      AppCompatTextView meetingTvSignNumber = rootView.findViewById(id);
      if (meetingTvSignNumber == null) {
        break missingId;
      }

      id = R.id.meeting_tv_start_time;
      AppCompatTextView meetingTvStartTime = rootView.findViewById(id);
      if (meetingTvStartTime == null) {
        break missingId;
      }

      id = R.id.meeting_view_left_round;
      View meetingViewLeftRound = rootView.findViewById(id);
      if (meetingViewLeftRound == null) {
        break missingId;
      }

      id = R.id.meeting_view_right_round;
      View meetingViewRightRound = rootView.findViewById(id);
      if (meetingViewRightRound == null) {
        break missingId;
      }

      id = R.id.tvMeetingHint;
      AppCompatTextView tvMeetingHint = rootView.findViewById(id);
      if (tvMeetingHint == null) {
        break missingId;
      }

      id = R.id.tvMeetingHintL;
      AppCompatTextView tvMeetingHintL = rootView.findViewById(id);
      if (tvMeetingHintL == null) {
        break missingId;
      }

      id = R.id.tvMeetingHintR;
      AppCompatTextView tvMeetingHintR = rootView.findViewById(id);
      if (tvMeetingHintR == null) {
        break missingId;
      }

      id = R.id.tvMeetingTitle;
      AppCompatTextView tvMeetingTitle = rootView.findViewById(id);
      if (tvMeetingTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. findViewById matches rootView itself or
      // any descendant, so a view with a required id anywhere in the subtree satisfies it.
      return new MeetingActivityQrViewLayoutBinding((ConstraintLayout) rootView, meetingIvQrCode,
          meetingLlLineLayout, meetingRelSignDetailLayout, meetingToolbarMeetingQr,
          meetingTvMeetingQrTitle, meetingTvSignNumber, meetingTvStartTime, meetingViewLeftRound,
          meetingViewRightRound, tvMeetingHint, tvMeetingHintL, tvMeetingHintR, tvMeetingTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // exception text names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
