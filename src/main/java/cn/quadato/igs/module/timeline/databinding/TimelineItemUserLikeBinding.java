/*
 * Binds a user row under a ConstraintLayout root: delete, name and time texts, a
 * LinearLayoutCompat container and a checkable count view. bind looks up the five children in a
 * fixed order. It returns a binding only when all of them exist, and otherwise throws with the
 * first missing id. Its delete, name, time and count ids match those bound by
 * TimelineItemUserLikeRelativeBinding, which uses a RelativeLayout root and an image in place of
 * the container.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;

public final class TimelineItemUserLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView likeDelete;

  @NonNull
  public final TextView likeName;

  @NonNull
  public final TextView likeTime;

  @NonNull
  public final LinearLayoutCompat likeLayout;

  @NonNull
  public final CheckedTextView likeCount;

  private TimelineItemUserLikeBinding(@NonNull ConstraintLayout root,
      @NonNull TextView likeDelete, @NonNull TextView likeName, @NonNull TextView likeTime,
      @NonNull LinearLayoutCompat likeLayout, @NonNull CheckedTextView likeCount) {
    this.root = root;
    this.likeDelete = likeDelete;
    this.likeName = likeName;
    this.likeTime = likeTime;
    this.likeLayout = likeLayout;
    this.likeCount = likeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimelineItemUserLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it. Attachment happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.timeline_item_user_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemUserLikeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Searches run top-down through these five ids. A view found under the wrong type throws
      // ClassCastException instead of the missing-view error.
      id = R.id.timeline_item_user_like_delete;
      TextView likeDelete = (TextView) rootView.findViewById(id);
      if (likeDelete == null) {
        break missingId;
      }

      id = R.id.timeline_item_user_like_name;
      TextView likeName = (TextView) rootView.findViewById(id);
      if (likeName == null) {
        break missingId;
      }

      id = R.id.timeline_item_user_like_time;
      TextView likeTime = (TextView) rootView.findViewById(id);
      if (likeTime == null) {
        break missingId;
      }

      id = R.id.timeline_ll_user_like_layout;
      LinearLayoutCompat likeLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (likeLayout == null) {
        break missingId;
      }

      // This is a CheckedTextView, so the count view also carries a checked state.
      id = R.id.timeline_tv_item_user_like_count;
      CheckedTextView likeCount = (CheckedTextView) rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      // This is reached only when all five children are non-null.
      return new TimelineItemUserLikeBinding((ConstraintLayout) rootView, likeDelete, likeName,
          likeTime, likeLayout, likeCount);
    }
    // Example: with the first three texts found but the container missing, id is
    // R.id.timeline_ll_user_like_layout and likeCount is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
