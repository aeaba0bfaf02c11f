/*
 * Binds the meeting_create_activity layout to typed references so callers reach its views without
 * repeating lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up thirty-five views by id in a fixed order and only then calls the private constructor, so
 * every public field of a returned object holds a non-null view. A lookup that comes back null
 * ends the sequence with a NullPointerException naming that id, so a layout that lacks one of
 * these ids fails at bind time. The root view is kept privately and handed out through getRoot.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.view.FileAddView;
import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so one
 * binding keeps pointing at the same view objects for its whole life, even if the tree is changed
 * later.
 */
public final class MeetingCreateActivityBinding implements ViewBinding {
  /**
   * Returned through getRoot. It is the same object bind searched, held as LinearLayoutCompat
   * because bind casts it to that class before building the binding.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtAddress;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final FileAddView fileAddView;

  /**
   * Set from the constructor parameter layouSms and found under R.id.layouSms, so the field, the
   * parameter and the id do not share one spelling.
   */
  @NonNull
  public final RelativeLayout layoutSms;

  @NonNull
  public final RelativeLayout layoutAttend;

  @NonNull
  public final RelativeLayout layoutLeader;

  @NonNull
  public final RelativeLayout layoutMeetingContact;

  @NonNull
  public final LinearLayoutCompat layoutMeetingDemand;

  @NonNull
  public final RelativeLayout layoutMeetingTime;

  @NonNull
  public final RelativeLayout layoutOrg;

  @NonNull
  public final RelativeLayout layoutPublishUnit;

  @NonNull
  public final RelativeLayout layoutReminder;

  @NonNull
  public final AppCompatImageView meetingIvPublishUnitArrow;

  @NonNull
  public final AppCompatImageView meetingIvVideoTimeArrow;

  @NonNull
  public final SwitchCompat reminderSwitcher;

  @NonNull
  public final SwitchCompat smsSwitcher;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAddAttend;

  @NonNull
  public final AppCompatTextView tvAddLeader;

  @NonNull
  public final AppCompatTextView tvAddMeetingContact;

  @NonNull
  public final AppCompatTextView tvAddOrg;

  @NonNull
  public final AppCompatTextView tvAddressLabel;

  @NonNull
  public final AppCompatTextView tvAttendLabel;

  @NonNull
  public final AppCompatTextView tvLeaderLabel;

  @NonNull
  public final AppCompatTextView tvMeetingContactLabel;

  @NonNull
  public final AppCompatTextView tvMeetingDesc;

  @NonNull
  public final AppCompatTextView tvMeetingTime;

  @NonNull
  public final AppCompatTextView tvMeetingTimeLabel;

  @NonNull
  public final AppCompatTextView tvOrgLabel;

  @NonNull
  public final AppCompatTextView tvPublishUnit;

  @NonNull
  public final AppCompatTextView tvPublishUnitLabel;

  @NonNull
  public final AppCompatTextView tvReminderHint;

  @NonNull
  public final AppCompatTextView tvReminderLabel;

  @NonNull
  public final AppCompatTextView tvSmsLabel;

  /**
   * Takes views that bind has already checked for null and stores each in the field of the same
   * name; layouSms is the one exception and goes into layoutSms. Many neighbouring parameters
   * share the type AppCompatTextView or RelativeLayout. The argument order at the single call in
   * bind must therefore match this list exactly, because a swap would still compile and silently
   * bind the wrong view.
   */
  private MeetingCreateActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtAddress, @NonNull AppCompatEditText edtTitle,
      @NonNull FileAddView fileAddView, @NonNull RelativeLayout layouSms,
      @NonNull RelativeLayout layoutAttend, @NonNull RelativeLayout layoutLeader,
      @NonNull RelativeLayout layoutMeetingContact,
      @NonNull LinearLayoutCompat layoutMeetingDemand,
      @NonNull RelativeLayout layoutMeetingTime, @NonNull RelativeLayout layoutOrg,
      @NonNull RelativeLayout layoutPublishUnit, @NonNull RelativeLayout layoutReminder,
      @NonNull AppCompatImageView meetingIvPublishUnitArrow,
      @NonNull AppCompatImageView meetingIvVideoTimeArrow, @NonNull SwitchCompat reminderSwitcher,
      @NonNull SwitchCompat smsSwitcher, @NonNull ScrollView svContent,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAddAttend,
      @NonNull AppCompatTextView tvAddLeader, @NonNull AppCompatTextView tvAddMeetingContact,
      @NonNull AppCompatTextView tvAddOrg, @NonNull AppCompatTextView tvAddressLabel,
      @NonNull AppCompatTextView tvAttendLabel, @NonNull AppCompatTextView tvLeaderLabel,
      @NonNull AppCompatTextView tvMeetingContactLabel,
      @NonNull AppCompatTextView tvMeetingDesc, @NonNull AppCompatTextView tvMeetingTime,
      @NonNull AppCompatTextView tvMeetingTimeLabel, @NonNull AppCompatTextView tvOrgLabel,
      @NonNull AppCompatTextView tvPublishUnit,
      @NonNull AppCompatTextView tvPublishUnitLabel, @NonNull AppCompatTextView tvReminderHint,
      @NonNull AppCompatTextView tvReminderLabel, @NonNull AppCompatTextView tvSmsLabel) {
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.edtTitle = edtTitle;
    this.fileAddView = fileAddView;
    this.layoutSms = layouSms;
    this.layoutAttend = layoutAttend;
    this.layoutLeader = layoutLeader;
    this.layoutMeetingContact = layoutMeetingContact;
    this.layoutMeetingDemand = layoutMeetingDemand;
    this.layoutMeetingTime = layoutMeetingTime;
    this.layoutOrg = layoutOrg;
    this.layoutPublishUnit = layoutPublishUnit;
    this.layoutReminder = layoutReminder;
    this.meetingIvPublishUnitArrow = meetingIvPublishUnitArrow;
    this.meetingIvVideoTimeArrow = meetingIvVideoTimeArrow;
    this.reminderSwitcher = reminderSwitcher;
    this.smsSwitcher = smsSwitcher;
    this.svContent = svContent;
    this.titleBar = titleBar;
    this.tvAddAttend = tvAddAttend;
    this.tvAddLeader = tvAddLeader;
    this.tvAddMeetingContact = tvAddMeetingContact;
    this.tvAddOrg = tvAddOrg;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAttendLabel = tvAttendLabel;
    this.tvLeaderLabel = tvLeaderLabel;
    this.tvMeetingContactLabel = tvMeetingContactLabel;
    this.tvMeetingDesc = tvMeetingDesc;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTimeLabel = tvMeetingTimeLabel;
    this.tvOrgLabel = tvOrgLabel;
    this.tvPublishUnit = tvPublishUnit;
    this.tvPublishUnitLabel = tvPublishUnitLabel;
    this.tvReminderHint = tvReminderHint;
    this.tvReminderLabel = tvReminderLabel;
    this.tvSmsLabel = tvSmsLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. The root therefore gets no
   * layout params from a parent, and the caller is left to place it.
   */
  @NonNull
  public static MeetingCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params can be built from it, and
   * attachment there is always false. When attaching, the inflater would return the parent rather
   * than the layout's root. Doing addView separately lets bind always receive the layout's own
   * root.
   */
  @NonNull
  public static MeetingCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_create_activity, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If an id is missing, the exception is thrown while the root
    // already sits inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one built by inflate. findViewById
   * searches rootView and its descendants and returns the first match, so with duplicate ids in
   * the tree a field gets whichever view the search meets first.
   */
  @NonNull
  public static MeetingCreateActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. Suppose edtAddress and edtTitle are
      // found but fileAddView is not: id still holds R.id.fileAddView when the block is left, and
      // the message ends in id/fileAddView. Later views are never looked up, so only one missing
      // id is reported per call.
      id = R.id.edtAddress;
      // Each cast assumes the view with that id is of the field's class or a subclass. A view of
      // another class under the id throws ClassCastException here, not the NullPointerException
      // below.
      AppCompatEditText edtAddress = (AppCompatEditText) rootView.findViewById(id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      AppCompatEditText edtTitle = (AppCompatEditText) rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.fileAddView;
      FileAddView fileAddView = (FileAddView) rootView.findViewById(id);
      if (fileAddView == null) {
        break missingId;
      }

      // The id is spelled layouSms, while the local and the field are layoutSms. Renaming the id
      // in the layout requires changing this lookup in step.
      id = R.id.layouSms;
      RelativeLayout layoutSms = (RelativeLayout) rootView.findViewById(id);
      if (layoutSms == null) {
        break missingId;
      }

      id = R.id.layoutAttend;
      RelativeLayout layoutAttend = (RelativeLayout) rootView.findViewById(id);
      if (layoutAttend == null) {
        break missingId;
      }

      id = R.id.layoutLeader;
      RelativeLayout layoutLeader = (RelativeLayout) rootView.findViewById(id);
      if (layoutLeader == null) {
        break missingId;
      }

      id = R.id.layoutMeetingContact;
      RelativeLayout layoutMeetingContact = (RelativeLayout) rootView.findViewById(id);
      if (layoutMeetingContact == null) {
        break missingId;
      }

      id = R.id.layoutMeetingDemand;
      LinearLayoutCompat layoutMeetingDemand = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutMeetingDemand == null) {
        break missingId;
      }

      id = R.id.layoutMeetingTime;
      RelativeLayout layoutMeetingTime = (RelativeLayout) rootView.findViewById(id);
      if (layoutMeetingTime == null) {
        break missingId;
      }

      id = R.id.layoutOrg;
      RelativeLayout layoutOrg = (RelativeLayout) rootView.findViewById(id);
      if (layoutOrg == null) {
        break missingId;
      }

      id = R.id.layoutPublishUnit;
      RelativeLayout layoutPublishUnit = (RelativeLayout) rootView.findViewById(id);
      if (layoutPublishUnit == null) {
        break missingId;
      }

      id = R.id.layoutReminder;
      RelativeLayout layoutReminder = (RelativeLayout) rootView.findViewById(id);
      if (layoutReminder == null) {
        break missingId;
      }

      id = R.id.meeting_iv_publish_unit_arrow;
      AppCompatImageView meetingIvPublishUnitArrow = (AppCompatImageView) rootView.findViewById(id);
      if (meetingIvPublishUnitArrow == null) {
        break missingId;
      }

      id = R.id.meeting_iv_video_time_arrow;
      AppCompatImageView meetingIvVideoTimeArrow = (AppCompatImageView) rootView.findViewById(id);
      if (meetingIvVideoTimeArrow == null) {
        break missingId;
      }

      id = R.id.reminderSwitcher;
      SwitchCompat reminderSwitcher = (SwitchCompat) rootView.findViewById(id);
      if (reminderSwitcher == null) {
        break missingId;
      }

      id = R.id.smsSwitcher;
      SwitchCompat smsSwitcher = (SwitchCompat) rootView.findViewById(id);
      if (smsSwitcher == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = (ScrollView) rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddAttend;
      AppCompatTextView tvAddAttend = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddAttend == null) {
        break missingId;
      }

      id = R.id.tvAddLeader;
      AppCompatTextView tvAddLeader = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddLeader == null) {
        break missingId;
      }

      id = R.id.tvAddMeetingContact;
      AppCompatTextView tvAddMeetingContact = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddMeetingContact == null) {
        break missingId;
      }

      id = R.id.tvAddOrg;
      AppCompatTextView tvAddOrg = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddOrg == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      AppCompatTextView tvAddressLabel = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvAttendLabel;
      AppCompatTextView tvAttendLabel = (AppCompatTextView) rootView.findViewById(id);
      if (tvAttendLabel == null) {
        break missingId;
      }

      id = R.id.tvLeaderLabel;
      AppCompatTextView tvLeaderLabel = (AppCompatTextView) rootView.findViewById(id);
      if (tvLeaderLabel == null) {
        break missingId;
      }

      id = R.id.tvMeetingContactLabel;
      AppCompatTextView tvMeetingContactLabel = (AppCompatTextView) rootView.findViewById(id);
      if (tvMeetingContactLabel == null) {
        break missingId;
      }

      id = R.id.tvMeetingDesc;
      AppCompatTextView tvMeetingDesc = (AppCompatTextView) rootView.findViewById(id);
      if (tvMeetingDesc == null) {
        break missingId;
      }

      id = R.id.tvMeetingTime;
      AppCompatTextView tvMeetingTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.tvMeetingTimeLabel;
      AppCompatTextView tvMeetingTimeLabel = (AppCompatTextView) rootView.findViewById(id);
      if (tvMeetingTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvOrgLabel;
      AppCompatTextView tvOrgLabel = (AppCompatTextView) rootView.findViewById(id);
      if (tvOrgLabel == null) {
        break missingId;
      }

      id = R.id.tvPublishUnit;
      AppCompatTextView tvPublishUnit = (AppCompatTextView) rootView.findViewById(id);
      if (tvPublishUnit == null) {
        break missingId;
      }

      id = R.id.tvPublishUnitLabel;
      AppCompatTextView tvPublishUnitLabel = (AppCompatTextView) rootView.findViewById(id);
      if (tvPublishUnitLabel == null) {
        break missingId;
      }

      id = R.id.tvReminderHint;
      AppCompatTextView tvReminderHint = (AppCompatTextView) rootView.findViewById(id);
      if (tvReminderHint == null) {
        break missingId;
      }

      id = R.id.tvReminderLabel;
      AppCompatTextView tvReminderLabel = (AppCompatTextView) rootView.findViewById(id);
      if (tvReminderLabel == null) {
        break missingId;
      }

      id = R.id.tvSmsLabel;
      AppCompatTextView tvSmsLabel = (AppCompatTextView) rootView.findViewById(id);
      if (tvSmsLabel == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups return non-null. The root cast to
      // LinearLayoutCompat happens here, after the lookups, so a root of another class throws
      // ClassCastException only once every child was found.
      return new MeetingCreateActivityBinding((LinearLayoutCompat) rootView, edtAddress, edtTitle,
          fileAddView, layoutSms, layoutAttend, layoutLeader, layoutMeetingContact,
          layoutMeetingDemand, layoutMeetingTime, layoutOrg, layoutPublishUnit, layoutReminder,
          meetingIvPublishUnitArrow, meetingIvVideoTimeArrow, reminderSwitcher, smsSwitcher,
          svContent, titleBar, tvAddAttend, tvAddLeader, tvAddMeetingContact, tvAddOrg,
          tvAddressLabel, tvAttendLabel, tvLeaderLabel, tvMeetingContactLabel, tvMeetingDesc,
          tvMeetingTime, tvMeetingTimeLabel, tvOrgLabel, tvPublishUnit, tvPublishUnitLabel,
          tvReminderHint, tvReminderLabel, tvSmsLabel);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // a readable id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller sees a NullPointerException carrying the readable name, rather than a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
