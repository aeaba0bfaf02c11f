/*
 * Binds a user row under a RelativeLayout root: delete, name and time texts, a more icon and a
 * checkable count view. inflate creates the tree, and bind finds the five children by id. bind
 * stops at the first one absent and throws a NullPointerException that names it. It shares four of
 * its ids with TimelineItemUserLikeBinding, so both layouts fill the same kinds of fields apart
 * from the icon and the container.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;

public final class TimelineItemUserLikeRelativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView likeDelete;

  @NonNull
  public final TextView likeName;

  @NonNull
  public final TextView likeTime;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final CheckedTextView likeCount;

  /**
   * The constructor is private, so instances come only from bind once every child has been found.
   */
  private TimelineItemUserLikeRelativeBinding(@NonNull RelativeLayout root,
      @NonNull TextView likeDelete, @NonNull TextView likeName, @NonNull TextView likeTime,
      @NonNull AppCompatImageView moreIcon, @NonNull CheckedTextView likeCount) {
    this.root = root;
    this.likeDelete = likeDelete;
    this.likeName = likeName;
    this.likeTime = likeTime;
    this.moreIcon = moreIcon;
    this.likeCount = likeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimelineItemUserLikeRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemUserLikeRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null for detached inflation. It must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.timeline_item_user_like_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemUserLikeRelativeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The lookup order is delete, name, time, more icon, count. The error reports whichever one
      // fails first.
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

      // Unlike the others, this id is not shared with TimelineItemUserLikeBinding, whose layout
      // binds a container in this position.
      id = R.id.timeline_iv_item_more;
      AppCompatImageView moreIcon = (AppCompatImageView) rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.timeline_tv_item_user_like_count;
      CheckedTextView likeCount = (CheckedTextView) rootView.findViewById(id);
      if (likeCount == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException.
      return new TimelineItemUserLikeRelativeBinding((RelativeLayout) rootView, likeDelete, likeName,
          likeTime, moreIcon, likeCount);
    }
    // Example: if only the more icon is missing, id is R.id.timeline_iv_item_more and the message
    // ends with id/timeline_iv_item_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
