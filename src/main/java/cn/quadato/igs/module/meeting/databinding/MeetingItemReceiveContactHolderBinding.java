/*
 * Binds the meeting_item_receive_contact_holder tree, which has a LinearLayout root and a single
 * LinearLayoutCompat child found by id. The inflate overloads build the tree and hand it to bind.
 * Bind checks that the child exists and only then creates the instance, so both fields are always
 * non-null.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingItemReceiveContactHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat meetingContactLlLayout;

  private MeetingItemReceiveContactHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat meetingContactLlLayout) {
    this.rootView = rootView;
    this.meetingContactLlLayout = meetingContactLlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingItemReceiveContactHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only for layout parameters; attachment happens here. A true
   * attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static MeetingItemReceiveContactHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_item_receive_contact_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingItemReceiveContactHolderBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing the block is left with its id.
    int id;
    missingId: {
      id = R.id.meeting_contact_ll_layout;
      LinearLayoutCompat meetingContactLlLayout = rootView.findViewById(id);
      if (meetingContactLlLayout == null) {
        break missingId;
      }

      // A missing child ends in the NullPointerException below. A root that is not a LinearLayout
      // instead fails this cast with ClassCastException, even though the child was found.
      return new MeetingItemReceiveContactHolderBinding((LinearLayout) rootView,
          meetingContactLlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
