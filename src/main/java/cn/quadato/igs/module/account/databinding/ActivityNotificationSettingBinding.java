/*
 * Wraps the fourteen child views of the activity_notification_setting layout under its
 * ConstraintLayout root and exposes each as a public final field. Both inflate overloads create
 * the view tree and hand it to bind. bind resolves every child with findViewById in a fixed order
 * and builds the binding only when all are present. The first absent id aborts with a
 * NullPointerException naming that resource.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View documentViewLineApp1;

  @NonNull
  public final View documentViewLineApp2;

  @NonNull
  public final RelativeLayout imRelAnnouncementNotice;

  @NonNull
  public final RelativeLayout imRelDocumentNotice;

  @NonNull
  public final RelativeLayout imRelMeetingNotice;

  /**
   * A ConstraintLayout Group holds no children of its own; it applies visibility to the views it
   * references.
   */
  @NonNull
  public final Group imRelatedUI;

  @NonNull
  public final AppCompatTextView imTvBusinessNotice;

  @NonNull
  public final RelativeLayout layoutSystemSetting;

  @NonNull
  public final SwitchCompat switchImSettingPushContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvMeesageSetting;

  @NonNull
  public final FrameLayout vgImSettingPushContent;

  @NonNull
  public final FrameLayout vgImSettingSound;

  /**
   * Several parameters share a type: three Views, four RelativeLayouts, two AppCompatTextViews and
   * two FrameLayouts. Swapping two of the same type still compiles, so the call in bind must keep
   * exactly this order or fields end up holding the wrong views.
   */
  private ActivityNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View documentViewLineApp1, @NonNull View documentViewLineApp2,
      @NonNull RelativeLayout imRelAnnouncementNotice, @NonNull RelativeLayout imRelDocumentNotice,
      @NonNull RelativeLayout imRelMeetingNotice, @NonNull Group imRelatedUI,
      @NonNull AppCompatTextView imTvBusinessNotice, @NonNull RelativeLayout layoutSystemSetting,
      @NonNull SwitchCompat switchImSettingPushContent, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvMeesageSetting, @NonNull FrameLayout vgImSettingPushContent,
      @NonNull FrameLayout vgImSettingSound) {
    this.rootView = rootView;
    this.divider = divider;
    this.documentViewLineApp1 = documentViewLineApp1;
    this.documentViewLineApp2 = documentViewLineApp2;
    this.imRelAnnouncementNotice = imRelAnnouncementNotice;
    this.imRelDocumentNotice = imRelDocumentNotice;
    this.imRelMeetingNotice = imRelMeetingNotice;
    this.imRelatedUI = imRelatedUI;
    this.imTvBusinessNotice = imTvBusinessNotice;
    this.layoutSystemSetting = layoutSystemSetting;
    this.switchImSettingPushContent = switchImSettingPushContent;
    this.titleBar = titleBar;
    this.tvMeesageSetting = tvMeesageSetting;
    this.vgImSettingPushContent = vgImSettingPushContent;
    this.vgImSettingSound = vgImSettingSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view itself, so parent, when given, supplies
   * layout parameters. Passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent only the first in that order is
   * reported. For instance, a layout missing both titleBar and vgImSettingSound yields the
   * titleBar name.
   */
  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so a child nested at any depth passes
      // the check.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.document_view_line_app1;
      View documentViewLineApp1 = rootView.findViewById(id);
      if (documentViewLineApp1 == null) {
        break missingId;
      }

      id = R.id.document_view_line_app2;
      View documentViewLineApp2 = rootView.findViewById(id);
      if (documentViewLineApp2 == null) {
        break missingId;
      }

      id = R.id.im_rel_announcement_notice;
      RelativeLayout imRelAnnouncementNotice = rootView.findViewById(id);
      if (imRelAnnouncementNotice == null) {
        break missingId;
      }

      id = R.id.im_rel_document_notice;
      RelativeLayout imRelDocumentNotice = rootView.findViewById(id);
      if (imRelDocumentNotice == null) {
        break missingId;
      }

      id = R.id.im_rel_meeting_notice;
      RelativeLayout imRelMeetingNotice = rootView.findViewById(id);
      if (imRelMeetingNotice == null) {
        break missingId;
      }

      id = R.id.imRelatedUI;
      Group imRelatedUI = rootView.findViewById(id);
      if (imRelatedUI == null) {
        break missingId;
      }

      id = R.id.im_tv_business_notice;
      AppCompatTextView imTvBusinessNotice = rootView.findViewById(id);
      if (imTvBusinessNotice == null) {
        break missingId;
      }

      id = R.id.layoutSystemSetting;
      RelativeLayout layoutSystemSetting = rootView.findViewById(id);
      if (layoutSystemSetting == null) {
        break missingId;
      }

      id = R.id.switch_im_setting_push_content;
      SwitchCompat switchImSettingPushContent = rootView.findViewById(id);
      if (switchImSettingPushContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMeesageSetting;
      AppCompatTextView tvMeesageSetting = rootView.findViewById(id);
      if (tvMeesageSetting == null) {
        break missingId;
      }

      id = R.id.vg_im_setting_push_content;
      FrameLayout vgImSettingPushContent = rootView.findViewById(id);
      if (vgImSettingPushContent == null) {
        break missingId;
      }

      id = R.id.vg_im_setting_sound;
      FrameLayout vgImSettingSound = rootView.findViewById(id);
      if (vgImSettingSound == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout; otherwise it throws ClassCastException.
      return new ActivityNotificationSettingBinding((ConstraintLayout) rootView, divider,
          documentViewLineApp1, documentViewLineApp2, imRelAnnouncementNotice, imRelDocumentNotice,
          imRelMeetingNotice, imRelatedUI, imTvBusinessNotice, layoutSystemSetting,
          switchImSettingPushContent, titleBar, tvMeesageSetting, vgImSettingPushContent,
          vgImSettingSound);
    }
    // id holds the id that failed, and getResourceName turns it into a package:type/name string
    // for the message. It throws Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
