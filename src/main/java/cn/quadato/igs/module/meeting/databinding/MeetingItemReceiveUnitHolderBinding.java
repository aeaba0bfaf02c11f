/*
 * Binds the meeting_item_receive_unit_holder tree, which has a LinearLayout root and one
 * LinearLayoutCompat child. Inflation always passes through bind, and bind creates an instance
 * only after the child has been found. Callers can therefore use both fields without null checks.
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

public final class MeetingItemReceiveUnitHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat meetingUnitLlLayout;

  private MeetingItemReceiveUnitHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat meetingUnitLlLayout) {
    this.rootView = rootView;
    this.meetingUnitLlLayout = meetingUnitLlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingItemReceiveUnitHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to resolve layout parameters. Attaching is done here
   * and throws NullPointerException if attachToParent is true but parent is null.
   */
  @NonNull
  public static MeetingItemReceiveUnitHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_item_receive_unit_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingItemReceiveUnitHolderBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing the block is left with its id.
    int id;
    missingId: {
      id = R.id.meeting_unit_ll_layout;
      LinearLayoutCompat meetingUnitLlLayout = rootView.findViewById(id);
      if (meetingUnitLlLayout == null) {
        break missingId;
      }

      // This point is reached only when the lookup succeeded. A root that is not a LinearLayout
      // still fails the cast with ClassCastException.
      return new MeetingItemReceiveUnitHolderBinding((LinearLayout) rootView, meetingUnitLlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
