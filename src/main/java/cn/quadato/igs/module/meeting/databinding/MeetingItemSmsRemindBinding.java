/*
 * Binds the meeting_item_sms_remind tree: a ConstraintLayout root with two text views, btnRemind
 * and tvName. Either inflate overload builds the tree and delegates to bind. Bind resolves both
 * children and creates the instance only when both exist, otherwise it reports the first missing
 * one.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingItemSmsRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnRemind;

  @NonNull
  public final AppCompatTextView tvName;

  private MeetingItemSmsRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRemind, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnRemind = btnRemind;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingItemSmsRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters but is not attached by the inflater. The addView below
   * handles attachment and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MeetingItemSmsRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_item_sms_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingItemSmsRemindBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this order. If btnRemind and tvName are both absent, the error names
      // btnRemind and tvName is never searched for.
      id = R.id.btnRemind;
      AppCompatTextView btnRemind = rootView.findViewById(id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MeetingItemSmsRemindBinding((ConstraintLayout) rootView, btnRemind, tvName);
    }
    // The id still holds the value of the failed lookup, and it is turned into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
