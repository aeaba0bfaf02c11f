/*
 * Binds a user info row: an avatar image and two text views for name and time, under a
 * ConstraintLayout root. inflate builds the view tree and calls bind. bind resolves the three
 * children by their ids and throws, naming the first id that is absent.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class TimelineItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AsyncImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userTime;

  /**
   * Only bind calls this, after each child was found, so all fields are non-null.
   */
  private TimelineItemUserInfoBinding(@NonNull ConstraintLayout root,
      @NonNull AsyncImageView userAvatar, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView userTime) {
    this.root = root;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userTime = userTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimelineItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is a detached inflation. parent must be non-null if attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.timeline_item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The field names drop the timeline_ prefix of the ids. The search uses only the ids, so
      // renaming a field leaves the lookup unchanged.
      id = R.id.timeline_aiv_user_avatar;
      AsyncImageView userAvatar = (AsyncImageView) rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.timeline_tv_user_name;
      AppCompatTextView userName = (AppCompatTextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.timeline_tv_user_time;
      AppCompatTextView userTime = (AppCompatTextView) rootView.findViewById(id);
      if (userTime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other root types throw ClassCastException.
      return new TimelineItemUserInfoBinding((ConstraintLayout) rootView, userAvatar, userName,
          userTime);
    }
    // Example: if the avatar and name resolve but timeline_tv_user_time does not, id holds that id
    // and the message ends with id/timeline_tv_user_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
