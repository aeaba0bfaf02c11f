/*
 * Turns the screen layout `meeting_activity_video_detail` into one object that holds a typed
 * reference to each of its 47 named child views, plus the root. Callers either inflate the layout
 * through one of the two `inflate` overloads or hand an already-inflated view to `bind`. `bind`
 * looks up every required ID in a fixed order and passes all of the results to the private
 * constructor. The first ID it fails to find stops the lookup and raises an exception that names
 * that ID. After construction the object keeps no state beyond its final view references, and it
 * does no further work.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

/**
 * Holds one final, non-null reference per view. The references are filled only once, in the
 * constructor, so a caller can read any field right after `bind` or `inflate` returns without a
 * null check. The binding never changes a view's content, visibility or listeners; all of that is
 * left to the code that holds the binding.
 */
public final class MeetingActivityVideoDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out through `getRoot`, whose return type is narrowed to
   * `RelativeLayout` because `bind` casts the root to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bgVideoStatus;

  @NonNull
  public final FrameLayout frameLayoutMeeting;

  @NonNull
  public final ConstraintLayout layoutDescribe;

  @NonNull
  public final LinearLayoutCompat layoutMeetingAddress;

  /**
   * Typed as a text view even though its ID starts with `layout`. Code that changes its type in
   * the layout must change this field, the constructor parameter and the lookup in `bind`
   * together.
   */
  @NonNull
  public final AppCompatTextView layoutMeetingIn;

  @NonNull
  public final LinearLayoutCompat layoutMeetingOver;

  @NonNull
  public final LinearLayoutCompat layoutParticipantAdd;

  @NonNull
  public final ConstraintLayout layoutParticipantInfo;

  @NonNull
  public final ConstraintLayout layoutSpeaker;

  @NonNull
  public final LinearLayoutCompat layoutSpeakerAdd;

  @NonNull
  public final LinearLayoutCompat layoutSpeakerMemberAdd;

  /**
   * A `RelativeLayout` found inside the root, so it is a different view from `rootView`, even
   * though both share that type.
   */
  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final CardView meetingCardMeetDetailTop;

  @NonNull
  public final CardView meetingCardVideoDetailTopLayout;

  @NonNull
  public final CardView meetingCardView;

  @NonNull
  public final ConstraintLayout meetingCrtMeetDetailVideoMaterial;

  @NonNull
  public final ConstraintLayout meetingCrtVideoDetailHost;

  @NonNull
  public final ConstraintLayout meetingCtrVideoDetailTopLayout;

  @NonNull
  public final LinearLayoutCompat meetingLlMeetDetailMaterial;

  @NonNull
  public final LinearLayoutCompat meetingLlMeetDetailVideoCreateInfo;

  @NonNull
  public final LinearLayoutCompat meetingLlVideoUserAdd;

  @NonNull
  public final NestedScrollView meetingScrollVideoContent;

  @NonNull
  public final AppCompatTextView meetingTvMeetDetailHostTitle;

  @NonNull
  public final AppCompatTextView meetingTvMeetDetailMaterialTitle;

  @NonNull
  public final AppCompatTextView meetingTvMeetDetailPersonRequire;

  @NonNull
  public final AppCompatTextView meetingTvMeetDetailPersonTitle;

  @NonNull
  public final AppCompatTextView meetingTvVideoAddressTitle;

  /**
   * Declared as a plain `View` because the lookup in `bind` asks for no subclass. Only
   * `View`-level calls such as visibility or background are available without a cast.
   */
  @NonNull
  public final View meetingViewMeetDetailTopBg;

  @NonNull
  public final View meetingViewMeetDetailTopLine;

  /**
   * Looked up like every other field; the binding registers no refresh listener, so the holder
   * must attach one before pull-to-refresh does anything.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The binding sets no adapter or layout manager on this list or on `rvSpeaker`; both stay empty
   * until the holder configures them.
   */
  @NonNull
  public final RecyclerView rvMeetingParticipant;

  @NonNull
  public final RecyclerView rvSpeaker;

  /**
   * `TitleBar` is assigned straight from the generic `findViewById`, which is only allowed because
   * it is a `View` subtype. A view with this ID but a different class fails with
   * `ClassCastException` inside `bind`, not with the missing-ID exception.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvHost;

  @NonNull
  public final AppCompatTextView tvMeetingAddressDescribe;

  @NonNull
  public final AppCompatTextView tvMeetingDescribe;

  @NonNull
  public final AppCompatTextView tvMeetingTitle;

  @NonNull
  public final AppCompatTextView tvMeetingTitleDes;

  @NonNull
  public final AppCompatTextView tvMeetingTopTime;

  @NonNull
  public final AppCompatTextView tvMeetingTopTimeSecond;

  @NonNull
  public final AppCompatTextView tvMeetingTopTitle;

  @NonNull
  public final AppCompatTextView tvParticipantCount;

  @NonNull
  public final AppCompatTextView tvParticipantMaxHint;

  @NonNull
  public final AppCompatTextView tvParticipantMore;

  @NonNull
  public final AppCompatTextView tvSpeakerCount;

  @NonNull
  public final AppCompatTextView tvSpeakerLabel;

  @NonNull
  public final AppCompatTextView tvSpeakerMore;

  @NonNull
  public final AppCompatTextView tvVideoStatus;

  /**
   * Private, so `bind` is the only place instances are created. As a result, every argument has
   * already passed `bind`'s null check and the non-null annotations on the fields hold. The long
   * parameter list must stay in the same order as the argument list in `bind`, because most
   * parameters share a type and a swap would still compile.
   */
  private MeetingActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bgVideoStatus, @NonNull FrameLayout frameLayoutMeeting,
      @NonNull ConstraintLayout layoutDescribe, @NonNull LinearLayoutCompat layoutMeetingAddress,
      @NonNull AppCompatTextView layoutMeetingIn, @NonNull LinearLayoutCompat layoutMeetingOver,
      @NonNull LinearLayoutCompat layoutParticipantAdd,
      @NonNull ConstraintLayout layoutParticipantInfo, @NonNull ConstraintLayout layoutSpeaker,
      @NonNull LinearLayoutCompat layoutSpeakerAdd,
      @NonNull LinearLayoutCompat layoutSpeakerMemberAdd, @NonNull RelativeLayout loadingView,
      @NonNull CardView meetingCardMeetDetailTop, @NonNull CardView meetingCardVideoDetailTopLayout,
      @NonNull CardView meetingCardView,
      @NonNull ConstraintLayout meetingCrtMeetDetailVideoMaterial,
      @NonNull ConstraintLayout meetingCrtVideoDetailHost,
      @NonNull ConstraintLayout meetingCtrVideoDetailTopLayout,
      @NonNull LinearLayoutCompat meetingLlMeetDetailMaterial,
      @NonNull LinearLayoutCompat meetingLlMeetDetailVideoCreateInfo,
      @NonNull LinearLayoutCompat meetingLlVideoUserAdd,
      @NonNull NestedScrollView meetingScrollVideoContent,
      @NonNull AppCompatTextView meetingTvMeetDetailHostTitle,
      @NonNull AppCompatTextView meetingTvMeetDetailMaterialTitle,
      @NonNull AppCompatTextView meetingTvMeetDetailPersonRequire,
      @NonNull AppCompatTextView meetingTvMeetDetailPersonTitle,
      @NonNull AppCompatTextView meetingTvVideoAddressTitle,
      @NonNull View meetingViewMeetDetailTopBg, @NonNull View meetingViewMeetDetailTopLine,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvMeetingParticipant,
      @NonNull RecyclerView rvSpeaker, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvHost,
      @NonNull AppCompatTextView tvMeetingAddressDescribe,
      @NonNull AppCompatTextView tvMeetingDescribe, @NonNull AppCompatTextView tvMeetingTitle,
      @NonNull AppCompatTextView tvMeetingTitleDes, @NonNull AppCompatTextView tvMeetingTopTime,
      @NonNull AppCompatTextView tvMeetingTopTimeSecond,
      @NonNull AppCompatTextView tvMeetingTopTitle,
      @NonNull AppCompatTextView tvParticipantCount,
      @NonNull AppCompatTextView tvParticipantMaxHint,
      @NonNull AppCompatTextView tvParticipantMore, @NonNull AppCompatTextView tvSpeakerCount,
      @NonNull AppCompatTextView tvSpeakerLabel, @NonNull AppCompatTextView tvSpeakerMore,
      @NonNull AppCompatTextView tvVideoStatus) {
    // Plain field stores only; no lookup or validation happens here, so a constructor reached with
    // a null would not notice it.
    this.rootView = rootView;
    this.bgVideoStatus = bgVideoStatus;
    this.frameLayoutMeeting = frameLayoutMeeting;
    this.layoutDescribe = layoutDescribe;
    this.layoutMeetingAddress = layoutMeetingAddress;
    this.layoutMeetingIn = layoutMeetingIn;
    this.layoutMeetingOver = layoutMeetingOver;
    this.layoutParticipantAdd = layoutParticipantAdd;
    this.layoutParticipantInfo = layoutParticipantInfo;
    this.layoutSpeaker = layoutSpeaker;
    this.layoutSpeakerAdd = layoutSpeakerAdd;
    this.layoutSpeakerMemberAdd = layoutSpeakerMemberAdd;
    this.loadingView = loadingView;
    this.meetingCardMeetDetailTop = meetingCardMeetDetailTop;
    this.meetingCardVideoDetailTopLayout = meetingCardVideoDetailTopLayout;
    this.meetingCardView = meetingCardView;
    this.meetingCrtMeetDetailVideoMaterial = meetingCrtMeetDetailVideoMaterial;
    this.meetingCrtVideoDetailHost = meetingCrtVideoDetailHost;
    this.meetingCtrVideoDetailTopLayout = meetingCtrVideoDetailTopLayout;
    this.meetingLlMeetDetailMaterial = meetingLlMeetDetailMaterial;
    this.meetingLlMeetDetailVideoCreateInfo = meetingLlMeetDetailVideoCreateInfo;
    this.meetingLlVideoUserAdd = meetingLlVideoUserAdd;
    this.meetingScrollVideoContent = meetingScrollVideoContent;
    this.meetingTvMeetDetailHostTitle = meetingTvMeetDetailHostTitle;
    this.meetingTvMeetDetailMaterialTitle = meetingTvMeetDetailMaterialTitle;
    this.meetingTvMeetDetailPersonRequire = meetingTvMeetDetailPersonRequire;
    this.meetingTvMeetDetailPersonTitle = meetingTvMeetDetailPersonTitle;
    this.meetingTvVideoAddressTitle = meetingTvVideoAddressTitle;
    this.meetingViewMeetDetailTopBg = meetingViewMeetDetailTopBg;
    this.meetingViewMeetDetailTopLine = meetingViewMeetDetailTopLine;
    this.refreshLayout = refreshLayout;
    this.rvMeetingParticipant = rvMeetingParticipant;
    this.rvSpeaker = rvSpeaker;
    this.titleBar = titleBar;
    this.tvHost = tvHost;
    this.tvMeetingAddressDescribe = tvMeetingAddressDescribe;
    this.tvMeetingDescribe = tvMeetingDescribe;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvMeetingTitleDes = tvMeetingTitleDes;
    this.tvMeetingTopTime = tvMeetingTopTime;
    this.tvMeetingTopTimeSecond = tvMeetingTopTimeSecond;
    this.tvMeetingTopTitle = tvMeetingTopTitle;
    this.tvParticipantCount = tvParticipantCount;
    this.tvParticipantMaxHint = tvParticipantMaxHint;
    this.tvParticipantMore = tvParticipantMore;
    this.tvSpeakerCount = tvSpeakerCount;
    this.tvSpeakerLabel = tvSpeakerLabel;
    this.tvSpeakerMore = tvSpeakerMore;
    this.tvVideoStatus = tvVideoStatus;
  }

  /**
   * Satisfies the `ViewBinding` contract. It returns the same stored root on every call, and that
   * root is what an activity passes to `setContentView`.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the case with no parent: the layout is inflated without layout params from a
   * container and is never attached.
   */
  @NonNull
  public static MeetingActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the `addView` branch in the three-argument
    // overload is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * `parent` may be null only when `attachToParent` is false. If it is null with true, the call to
   * `parent.addView` throws `NullPointerException` after inflation has already happened.
   */
  @NonNull
  public static MeetingActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when the caller asked to attach. With true,
    // `LayoutInflater.inflate` returns the parent instead of the inflated root, and `bind` would
    // then search and cast the wrong view. Passing the parent still lets the inflater build layout
    // params from it.
    View root = inflater.inflate(R.layout.meeting_activity_video_detail, parent, false);
    // Attaching is done by hand after inflation so that `root` keeps pointing at the layout's own
    // top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path: whatever `inflate` builds is checked by the same `bind`
    // that external callers use.
    return bind(root);
  }

  /**
   * Walks the required IDs one after another inside a labeled block. The first null result breaks
   * out of the block, and the code after the block then turns the ID that failed into an error
   * message. If every lookup succeeds, the method returns from inside the block, so the code after
   * the block runs only on failure. For example, if `rvSpeaker` were missing, the lookups from
   * `bgVideoStatus` through `rvMeetingParticipant` would succeed, `id` would hold
   * `R.id.rvSpeaker`, and the exception would name that ID.
   */
  @NonNull
  public static MeetingActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so it still holds the ID of the failing lookup after a `break`.
    // Each step assigns `id` before calling `findViewById`, and that order is what makes the error
    // name the right view.
    int id;
    // A labeled block instead of a loop: each `break` jumps past the block's closing brace. This
    // avoids returning null or nesting 47 `if` statements.
    missingId: {
      // `findViewById` searches `rootView` and all of its descendants, so a required view may sit
      // at any depth. If the same ID appears more than once, the first match found is the one
      // kept.
      id = R.id.bgVideoStatus;
      LinearLayoutCompat bgVideoStatus = rootView.findViewById(id);
      if (bgVideoStatus == null) {
        break missingId;
      }

      id = R.id.frameLayoutMeeting;
      FrameLayout frameLayoutMeeting = rootView.findViewById(id);
      if (frameLayoutMeeting == null) {
        break missingId;
      }

      id = R.id.layoutDescribe;
      ConstraintLayout layoutDescribe = rootView.findViewById(id);
      if (layoutDescribe == null) {
        break missingId;
      }

      id = R.id.layoutMeetingAddress;
      LinearLayoutCompat layoutMeetingAddress = rootView.findViewById(id);
      if (layoutMeetingAddress == null) {
        break missingId;
      }

      id = R.id.layoutMeetingIn;
      AppCompatTextView layoutMeetingIn = rootView.findViewById(id);
      if (layoutMeetingIn == null) {
        break missingId;
      }

      id = R.id.layoutMeetingOver;
      LinearLayoutCompat layoutMeetingOver = rootView.findViewById(id);
      if (layoutMeetingOver == null) {
        break missingId;
      }

      id = R.id.layoutParticipantAdd;
      LinearLayoutCompat layoutParticipantAdd = rootView.findViewById(id);
      if (layoutParticipantAdd == null) {
        break missingId;
      }

      id = R.id.layoutParticipantInfo;
      ConstraintLayout layoutParticipantInfo = rootView.findViewById(id);
      if (layoutParticipantInfo == null) {
        break missingId;
      }

      id = R.id.layoutSpeaker;
      ConstraintLayout layoutSpeaker = rootView.findViewById(id);
      if (layoutSpeaker == null) {
        break missingId;
      }

      id = R.id.layoutSpeakerAdd;
      LinearLayoutCompat layoutSpeakerAdd = rootView.findViewById(id);
      if (layoutSpeakerAdd == null) {
        break missingId;
      }

      id = R.id.layoutSpeakerMemberAdd;
      LinearLayoutCompat layoutSpeakerMemberAdd = rootView.findViewById(id);
      if (layoutSpeakerMemberAdd == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // IDs written in snake_case resolve to camelCase fields. Only the Java name differs, so
      // renaming the ID in the layout means updating both the `R.id` reference here and the field.
      id = R.id.meeting_card_meet_detail_top;
      CardView meetingCardMeetDetailTop = rootView.findViewById(id);
      if (meetingCardMeetDetailTop == null) {
        break missingId;
      }

      id = R.id.meeting_card_video_detail_top_layout;
      CardView meetingCardVideoDetailTopLayout = rootView.findViewById(id);
      if (meetingCardVideoDetailTopLayout == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike its snake_case neighbours, so the `R.id` name and
      // the field name match here.
      id = R.id.meetingCardView;
      CardView meetingCardView = rootView.findViewById(id);
      if (meetingCardView == null) {
        break missingId;
      }

      id = R.id.meeting_crt_meet_detail_video_material;
      ConstraintLayout meetingCrtMeetDetailVideoMaterial = rootView.findViewById(id);
      if (meetingCrtMeetDetailVideoMaterial == null) {
        break missingId;
      }

      id = R.id.meeting_crt_video_detail_host;
      ConstraintLayout meetingCrtVideoDetailHost = rootView.findViewById(id);
      if (meetingCrtVideoDetailHost == null) {
        break missingId;
      }

      id = R.id.meeting_ctr_video_detail_top_layout;
      ConstraintLayout meetingCtrVideoDetailTopLayout = rootView.findViewById(id);
      if (meetingCtrVideoDetailTopLayout == null) {
        break missingId;
      }

      id = R.id.meeting_ll_meet_detail_material;
      LinearLayoutCompat meetingLlMeetDetailMaterial = rootView.findViewById(id);
      if (meetingLlMeetDetailMaterial == null) {
        break missingId;
      }

      id = R.id.meeting_ll_meet_detail_video_create_info;
      LinearLayoutCompat meetingLlMeetDetailVideoCreateInfo = rootView.findViewById(id);
      if (meetingLlMeetDetailVideoCreateInfo == null) {
        break missingId;
      }

      id = R.id.meeting_ll_video_user_add;
      LinearLayoutCompat meetingLlVideoUserAdd = rootView.findViewById(id);
      if (meetingLlVideoUserAdd == null) {
        break missingId;
      }

      id = R.id.meeting_scroll_video_content;
      NestedScrollView meetingScrollVideoContent = rootView.findViewById(id);
      if (meetingScrollVideoContent == null) {
        break missingId;
      }

      id = R.id.meeting_tv_meet_detail_host_title;
      AppCompatTextView meetingTvMeetDetailHostTitle = rootView.findViewById(id);
      if (meetingTvMeetDetailHostTitle == null) {
        break missingId;
      }

      id = R.id.meeting_tv_meet_detail_material_title;
      AppCompatTextView meetingTvMeetDetailMaterialTitle = rootView.findViewById(id);
      if (meetingTvMeetDetailMaterialTitle == null) {
        break missingId;
      }

      id = R.id.meeting_tv_meet_detail_person_require;
      AppCompatTextView meetingTvMeetDetailPersonRequire = rootView.findViewById(id);
      if (meetingTvMeetDetailPersonRequire == null) {
        break missingId;
      }

      id = R.id.meeting_tv_meet_detail_person_title;
      AppCompatTextView meetingTvMeetDetailPersonTitle = rootView.findViewById(id);
      if (meetingTvMeetDetailPersonTitle == null) {
        break missingId;
      }

      id = R.id.meeting_tv_video_address_title;
      AppCompatTextView meetingTvVideoAddressTitle = rootView.findViewById(id);
      if (meetingTvVideoAddressTitle == null) {
        break missingId;
      }

      id = R.id.meeting_view_meet_detail_top_bg;
      // Requests a plain `View`, so any view class carrying this ID passes. Lookups that name a
      // subclass instead fail with `ClassCastException` when the found view has another type.
      View meetingViewMeetDetailTopBg = rootView.findViewById(id);
      if (meetingViewMeetDetailTopBg == null) {
        break missingId;
      }

      id = R.id.meeting_view_meet_detail_top_line;
      View meetingViewMeetDetailTopLine = rootView.findViewById(id);
      if (meetingViewMeetDetailTopLine == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMeetingParticipant;
      RecyclerView rvMeetingParticipant = rootView.findViewById(id);
      if (rvMeetingParticipant == null) {
        break missingId;
      }

      id = R.id.rvSpeaker;
      RecyclerView rvSpeaker = rootView.findViewById(id);
      if (rvSpeaker == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHost;
      AppCompatTextView tvHost = rootView.findViewById(id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tvMeetingAddressDescribe;
      AppCompatTextView tvMeetingAddressDescribe = rootView.findViewById(id);
      if (tvMeetingAddressDescribe == null) {
        break missingId;
      }

      id = R.id.tvMeetingDescribe;
      AppCompatTextView tvMeetingDescribe = rootView.findViewById(id);
      if (tvMeetingDescribe == null) {
        break missingId;
      }

      id = R.id.tvMeetingTitle;
      AppCompatTextView tvMeetingTitle = rootView.findViewById(id);
      if (tvMeetingTitle == null) {
        break missingId;
      }

      // The underscore in the resource name becomes an uppercase letter in the field name, for
      // example `tvMeetingTitle_des` becomes `tvMeetingTitleDes`. The same rule applies to
      // `tvMeetingTopTime_second`.
      id = R.id.tvMeetingTitle_des;
      AppCompatTextView tvMeetingTitleDes = rootView.findViewById(id);
      if (tvMeetingTitleDes == null) {
        break missingId;
      }

      id = R.id.tvMeetingTopTime;
      AppCompatTextView tvMeetingTopTime = rootView.findViewById(id);
      if (tvMeetingTopTime == null) {
        break missingId;
      }

      id = R.id.tvMeetingTopTime_second;
      AppCompatTextView tvMeetingTopTimeSecond = rootView.findViewById(id);
      if (tvMeetingTopTimeSecond == null) {
        break missingId;
      }

      id = R.id.tvMeetingTopTitle;
      AppCompatTextView tvMeetingTopTitle = rootView.findViewById(id);
      if (tvMeetingTopTitle == null) {
        break missingId;
      }

      id = R.id.tvParticipantCount;
      AppCompatTextView tvParticipantCount = rootView.findViewById(id);
      if (tvParticipantCount == null) {
        break missingId;
      }

      id = R.id.tvParticipantMaxHint;
      AppCompatTextView tvParticipantMaxHint = rootView.findViewById(id);
      if (tvParticipantMaxHint == null) {
        break missingId;
      }

      id = R.id.tvParticipantMore;
      AppCompatTextView tvParticipantMore = rootView.findViewById(id);
      if (tvParticipantMore == null) {
        break missingId;
      }

      id = R.id.tvSpeakerCount;
      AppCompatTextView tvSpeakerCount = rootView.findViewById(id);
      if (tvSpeakerCount == null) {
        break missingId;
      }

      id = R.id.tvSpeakerLabel;
      AppCompatTextView tvSpeakerLabel = rootView.findViewById(id);
      if (tvSpeakerLabel == null) {
        break missingId;
      }

      id = R.id.tvSpeakerMore;
      AppCompatTextView tvSpeakerMore = rootView.findViewById(id);
      if (tvSpeakerMore == null) {
        break missingId;
      }

      // Last required lookup. Adding a view to the binding means adding a block in this chain, a
      // field, a constructor parameter and an argument below.
      id = R.id.tvVideoStatus;
      AppCompatTextView tvVideoStatus = rootView.findViewById(id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a `RelativeLayout`. A different root type throws
      // `ClassCastException` here, after all child lookups have succeeded, and is not reported
      // through the missing-ID path.
      return new MeetingActivityVideoDetailBinding((RelativeLayout) rootView, bgVideoStatus,
          frameLayoutMeeting, layoutDescribe, layoutMeetingAddress, layoutMeetingIn,
          layoutMeetingOver, layoutParticipantAdd, layoutParticipantInfo, layoutSpeaker,
          layoutSpeakerAdd, layoutSpeakerMemberAdd, loadingView, meetingCardMeetDetailTop,
          meetingCardVideoDetailTopLayout, meetingCardView, meetingCrtMeetDetailVideoMaterial,
          meetingCrtVideoDetailHost, meetingCtrVideoDetailTopLayout, meetingLlMeetDetailMaterial,
          meetingLlMeetDetailVideoCreateInfo, meetingLlVideoUserAdd, meetingScrollVideoContent,
          meetingTvMeetDetailHostTitle, meetingTvMeetDetailMaterialTitle,
          meetingTvMeetDetailPersonRequire, meetingTvMeetDetailPersonTitle,
          meetingTvVideoAddressTitle, meetingViewMeetDetailTopBg, meetingViewMeetDetailTopLine,
          refreshLayout, rvMeetingParticipant, rvSpeaker, titleBar, tvHost, tvMeetingAddressDescribe,
          tvMeetingDescribe, tvMeetingTitle, tvMeetingTitleDes, tvMeetingTopTime,
          tvMeetingTopTimeSecond, tvMeetingTopTitle, tvParticipantCount, tvParticipantMaxHint,
          tvParticipantMore, tvSpeakerCount, tvSpeakerLabel, tvSpeakerMore, tvVideoStatus);
    }
    // Reached only by a `break`. `getResourceName` returns the full `package:type/entry` form, so
    // a missing `tvHost` shows up as a name ending in `id/tvHost` rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as `NullPointerException` to signal that a required view was null. Callers that want
    // to recover must catch this type, since `bind` never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
