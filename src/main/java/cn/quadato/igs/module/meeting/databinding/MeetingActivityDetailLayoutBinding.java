/*
 * Gives typed, final access to the views of the meeting detail layout, so callers need no
 * findViewById calls of their own. An instance comes either from inflate, which inflates
 * R.layout.meeting_activity_detail_layout and passes the result to bind, or from calling bind on a
 * view tree that is already inflated. bind looks up each child id in a fixed sequence and builds
 * the object only when every one of them is found. The first id that is absent stops the lookup
 * with a NullPointerException that names that resource. The instance holds nothing but these view
 * references, and getRoot returns the outer RelativeLayout.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

/**
 * Final, and built only through the private constructor, so every instance has passed the full
 * lookup in bind. It keeps plain references and has no lifecycle of its own, so anything that
 * holds a binding also keeps all of its views reachable.
 */
public final class MeetingActivityDetailLayoutBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed only through getRoot. It is the same view that
   * was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Like every public field below, this is non-null by construction: bind returns only after its
   * lookup found a view. The fields are final, so they never change afterwards.
   */
  @NonNull
  public final Space anchor;

  /**
   * The declared type must match the view class in the layout. A mismatch shows up in bind as a
   * ClassCastException, not as the missing-view error.
   */
  @NonNull
  public final AppCompatButton btnReceiveOrReport;

  @NonNull
  public final ConstraintLayout layoutAttachment;

  @NonNull
  public final ConstraintLayout layoutAttends;

  @NonNull
  public final ConstraintLayout layoutDeptAttends;

  @NonNull
  public final ConstraintLayout layoutMeetingContent;

  @NonNull
  public final ConstraintLayout layoutMeetingLeaders;

  @NonNull
  public final ConstraintLayout layoutMeetingRequirement;

  @NonNull
  public final ConstraintLayout layoutMeetingSign;

  @NonNull
  public final RelativeLayout layoutOrg;

  @NonNull
  public final ConstraintLayout layoutOutPerson;

  @NonNull
  public final CardView meetingCardMeetDetailTopLayout;

  @NonNull
  public final ConstraintLayout meetingCrtMeetReceive;

  @NonNull
  public final DrawableCenterTextView meetingCrtMeetReceiveNumber;

  @NonNull
  public final ConstraintLayout meetingCtrMeetDetailTopLayout;

  @NonNull
  public final FrameLayout meetingFrameLayout;

  @NonNull
  public final NestedScrollView meetingScrollContent;

  @NonNull
  public final DrawableCenterTextView meetingTvMeetDetailLeaderTitle;

  @NonNull
  public final DrawableCenterTextView meetingTvMeetDetailMaterialTitle;

  @NonNull
  public final DrawableCenterTextView meetingTvMeetDetailOutPersonTitle;

  @NonNull
  public final DrawableCenterTextView meetingTvMeetDetailPersonRequire;

  @NonNull
  public final DrawableCenterTextView meetingTvMeetDetailPersonTitle;

  @NonNull
  public final DrawableCenterTextView meetingTvMeetDetailTopAddressTitle;

  @NonNull
  public final DrawableCenterTextView meetingTvMeetDetailTopTimeLabel;

  @NonNull
  public final DrawableCenterTextView meetingTvMeetDetailTopTitleLabel;

  @NonNull
  public final AppCompatTextView meetingTvReceiveAlert;

  /**
   * Typed as plain View, so any view class under this id satisfies bind, and only View methods can
   * be reached without a cast.
   */
  @NonNull
  public final View meetingViewMeetDetailTopBg;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Handed out as it is. This class sets no adapter or layout manager on it, so whoever fills it
   * must supply both.
   */
  @NonNull
  public final RecyclerView rvLeaders;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAddOrg;

  @NonNull
  public final DrawableCenterTextView tvAttendsCount;

  @NonNull
  public final AppCompatTextView tvCreateOrg;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final DrawableCenterTextView tvDeptAttendLabel;

  @NonNull
  public final DrawableCenterTextView tvDeptAttendsCount;

  @NonNull
  public final DrawableCenterTextView tvLeaderCount;

  @NonNull
  public final AppCompatTextView tvLeaderMore;

  @NonNull
  public final AppCompatTextView tvMeetingAddress;

  @NonNull
  public final AppCompatTextView tvMeetingDate;

  @NonNull
  public final AppCompatTextView tvMeetingRequireContent;

  @NonNull
  public final AppCompatTextView tvMeetingTime;

  @NonNull
  public final AppCompatTextView tvMeetingTitle;

  @NonNull
  public final AppCompatTextView tvOrgLabel;

  @NonNull
  public final DrawableCenterTextView tvOutPersonNum;

  @NonNull
  public final DrawableCenterTextView tvSignNum;

  @NonNull
  public final LinearLayoutCompat vgAttachments;

  /**
   * Private, so bind is the only way to get an instance; the constructor only assigns and makes no
   * checks. Its parameters are positional and many share a type, such as the ConstraintLayouts. If
   * the argument order in bind drifts from this list, two views of the same type would be swapped
   * with no error.
   */
  private MeetingActivityDetailLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Space anchor,
      @NonNull AppCompatButton btnReceiveOrReport, @NonNull ConstraintLayout layoutAttachment,
      @NonNull ConstraintLayout layoutAttends, @NonNull ConstraintLayout layoutDeptAttends,
      @NonNull ConstraintLayout layoutMeetingContent,
      @NonNull ConstraintLayout layoutMeetingLeaders,
      @NonNull ConstraintLayout layoutMeetingRequirement,
      @NonNull ConstraintLayout layoutMeetingSign, @NonNull RelativeLayout layoutOrg,
      @NonNull ConstraintLayout layoutOutPerson, @NonNull CardView meetingCardMeetDetailTopLayout,
      @NonNull ConstraintLayout meetingCrtMeetReceive,
      @NonNull DrawableCenterTextView meetingCrtMeetReceiveNumber,
      @NonNull ConstraintLayout meetingCtrMeetDetailTopLayout,
      @NonNull FrameLayout meetingFrameLayout, @NonNull NestedScrollView meetingScrollContent,
      @NonNull DrawableCenterTextView meetingTvMeetDetailLeaderTitle,
      @NonNull DrawableCenterTextView meetingTvMeetDetailMaterialTitle,
      @NonNull DrawableCenterTextView meetingTvMeetDetailOutPersonTitle,
      @NonNull DrawableCenterTextView meetingTvMeetDetailPersonRequire,
      @NonNull DrawableCenterTextView meetingTvMeetDetailPersonTitle,
      @NonNull DrawableCenterTextView meetingTvMeetDetailTopAddressTitle,
      @NonNull DrawableCenterTextView meetingTvMeetDetailTopTimeLabel,
      @NonNull DrawableCenterTextView meetingTvMeetDetailTopTitleLabel,
      @NonNull AppCompatTextView meetingTvReceiveAlert, @NonNull View meetingViewMeetDetailTopBg,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvLeaders,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAddOrg,
      @NonNull DrawableCenterTextView tvAttendsCount, @NonNull AppCompatTextView tvCreateOrg,
      @NonNull AppCompatTextView tvCreateTime, @NonNull DrawableCenterTextView tvDeptAttendLabel,
      @NonNull DrawableCenterTextView tvDeptAttendsCount,
      @NonNull DrawableCenterTextView tvLeaderCount, @NonNull AppCompatTextView tvLeaderMore,
      @NonNull AppCompatTextView tvMeetingAddress, @NonNull AppCompatTextView tvMeetingDate,
      @NonNull AppCompatTextView tvMeetingRequireContent,
      @NonNull AppCompatTextView tvMeetingTime, @NonNull AppCompatTextView tvMeetingTitle,
      @NonNull AppCompatTextView tvOrgLabel, @NonNull DrawableCenterTextView tvOutPersonNum,
      @NonNull DrawableCenterTextView tvSignNum, @NonNull LinearLayoutCompat vgAttachments) {
    // The parameter is named rootView but stored as rootLayout, and getRoot returns this field.
    this.rootLayout = rootView;
    this.anchor = anchor;
    this.btnReceiveOrReport = btnReceiveOrReport;
    this.layoutAttachment = layoutAttachment;
    this.layoutAttends = layoutAttends;
    this.layoutDeptAttends = layoutDeptAttends;
    this.layoutMeetingContent = layoutMeetingContent;
    this.layoutMeetingLeaders = layoutMeetingLeaders;
    this.layoutMeetingRequirement = layoutMeetingRequirement;
    this.layoutMeetingSign = layoutMeetingSign;
    this.layoutOrg = layoutOrg;
    this.layoutOutPerson = layoutOutPerson;
    this.meetingCardMeetDetailTopLayout = meetingCardMeetDetailTopLayout;
    this.meetingCrtMeetReceive = meetingCrtMeetReceive;
    this.meetingCrtMeetReceiveNumber = meetingCrtMeetReceiveNumber;
    this.meetingCtrMeetDetailTopLayout = meetingCtrMeetDetailTopLayout;
    this.meetingFrameLayout = meetingFrameLayout;
    this.meetingScrollContent = meetingScrollContent;
    this.meetingTvMeetDetailLeaderTitle = meetingTvMeetDetailLeaderTitle;
    this.meetingTvMeetDetailMaterialTitle = meetingTvMeetDetailMaterialTitle;
    this.meetingTvMeetDetailOutPersonTitle = meetingTvMeetDetailOutPersonTitle;
    this.meetingTvMeetDetailPersonRequire = meetingTvMeetDetailPersonRequire;
    this.meetingTvMeetDetailPersonTitle = meetingTvMeetDetailPersonTitle;
    this.meetingTvMeetDetailTopAddressTitle = meetingTvMeetDetailTopAddressTitle;
    this.meetingTvMeetDetailTopTimeLabel = meetingTvMeetDetailTopTimeLabel;
    this.meetingTvMeetDetailTopTitleLabel = meetingTvMeetDetailTopTitleLabel;
    this.meetingTvReceiveAlert = meetingTvReceiveAlert;
    this.meetingViewMeetDetailTopBg = meetingViewMeetDetailTopBg;
    this.refreshLayout = refreshLayout;
    this.rvLeaders = rvLeaders;
    this.titleBar = titleBar;
    this.tvAddOrg = tvAddOrg;
    this.tvAttendsCount = tvAttendsCount;
    this.tvCreateOrg = tvCreateOrg;
    this.tvCreateTime = tvCreateTime;
    this.tvDeptAttendLabel = tvDeptAttendLabel;
    this.tvDeptAttendsCount = tvDeptAttendsCount;
    this.tvLeaderCount = tvLeaderCount;
    this.tvLeaderMore = tvLeaderMore;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingDate = tvMeetingDate;
    this.tvMeetingRequireContent = tvMeetingRequireContent;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvOrgLabel = tvOrgLabel;
    this.tvOutPersonNum = tvOutPersonNum;
    this.tvSignNum = tvSignNum;
    this.vgAttachments = vgAttachments;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast. Every call returns the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * The no-parent form. The layout root is inflated with a null parent, so no parent-specific
   * LayoutParams are built from the root's layout_ attributes at this point.
   */
  @NonNull
  public static MeetingActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as passing a null parent and false: nothing is attached, and the returned root has
    // no parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static MeetingActivityDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when the caller asked to attach. When
    // LayoutInflater attaches, it returns the parent itself, but bind needs the layout's own root.
    // Passing parent still lets the inflater build LayoutParams of the parent's type from the
    // root's layout_ attributes.
    View root = inflater.inflate(R.layout.meeting_activity_detail_layout, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation. For example, inflate(inflater, container, true)
      // inflates using container for the params, adds the RelativeLayout to container, and still
      // returns a binding whose getRoot is that RelativeLayout, not container.
      parent.addView(root);
    }
    // Because the view is attached before the lookup, a missing child fails here with a
    // NullPointerException after the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that holds every id below. A root of another class still
   * passes every lookup and fails only at the cast before construction, with a ClassCastException.
   */
  @NonNull
  public static MeetingActivityDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A labeled block used as a forward jump. Each failed lookup breaks out while id still holds
    // the failing resource. The only normal exit from the block is the return, so the code after
    // it runs only on failure.
    missingId: {
      // id is set before each lookup, not after, so that at the break it names the view that was
      // just not found.
      id = R.id.anchor;
      // findViewById checks rootView itself and then its descendants, and returns the first match,
      // so if two views share an id only the first one found is bound. The generic result is cast
      // to Space when assigned, so a view of another class under this id throws a
      // ClassCastException here.
      Space anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.btnReceiveOrReport;
      AppCompatButton btnReceiveOrReport = rootView.findViewById(id);
      if (btnReceiveOrReport == null) {
        break missingId;
      }

      id = R.id.layoutAttachment;
      ConstraintLayout layoutAttachment = rootView.findViewById(id);
      if (layoutAttachment == null) {
        break missingId;
      }

      id = R.id.layoutAttends;
      ConstraintLayout layoutAttends = rootView.findViewById(id);
      if (layoutAttends == null) {
        break missingId;
      }

      id = R.id.layoutDeptAttends;
      ConstraintLayout layoutDeptAttends = rootView.findViewById(id);
      if (layoutDeptAttends == null) {
        break missingId;
      }

      id = R.id.layoutMeetingContent;
      ConstraintLayout layoutMeetingContent = rootView.findViewById(id);
      if (layoutMeetingContent == null) {
        break missingId;
      }

      id = R.id.layoutMeetingLeaders;
      ConstraintLayout layoutMeetingLeaders = rootView.findViewById(id);
      if (layoutMeetingLeaders == null) {
        break missingId;
      }

      id = R.id.layoutMeetingRequirement;
      ConstraintLayout layoutMeetingRequirement = rootView.findViewById(id);
      if (layoutMeetingRequirement == null) {
        break missingId;
      }

      id = R.id.layoutMeetingSign;
      ConstraintLayout layoutMeetingSign = rootView.findViewById(id);
      if (layoutMeetingSign == null) {
        break missingId;
      }

      id = R.id.layoutOrg;
      RelativeLayout layoutOrg = rootView.findViewById(id);
      if (layoutOrg == null) {
        break missingId;
      }

      id = R.id.layoutOutPerson;
      ConstraintLayout layoutOutPerson = rootView.findViewById(id);
      if (layoutOutPerson == null) {
        break missingId;
      }

      // The lookups run in a fixed sequence and stop at the first gap. When several ids are
      // absent, only the earliest one in this sequence is reported, and fixing it can expose the
      // next one on the following run.
      id = R.id.meeting_card_meet_detail_top_layout;
      CardView meetingCardMeetDetailTopLayout = rootView.findViewById(id);
      if (meetingCardMeetDetailTopLayout == null) {
        break missingId;
      }

      id = R.id.meeting_crt_meet_receive;
      ConstraintLayout meetingCrtMeetReceive = rootView.findViewById(id);
      if (meetingCrtMeetReceive == null) {
        break missingId;
      }

      id = R.id.meeting_crt_meet_receive_number;
      DrawableCenterTextView meetingCrtMeetReceiveNumber = rootView.findViewById(id);
      if (meetingCrtMeetReceiveNumber == null) {
        break missingId;
      }

      id = R.id.meeting_ctr_meet_detail_top_layout;
      ConstraintLayout meetingCtrMeetDetailTopLayout = rootView.findViewById(id);
      if (meetingCtrMeetDetailTopLayout == null) {
        break missingId;
      }

      id = R.id.meeting_frame_layout;
      FrameLayout meetingFrameLayout = rootView.findViewById(id);
      if (meetingFrameLayout == null) {
        break missingId;
      }

      id = R.id.meeting_scroll_content;
      NestedScrollView meetingScrollContent = rootView.findViewById(id);
      if (meetingScrollContent == null) {
        break missingId;
      }

      id = R.id.meeting_tv_meet_detail_leader_title;
      DrawableCenterTextView meetingTvMeetDetailLeaderTitle = rootView.findViewById(id);
      if (meetingTvMeetDetailLeaderTitle == null) {
        break missingId;
      }

      id = R.id.meeting_tv_meet_detail_material_title;
      DrawableCenterTextView meetingTvMeetDetailMaterialTitle = rootView.findViewById(id);
      if (meetingTvMeetDetailMaterialTitle == null) {
        break missingId;
      }

      id = R.id.meeting_tv_meet_detail_out_person_title;
      DrawableCenterTextView meetingTvMeetDetailOutPersonTitle = rootView.findViewById(id);
      if (meetingTvMeetDetailOutPersonTitle == null) {
        break missingId;
      }

      id = R.id.meeting_tv_meet_detail_person_require;
      DrawableCenterTextView meetingTvMeetDetailPersonRequire = rootView.findViewById(id);
      if (meetingTvMeetDetailPersonRequire == null) {
        break missingId;
      }

      id = R.id.meeting_tv_meet_detail_person_title;
      DrawableCenterTextView meetingTvMeetDetailPersonTitle = rootView.findViewById(id);
      if (meetingTvMeetDetailPersonTitle == null) {
        break missingId;
      }

      id = R.id.meeting_tv_meet_detail_top_address_title;
      DrawableCenterTextView meetingTvMeetDetailTopAddressTitle = rootView.findViewById(id);
      if (meetingTvMeetDetailTopAddressTitle == null) {
        break missingId;
      }

      id = R.id.meeting_tv_meet_detail_top_time_label;
      DrawableCenterTextView meetingTvMeetDetailTopTimeLabel = rootView.findViewById(id);
      if (meetingTvMeetDetailTopTimeLabel == null) {
        break missingId;
      }

      id = R.id.meeting_tv_meet_detail_top_title_label;
      DrawableCenterTextView meetingTvMeetDetailTopTitleLabel = rootView.findViewById(id);
      if (meetingTvMeetDetailTopTitleLabel == null) {
        break missingId;
      }

      id = R.id.meeting_tv_receive_alert;
      AppCompatTextView meetingTvReceiveAlert = rootView.findViewById(id);
      if (meetingTvReceiveAlert == null) {
        break missingId;
      }

      id = R.id.meeting_view_meet_detail_top_bg;
      View meetingViewMeetDetailTopBg = rootView.findViewById(id);
      if (meetingViewMeetDetailTopBg == null) {
        break missingId;
      }

      // No view is optional here: a missing refreshLayout is reported exactly like any other id in
      // this sequence.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvLeaders;
      RecyclerView rvLeaders = rootView.findViewById(id);
      if (rvLeaders == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Only the presence of this view and its class are checked; bind sets nothing on it.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddOrg;
      AppCompatTextView tvAddOrg = rootView.findViewById(id);
      if (tvAddOrg == null) {
        break missingId;
      }

      id = R.id.tvAttendsCount;
      DrawableCenterTextView tvAttendsCount = rootView.findViewById(id);
      if (tvAttendsCount == null) {
        break missingId;
      }

      id = R.id.tvCreateOrg;
      AppCompatTextView tvCreateOrg = rootView.findViewById(id);
      if (tvCreateOrg == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      AppCompatTextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDeptAttendLabel;
      DrawableCenterTextView tvDeptAttendLabel = rootView.findViewById(id);
      if (tvDeptAttendLabel == null) {
        break missingId;
      }

      id = R.id.tvDeptAttendsCount;
      DrawableCenterTextView tvDeptAttendsCount = rootView.findViewById(id);
      if (tvDeptAttendsCount == null) {
        break missingId;
      }

      id = R.id.tvLeaderCount;
      DrawableCenterTextView tvLeaderCount = rootView.findViewById(id);
      if (tvLeaderCount == null) {
        break missingId;
      }

      id = R.id.tvLeaderMore;
      AppCompatTextView tvLeaderMore = rootView.findViewById(id);
      if (tvLeaderMore == null) {
        break missingId;
      }

      id = R.id.tvMeetingAddress;
      AppCompatTextView tvMeetingAddress = rootView.findViewById(id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tvMeetingDate;
      AppCompatTextView tvMeetingDate = rootView.findViewById(id);
      if (tvMeetingDate == null) {
        break missingId;
      }

      id = R.id.tvMeetingRequireContent;
      AppCompatTextView tvMeetingRequireContent = rootView.findViewById(id);
      if (tvMeetingRequireContent == null) {
        break missingId;
      }

      id = R.id.tvMeetingTime;
      AppCompatTextView tvMeetingTime = rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.tvMeetingTitle;
      AppCompatTextView tvMeetingTitle = rootView.findViewById(id);
      if (tvMeetingTitle == null) {
        break missingId;
      }

      id = R.id.tvOrgLabel;
      AppCompatTextView tvOrgLabel = rootView.findViewById(id);
      if (tvOrgLabel == null) {
        break missingId;
      }

      id = R.id.tvOutPersonNum;
      DrawableCenterTextView tvOutPersonNum = rootView.findViewById(id);
      if (tvOutPersonNum == null) {
        break missingId;
      }

      id = R.id.tvSignNum;
      DrawableCenterTextView tvSignNum = rootView.findViewById(id);
      if (tvSignNum == null) {
        break missingId;
      }

      // The last lookup. Adding a new required view means adding a step in this sequence, a field,
      // a constructor parameter and an argument at the return, all in matching positions.
      id = R.id.vgAttachments;
      LinearLayoutCompat vgAttachments = rootView.findViewById(id);
      if (vgAttachments == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root cast happens here, after all the
      // lookups, so a root of the wrong class is reported only once all the children exist. The
      // arguments follow the constructor's positional order.
      return new MeetingActivityDetailLayoutBinding((RelativeLayout) rootView, anchor,
          btnReceiveOrReport, layoutAttachment, layoutAttends, layoutDeptAttends, layoutMeetingContent,
          layoutMeetingLeaders, layoutMeetingRequirement, layoutMeetingSign, layoutOrg, layoutOutPerson,
          meetingCardMeetDetailTopLayout, meetingCrtMeetReceive, meetingCrtMeetReceiveNumber,
          meetingCtrMeetDetailTopLayout, meetingFrameLayout, meetingScrollContent,
          meetingTvMeetDetailLeaderTitle, meetingTvMeetDetailMaterialTitle,
          meetingTvMeetDetailOutPersonTitle, meetingTvMeetDetailPersonRequire,
          meetingTvMeetDetailPersonTitle, meetingTvMeetDetailTopAddressTitle,
          meetingTvMeetDetailTopTimeLabel, meetingTvMeetDetailTopTitleLabel, meetingTvReceiveAlert,
          meetingViewMeetDetailTopBg, refreshLayout, rvLeaders, titleBar, tvAddOrg, tvAttendsCount,
          tvCreateOrg, tvCreateTime, tvDeptAttendLabel, tvDeptAttendsCount, tvLeaderCount,
          tvLeaderMore, tvMeetingAddress, tvMeetingDate, tvMeetingRequireContent, tvMeetingTime,
          tvMeetingTitle, tvOrgLabel, tvOutPersonNum, tvSignNum, vgAttachments);
    }
    // getResourceName returns the full package:type/entry form. For a missing tvSignNum, for
    // example, the message ends in :id/tvSignNum.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
