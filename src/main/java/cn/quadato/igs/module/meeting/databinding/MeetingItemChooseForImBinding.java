/*
 * Holds the two TextViews of the meeting_item_choose_for_im resource, rooted at a FrameLayout. The
 * inflate overloads inflate the layout and delegate to bind. bind finds tvMeetingDate, then
 * tvMeetingTitle, and builds the binding only when both exist. Callers get a holder whose text
 * fields they can fill without null checks.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;

public final class MeetingItemChooseForImBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMeetingDate;

  @NonNull
  public final TextView tvMeetingTitle;

  private MeetingItemChooseForImBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvMeetingDate, @NonNull TextView tvMeetingTitle) {
    this.rootView = rootView;
    this.tvMeetingDate = tvMeetingDate;
    this.tvMeetingTitle = tvMeetingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingItemChooseForImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingItemChooseForImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root rather than the parent. A true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.meeting_item_choose_for_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingItemChooseForImBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break reports the exact view that is absent.
    missingId: {
      id = R.id.tvMeetingDate;
      TextView tvMeetingDate = rootView.findViewById(id);
      if (tvMeetingDate == null) {
        break missingId;
      }

      // This lookup only runs once tvMeetingDate has been found. If tvMeetingTitle is missing as
      // well, the exception names only tvMeetingDate.
      id = R.id.tvMeetingTitle;
      TextView tvMeetingTitle = rootView.findViewById(id);
      if (tvMeetingTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; any other type throws ClassCastException.
      return new MeetingItemChooseForImBinding((FrameLayout) rootView, tvMeetingDate,
          tvMeetingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
