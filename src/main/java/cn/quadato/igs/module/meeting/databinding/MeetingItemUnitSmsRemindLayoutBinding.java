/*
 * Binds the meeting_item_unit_sms_remind_layout tree: a ConstraintLayout root with a text view
 * btnSendSms and an image view ivIcon. The inflate overloads create the tree and hand it to bind.
 * Bind resolves both children in order and creates the instance only if both are found, so its
 * public fields are always non-null.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingItemUnitSmsRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSendSms;

  @NonNull
  public final AppCompatImageView ivIcon;

  private MeetingItemUnitSmsRemindLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSendSms, @NonNull AppCompatImageView ivIcon) {
    this.rootView = rootView;
    this.btnSendSms = btnSendSms;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingItemUnitSmsRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lets the inflater resolve layout parameters without attaching the view. Attachment
   * happens below, and a true attachToParent with a null parent throws NullPointerException.
   */
  @NonNull
  public static MeetingItemUnitSmsRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_item_unit_sms_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingItemUnitSmsRemindLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If btnSendSms and ivIcon are both missing, the error names btnSendSms because it is looked
      // up first. A view with id btnSendSms that is not an AppCompatTextView fails the cast with
      // ClassCastException instead.
      id = R.id.btnSendSms;
      AppCompatTextView btnSendSms = rootView.findViewById(id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new MeetingItemUnitSmsRemindLayoutBinding((ConstraintLayout) rootView, btnSendSms,
          ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
