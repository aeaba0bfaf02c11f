/*
 * Wraps one sortable user row laid out in a RelativeLayout: an avatar image, a flag image and
 * three text views. These fields are named meetingIvUserSortPlaceTop, meetingTvUserSortName and
 * meetingTvUserSortSerialNumber. The two inflate methods create the row and pass it to bind. bind
 * resolves all five ids in a fixed order and stops at the first one that is absent. The private
 * constructor takes only views that were found, so every public field is non-null and final for
 * the life of the instance.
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
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class ContractRecycleItemUserSortLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Loaded as an AsyncImageView, unlike the flag field, which is an AppCompatImageView.
   */
  @NonNull
  public final AsyncImageView meetingIvUserSortAvatar;

  @NonNull
  public final AppCompatImageView meetingIvUserSortFlag;

  /**
   * Declared as a text view, not an image view, and the cast in bind must match that class.
   */
  @NonNull
  public final AppCompatTextView meetingIvUserSortPlaceTop;

  @NonNull
  public final AppCompatTextView meetingTvUserSortName;

  @NonNull
  public final AppCompatTextView meetingTvUserSortSerialNumber;

  private ContractRecycleItemUserSortLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AsyncImageView meetingIvUserSortAvatar,
      @NonNull AppCompatImageView meetingIvUserSortFlag,
      @NonNull AppCompatTextView meetingIvUserSortPlaceTop,
      @NonNull AppCompatTextView meetingTvUserSortName,
      @NonNull AppCompatTextView meetingTvUserSortSerialNumber) {
    this.rootView = rootView;
    this.meetingIvUserSortAvatar = meetingIvUserSortAvatar;
    this.meetingIvUserSortFlag = meetingIvUserSortFlag;
    this.meetingIvUserSortPlaceTop = meetingIvUserSortPlaceTop;
    this.meetingTvUserSortName = meetingTvUserSortName;
    this.meetingTvUserSortSerialNumber = meetingTvUserSortSerialNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractRecycleItemUserSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractRecycleItemUserSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false so the parent only shapes its layout params. The
    // manual addView below then keeps the returned root the row itself.
    View root = inflater.inflate(R.layout.contract_recycle_item_user_sort_layout, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractRecycleItemUserSortLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, flag, place top, name, then serial number. id keeps the last one tried,
    // so if both the flag and the name are missing, the break happens at the flag and only the
    // flag id is reported.
    missingId: {
      id = R.id.meeting_iv_user_sort_avatar;
      AsyncImageView meetingIvUserSortAvatar = (AsyncImageView) rootView.findViewById(id);
      if (meetingIvUserSortAvatar == null) {
        break missingId;
      }

      id = R.id.meeting_iv_user_sort_flag;
      AppCompatImageView meetingIvUserSortFlag = (AppCompatImageView) rootView.findViewById(id);
      if (meetingIvUserSortFlag == null) {
        break missingId;
      }

      id = R.id.meeting_iv_user_sort_place_top;
      // A view with this id that is not an AppCompatTextView fails this cast with
      // ClassCastException instead of reaching the missing-id path.
      AppCompatTextView meetingIvUserSortPlaceTop = (AppCompatTextView) rootView.findViewById(id);
      if (meetingIvUserSortPlaceTop == null) {
        break missingId;
      }

      id = R.id.meeting_tv_user_sort_name;
      AppCompatTextView meetingTvUserSortName = (AppCompatTextView) rootView.findViewById(id);
      if (meetingTvUserSortName == null) {
        break missingId;
      }

      id = R.id.meeting_tv_user_sort_serial_number;
      AppCompatTextView meetingTvUserSortSerialNumber = (AppCompatTextView) rootView.findViewById(id);
      if (meetingTvUserSortSerialNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another class fails here only after all
      // five children were found.
      return new ContractRecycleItemUserSortLayoutBinding((RelativeLayout) rootView,
          meetingIvUserSortAvatar, meetingIvUserSortFlag, meetingIvUserSortPlaceTop,
          meetingTvUserSortName, meetingTvUserSortSerialNumber);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
