/*
 * Holds the single TextView of the meeting_item_divider resource, inside a ConstraintLayout.
 * inflate builds the layout and passes its root to bind. bind looks up
 * meeting_tv_item_briefing_divider and throws, naming the ID, when it is missing. A binding
 * therefore always carries a usable tvItemBriefingDivider alongside its root.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingItemDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemBriefingDivider;

  private MeetingItemDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemBriefingDivider) {
    this.rootView = rootView;
    this.tvItemBriefingDivider = tvItemBriefingDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the view is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that bind searches the layout's own root. A true
    // attachToParent adds the root manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.meeting_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingItemDividerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the divider's ID, which the exception then
    // reports by name.
    missingId: {
      id = R.id.meeting_tv_item_briefing_divider;
      TextView tvItemBriefingDivider = rootView.findViewById(id);
      if (tvItemBriefingDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; binding any other view type throws ClassCastException
      // on this cast.
      return new MeetingItemDividerBinding((ConstraintLayout) rootView, tvItemBriefingDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
