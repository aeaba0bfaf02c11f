/*
 * Binds the meeting_binder_video_attend_list_item layout, a RelativeLayout holding one
 * AsyncImageView and four text views. inflate creates the tree and delegates to bind, which
 * fetches the five children by id and stops at the first one not found. When all are found, it
 * builds an instance whose final fields keep those views for its lifetime.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class MeetingBinderVideoAttendListItemBinding implements ViewBinding {
  /**
   * Narrowed to RelativeLayout by the cast in bind, and returned with that type by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the private constructor, and non-null because bind checks it before constructing.
   */
  @NonNull
  public final AsyncImageView ivHead;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvUnit;

  private MeetingBinderVideoAttendListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AsyncImageView ivHead, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvPosition,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPosition = tvPosition;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingBinderVideoAttendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating a standalone item: with no parent there are no container layout
    // params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingBinderVideoAttendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method always returns the new item root. Adding it to parent
    // is handled explicitly and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.meeting_binder_video_attend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingBinderVideoAttendListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in the order ivHead, tvName, tvNo, tvPosition, tvUnit, and only the first
      // absent one is reported.
      id = R.id.ivHead;
      AsyncImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      AppCompatTextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      AppCompatTextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes all five lookups yet throws ClassCastException
      // here.
      return new MeetingBinderVideoAttendListItemBinding((RelativeLayout) rootView, ivHead, tvName,
          tvNo, tvPosition, tvUnit);
    }
    // If tvNo is absent, id holds R.id.tvNo on arrival, and getResourceName turns it into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
