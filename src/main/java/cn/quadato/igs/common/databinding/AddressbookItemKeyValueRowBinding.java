/*
 * Gives typed access to the views of the addressbook_item_key_value_row layout, a row with a
 * divider, an arrow icon, a leading icon, a label and a DropFake field. The RelativeLayout root is
 * exposed twice, once through getRoot() and once as mAccountVgMeItem. inflate() inflates the row,
 * attaches it to the parent only on request, and calls bind(). bind() finds five children by id in
 * a fixed order and throws a NullPointerException naming the first one that is missing.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.widget.drop.DropFake;

public final class AddressbookItemKeyValueRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Holds the same object as rootView, because bind() assigns the root to it rather than looking
   * it up.
   */
  @NonNull
  public final RelativeLayout mAccountVgMeItem;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final DropFake tvReminderInfo;

  private AddressbookItemKeyValueRowBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivIcon,
      @NonNull RelativeLayout mAccountVgMeItem, @NonNull AppCompatTextView tvLabel,
      @NonNull DropFake tvReminderInfo) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.mAccountVgMeItem = mAccountVgMeItem;
    this.tvLabel = tvLabel;
    this.tvReminderInfo = tvReminderInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressbookItemKeyValueRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressbookItemKeyValueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind() receives the row itself; when a parent is supplied, the
    // layout params still come from it.
    View root = inflater.inflate(R.layout.addressbook_item_key_value_row, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressbookItemKeyValueRowBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view for the error message.
    int id;
    // The checks run divider, ivArrow, ivIcon, tvLabel, then tvReminderInfo. The first null ends
    // the block.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast here instead of being found by id, so this step can never fail the null
      // check. If the root is not a RelativeLayout, it throws ClassCastException even when all the
      // children exist.
      RelativeLayout mAccountVgMeItem = (RelativeLayout) rootView;

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvReminderInfo;
      // The lookup is cast to the project's DropFake type. A view with this id but another class
      // throws ClassCastException here rather than being treated as missing.
      DropFake tvReminderInfo = rootView.findViewById(id);
      if (tvReminderInfo == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mAccountVgMeItem.
      return new AddressbookItemKeyValueRowBinding((RelativeLayout) rootView, divider, ivArrow,
          ivIcon, mAccountVgMeItem, tvLabel, tvReminderInfo);
    }
    // Only reached through a break, so id names the missing child, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
