/*
 * Gives typed access to the meeting_item_out_person_layout tree: a RelativeLayout root plus one
 * image view and three text views. Either inflate overload builds the tree and passes it to bind,
 * which finds each child by id and calls the private constructor only once all four are found, so
 * every public field is non-null. A view that is already inflated, such as a recycled list row,
 * can go straight to bind. Its root must be a RelativeLayout or the cast in bind fails.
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
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingItemOutPersonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView meetingIvOutItemCall;

  @NonNull
  public final AppCompatTextView meetingTvOutItemDescribe;

  @NonNull
  public final AppCompatTextView meetingTvOutItemIndex;

  @NonNull
  public final AppCompatTextView meetingTvOutItemName;

  /**
   * Private, so the only way to get an instance is through bind, and bind reaches this call only
   * after all four lookups have succeeded.
   */
  private MeetingItemOutPersonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView meetingIvOutItemCall,
      @NonNull AppCompatTextView meetingTvOutItemDescribe,
      @NonNull AppCompatTextView meetingTvOutItemIndex,
      @NonNull AppCompatTextView meetingTvOutItemName) {
    this.rootView = rootView;
    this.meetingIvOutItemCall = meetingIvOutItemCall;
    this.meetingTvOutItemDescribe = meetingTvOutItemDescribe;
    this.meetingTvOutItemIndex = meetingTvOutItemIndex;
    this.meetingTvOutItemName = meetingTvOutItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingItemOutPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so it can supply layout parameters, but attachment is
   * done by hand below. Passing attachToParent true requires a non-null parent, otherwise
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static MeetingItemOutPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_item_out_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingItemOutPersonLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookup order decides which id the error names. If both the call image and the name
      // text are missing, only meeting_iv_out_item_call is reported, because it is checked first.
      id = R.id.meeting_iv_out_item_call;
      AppCompatImageView meetingIvOutItemCall = rootView.findViewById(id);
      if (meetingIvOutItemCall == null) {
        break missingId;
      }

      id = R.id.meeting_tv_out_item_describe;
      AppCompatTextView meetingTvOutItemDescribe = rootView.findViewById(id);
      if (meetingTvOutItemDescribe == null) {
        break missingId;
      }

      id = R.id.meeting_tv_out_item_index;
      AppCompatTextView meetingTvOutItemIndex = rootView.findViewById(id);
      if (meetingTvOutItemIndex == null) {
        break missingId;
      }

      id = R.id.meeting_tv_out_item_name;
      AppCompatTextView meetingTvOutItemName = rootView.findViewById(id);
      if (meetingTvOutItemName == null) {
        break missingId;
      }

      return new MeetingItemOutPersonLayoutBinding((RelativeLayout) rootView, meetingIvOutItemCall,
          meetingTvOutItemDescribe, meetingTvOutItemIndex, meetingTvOutItemName);
    }
    // Turns the numeric id of the first missing view into its full resource name, in the
    // package:type/entry form, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
