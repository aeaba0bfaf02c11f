/*
 * Wraps the meeting_binder_department_item layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves five child views by id, checks each in a fixed order, and stores them with
 * the root in final fields. After that the instance keeps no other state and does no further
 * lookups.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingBinderDepartmentItemBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind reaches the private
   * constructor only after every lookup has found a view.
   */
  @NonNull
  public final RelativeLayout meetingCrtDepartment;

  @NonNull
  public final AppCompatImageView meetingIvDepartmentRightIcon;

  @NonNull
  public final AppCompatTextView meetingTvDepartmentName;

  @NonNull
  public final AppCompatTextView meetingTvDepartmentUpNumber;

  @NonNull
  public final View meetingViewBottomLine;

  private MeetingBinderDepartmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout meetingCrtDepartment,
      @NonNull AppCompatImageView meetingIvDepartmentRightIcon,
      @NonNull AppCompatTextView meetingTvDepartmentName,
      @NonNull AppCompatTextView meetingTvDepartmentUpNumber,
      @NonNull View meetingViewBottomLine) {
    this.rootView = rootView;
    this.meetingCrtDepartment = meetingCrtDepartment;
    this.meetingIvDepartmentRightIcon = meetingIvDepartmentRightIcon;
    this.meetingTvDepartmentName = meetingTvDepartmentName;
    this.meetingTvDepartmentUpNumber = meetingTvDepartmentUpNumber;
    this.meetingViewBottomLine = meetingViewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingBinderDepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingBinderDepartmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated item itself rather than the
    // parent; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.meeting_binder_department_item, parent, false);
    // attachToParent set to true with a null parent fails here with a NullPointerException, so
    // callers must pass a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingBinderDepartmentItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.meeting_crt_department;
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException.
      RelativeLayout meetingCrtDepartment = rootView.findViewById(id);
      if (meetingCrtDepartment == null) {
        break missingId;
      }

      id = R.id.meeting_iv_department_right_icon;
      AppCompatImageView meetingIvDepartmentRightIcon = rootView.findViewById(id);
      if (meetingIvDepartmentRightIcon == null) {
        break missingId;
      }

      id = R.id.meeting_tv_department_name;
      AppCompatTextView meetingTvDepartmentName = rootView.findViewById(id);
      if (meetingTvDepartmentName == null) {
        break missingId;
      }

      id = R.id.meeting_tv_department_up_number;
      AppCompatTextView meetingTvDepartmentUpNumber = rootView.findViewById(id);
      if (meetingTvDepartmentUpNumber == null) {
        break missingId;
      }

      id = R.id.meeting_view_bottom_line;
      View meetingViewBottomLine = rootView.findViewById(id);
      if (meetingViewBottomLine == null) {
        break missingId;
      }

      return new MeetingBinderDepartmentItemBinding((ConstraintLayout) rootView,
          meetingCrtDepartment, meetingIvDepartmentRightIcon, meetingTvDepartmentName,
          meetingTvDepartmentUpNumber, meetingViewBottomLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // meeting_tv_department_name is absent, the first two lookups succeed, id holds that third id
    // when the break lands here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
