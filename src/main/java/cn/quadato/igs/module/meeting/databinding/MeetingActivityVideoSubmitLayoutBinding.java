/*
 * Binds the meeting_activity_video_submit_layout layout, rooted at a LinearLayoutCompat, to one
 * object with final references to twenty-nine required children: two edit fields, two
 * RecyclerViews, a TitleBar, and many text, image and container views. Every instance is built by
 * bind, either called directly or called by the inflate overloads after they create the tree. bind
 * resolves the children one at a time, in the order written. It either builds the binding from all
 * of them or throws at the first one that is absent. No state is shared beyond the references
 * fixed in the constructor.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class MeetingActivityVideoSubmitLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a LinearLayoutCompat rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatEditText edtAddress;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final RelativeLayout layoutMeetingTime;

  @NonNull
  public final LinearLayoutCompat layoutParticipant;

  @NonNull
  public final LinearLayoutCompat layoutSpeaker;

  @NonNull
  public final AppCompatImageView meetingIvVideoTimeArrow;

  @NonNull
  public final LinearLayoutCompat meetingLlVideoDescribe;

  @NonNull
  public final AppCompatTextView meetingTvVideoMore;

  /**
   * Declared only as View, so just View methods are available without a cast; the same holds for
   * meetingViewVideoLineS below.
   */
  @NonNull
  public final View meetingViewVideoLine;

  @NonNull
  public final View meetingViewVideoLineS;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvSpeakerMember;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvAddressLabel;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMeetingDesc;

  @NonNull
  public final AppCompatTextView tvMeetingTime;

  @NonNull
  public final AppCompatTextView tvMeetingTimeLabel;

  @NonNull
  public final AppCompatTextView tvParticipantHint;

  @NonNull
  public final AppCompatTextView tvParticipantTitle;

  @NonNull
  public final AppCompatTextView tvSort;

  @NonNull
  public final AppCompatTextView tvSpeakerAdd;

  @NonNull
  public final AppCompatTextView tvSpeakerHint;

  @NonNull
  public final AppCompatTextView tvSpeakerMore;

  @NonNull
  public final AppCompatTextView tvSpeakerSort;

  @NonNull
  public final AppCompatTextView tvSpeakerTitle;

  @NonNull
  public final RelativeLayout vgParticipant;

  @NonNull
  public final RelativeLayout vgSpeaker;

  /**
   * Parameters are matched by position with the call in bind; many share the type
   * AppCompatTextView, so swapping two of them in either place would still compile but would bind
   * those fields to the wrong views.
   */
  private MeetingActivityVideoSubmitLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtAddress, @NonNull AppCompatEditText edtTitle,
      @NonNull RelativeLayout layoutMeetingTime, @NonNull LinearLayoutCompat layoutParticipant,
      @NonNull LinearLayoutCompat layoutSpeaker, @NonNull AppCompatImageView meetingIvVideoTimeArrow,
      @NonNull LinearLayoutCompat meetingLlVideoDescribe,
      @NonNull AppCompatTextView meetingTvVideoMore, @NonNull View meetingViewVideoLine,
      @NonNull View meetingViewVideoLineS, @NonNull RecyclerView rvMember,
      @NonNull RecyclerView rvSpeakerMember, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvAddressLabel, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvMeetingDesc, @NonNull AppCompatTextView tvMeetingTime,
      @NonNull AppCompatTextView tvMeetingTimeLabel,
      @NonNull AppCompatTextView tvParticipantHint, @NonNull AppCompatTextView tvParticipantTitle,
      @NonNull AppCompatTextView tvSort, @NonNull AppCompatTextView tvSpeakerAdd,
      @NonNull AppCompatTextView tvSpeakerHint, @NonNull AppCompatTextView tvSpeakerMore,
      @NonNull AppCompatTextView tvSpeakerSort, @NonNull AppCompatTextView tvSpeakerTitle,
      @NonNull RelativeLayout vgParticipant, @NonNull RelativeLayout vgSpeaker) {
    this.rootLayout = rootView;
    this.edtAddress = edtAddress;
    this.edtTitle = edtTitle;
    this.layoutMeetingTime = layoutMeetingTime;
    this.layoutParticipant = layoutParticipant;
    this.layoutSpeaker = layoutSpeaker;
    this.meetingIvVideoTimeArrow = meetingIvVideoTimeArrow;
    this.meetingLlVideoDescribe = meetingLlVideoDescribe;
    this.meetingTvVideoMore = meetingTvVideoMore;
    this.meetingViewVideoLine = meetingViewVideoLine;
    this.meetingViewVideoLineS = meetingViewVideoLineS;
    this.rvMember = rvMember;
    this.rvSpeakerMember = rvSpeakerMember;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvAddressLabel = tvAddressLabel;
    this.tvDesc = tvDesc;
    this.tvMeetingDesc = tvMeetingDesc;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTimeLabel = tvMeetingTimeLabel;
    this.tvParticipantHint = tvParticipantHint;
    this.tvParticipantTitle = tvParticipantTitle;
    this.tvSort = tvSort;
    this.tvSpeakerAdd = tvSpeakerAdd;
    this.tvSpeakerHint = tvSpeakerHint;
    this.tvSpeakerMore = tvSpeakerMore;
    this.tvSpeakerSort = tvSpeakerSort;
    this.tvSpeakerTitle = tvSpeakerTitle;
    this.vgParticipant = vgParticipant;
    this.vgSpeaker = vgSpeaker;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MeetingActivityVideoSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityVideoSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root, which bind needs; the
    // parent, when given, only supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.meeting_activity_video_submit_layout, parent, false);
    // A true flag with a null parent fails here at addView, so callers that attach must pass the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh tree means a layout edit that drops or renames any of the
    // twenty-nine ids fails right at inflation instead of at a later field access.
    return bind(root);
  }

  @NonNull
  public static MeetingActivityVideoSubmitLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A null from any lookup breaks out of this labelled block, skipping the constructor call, and
    // id is left holding the failed lookup for the message after the block.
    missingId: {
      id = R.id.edtAddress;
      // findViewById is generic, so if this id belonged to a view that is not an
      // AppCompatEditText, the implicit cast on assignment would throw ClassCastException before
      // the null check is reached; the plain View lookups further down accept any view type.
      AppCompatEditText edtAddress = rootView.findViewById(id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      AppCompatEditText edtTitle = rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.layoutMeetingTime;
      RelativeLayout layoutMeetingTime = rootView.findViewById(id);
      if (layoutMeetingTime == null) {
        break missingId;
      }

      id = R.id.layoutParticipant;
      LinearLayoutCompat layoutParticipant = rootView.findViewById(id);
      if (layoutParticipant == null) {
        break missingId;
      }

      id = R.id.layoutSpeaker;
      LinearLayoutCompat layoutSpeaker = rootView.findViewById(id);
      if (layoutSpeaker == null) {
        break missingId;
      }

      id = R.id.meeting_iv_video_time_arrow;
      AppCompatImageView meetingIvVideoTimeArrow = rootView.findViewById(id);
      if (meetingIvVideoTimeArrow == null) {
        break missingId;
      }

      id = R.id.meeting_ll_video_describe;
      LinearLayoutCompat meetingLlVideoDescribe = rootView.findViewById(id);
      if (meetingLlVideoDescribe == null) {
        break missingId;
      }

      id = R.id.meeting_tv_video_more;
      AppCompatTextView meetingTvVideoMore = rootView.findViewById(id);
      if (meetingTvVideoMore == null) {
        break missingId;
      }

      id = R.id.meeting_view_video_line;
      // findViewById searches rootView itself and all its descendants; if an id occurs more than
      // once in the tree, only one of those views is bound.
      View meetingViewVideoLine = rootView.findViewById(id);
      if (meetingViewVideoLine == null) {
        break missingId;
      }

      id = R.id.meeting_view_video_line_s;
      View meetingViewVideoLineS = rootView.findViewById(id);
      if (meetingViewVideoLineS == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.rvSpeakerMember;
      RecyclerView rvSpeakerMember = rootView.findViewById(id);
      if (rvSpeakerMember == null) {
        break missingId;
      }

      // This layout uses the id titleBar, while the attend status binding looks up a different id,
      // title_bar, for its TitleBar, so the two layouts cannot be renamed in the same way.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      AppCompatTextView tvAddressLabel = rootView.findViewById(id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMeetingDesc;
      AppCompatTextView tvMeetingDesc = rootView.findViewById(id);
      if (tvMeetingDesc == null) {
        break missingId;
      }

      id = R.id.tvMeetingTime;
      AppCompatTextView tvMeetingTime = rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.tvMeetingTimeLabel;
      AppCompatTextView tvMeetingTimeLabel = rootView.findViewById(id);
      if (tvMeetingTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvParticipantHint;
      AppCompatTextView tvParticipantHint = rootView.findViewById(id);
      if (tvParticipantHint == null) {
        break missingId;
      }

      id = R.id.tvParticipantTitle;
      AppCompatTextView tvParticipantTitle = rootView.findViewById(id);
      if (tvParticipantTitle == null) {
        break missingId;
      }

      id = R.id.tvSort;
      AppCompatTextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvSpeakerAdd;
      AppCompatTextView tvSpeakerAdd = rootView.findViewById(id);
      if (tvSpeakerAdd == null) {
        break missingId;
      }

      id = R.id.tvSpeakerHint;
      AppCompatTextView tvSpeakerHint = rootView.findViewById(id);
      if (tvSpeakerHint == null) {
        break missingId;
      }

      id = R.id.tvSpeakerMore;
      AppCompatTextView tvSpeakerMore = rootView.findViewById(id);
      if (tvSpeakerMore == null) {
        break missingId;
      }

      id = R.id.tvSpeakerSort;
      AppCompatTextView tvSpeakerSort = rootView.findViewById(id);
      if (tvSpeakerSort == null) {
        break missingId;
      }

      id = R.id.tvSpeakerTitle;
      AppCompatTextView tvSpeakerTitle = rootView.findViewById(id);
      if (tvSpeakerTitle == null) {
        break missingId;
      }

      id = R.id.vgParticipant;
      RelativeLayout vgParticipant = rootView.findViewById(id);
      if (vgParticipant == null) {
        break missingId;
      }

      id = R.id.vgSpeaker;
      RelativeLayout vgSpeaker = rootView.findViewById(id);
      if (vgSpeaker == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null; the cast then requires the
      // root to be a LinearLayoutCompat and throws ClassCastException for any other root type.
      return new MeetingActivityVideoSubmitLayoutBinding((LinearLayoutCompat) rootView, edtAddress,
          edtTitle, layoutMeetingTime, layoutParticipant, layoutSpeaker, meetingIvVideoTimeArrow,
          meetingLlVideoDescribe, meetingTvVideoMore, meetingViewVideoLine, meetingViewVideoLineS,
          rvMember, rvSpeakerMember, titleBar, tvAdd, tvAddressLabel, tvDesc, tvMeetingDesc,
          tvMeetingTime, tvMeetingTimeLabel, tvParticipantHint, tvParticipantTitle, tvSort,
          tvSpeakerAdd, tvSpeakerHint, tvSpeakerMore, tvSpeakerSort, tvSpeakerTitle, vgParticipant,
          vgSpeaker);
    }
    // id is the first failed lookup in the order above; for example, if tvSort were absent, the
    // message would end in "id/tvSort", given in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
