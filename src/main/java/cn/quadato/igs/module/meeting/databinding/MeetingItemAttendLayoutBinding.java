/*
 * Holds the three views of the meeting_item_attend_layout resource: an AsyncImageView and two
 * AppCompatTextViews inside a ConstraintLayout. inflate builds the view tree and hands its root to
 * bind. bind looks the three views up in a fixed order and stops at the first one missing. A
 * returned binding therefore holds all three views, and callers can use them without null checks.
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
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class MeetingItemAttendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsyncImageView ivHead;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrg;

  /**
   * This constructor is private and only bind calls it, so no instance can carry a missing view.
   */
  private MeetingItemAttendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView ivHead, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOrg) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvOrg = tvOrg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingItemAttendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingItemAttendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root reaches bind. With a true
    // attachToParent, the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.meeting_item_attend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingItemAttendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivHead, tvName, tvOrg, and each one first stores its ID in id.
    missingId: {
      id = R.id.ivHead;
      AsyncImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // For example, if ivHead is found but tvName is absent, id already equals R.id.tvName at the
      // break. The exception then names tvName, and tvOrg is never searched.
      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrg;
      AppCompatTextView tvOrg = rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new MeetingItemAttendLayoutBinding((ConstraintLayout) rootView, ivHead, tvName, tvOrg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
