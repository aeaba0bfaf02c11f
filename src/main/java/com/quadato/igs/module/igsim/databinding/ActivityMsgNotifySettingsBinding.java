/*
 * Binds a LinearLayout-rooted layout holding four SwitchButton toggles and exposes each one as a
 * final public field. inflate builds the view tree without attaching it and hands it to bind. bind
 * resolves the switches in a fixed order and fails at the first one that is absent, so a
 * constructed instance always has all four. Callers use getRoot for the view to display and the
 * fields to read or set switch state.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.quadato.igs.module.igsim.R;

public final class ActivityMsgNotifySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton switchMsgNotification;

  @NonNull
  public final SwitchButton switchShowMsgDetail;

  @NonNull
  public final SwitchButton switchSyncDraft;

  @NonNull
  public final SwitchButton switchUserReceipt;

  private ActivityMsgNotifySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchMsgNotification, @NonNull SwitchButton switchShowMsgDetail,
      @NonNull SwitchButton switchSyncDraft, @NonNull SwitchButton switchUserReceipt) {
    this.rootView = rootView;
    this.switchMsgNotification = switchMsgNotification;
    this.switchShowMsgDetail = switchShowMsgDetail;
    this.switchSyncDraft = switchSyncDraft;
    this.switchUserReceipt = switchUserReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgNotifySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgNotifySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call, even when the caller asked to attach, so the View
    // returned is the layout root and not the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_msg_notify_settings, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent reaches addView on null, so a parent is
      // required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgNotifySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      // The lookup order decides which ID the error names: if both switchMsgNotification and
      // switchSyncDraft are missing, the break happens while id is still
      // R.id.switchMsgNotification, so only that one is reported.
      id = R.id.switchMsgNotification;
      SwitchButton switchMsgNotification = rootView.findViewById(id);
      if (switchMsgNotification == null) {
        break missingId;
      }

      id = R.id.switchShowMsgDetail;
      SwitchButton switchShowMsgDetail = rootView.findViewById(id);
      if (switchShowMsgDetail == null) {
        break missingId;
      }

      id = R.id.switchSyncDraft;
      SwitchButton switchSyncDraft = rootView.findViewById(id);
      if (switchSyncDraft == null) {
        break missingId;
      }

      id = R.id.switchUserReceipt;
      SwitchButton switchUserReceipt = rootView.findViewById(id);
      if (switchUserReceipt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityMsgNotifySettingsBinding((LinearLayout) rootView, switchMsgNotification,
          switchShowMsgDetail, switchSyncDraft, switchUserReceipt);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
