/*
 * Binds the meeting_item_user_layout tree: a RelativeLayout root with a LinearLayoutCompat, two
 * text views and an AsyncImageView. Inflate creates the views and passes the root to bind. Bind
 * resolves the four children by id in order and builds the instance only when all are present,
 * otherwise it throws with the first missing id. Callers can therefore use every field without
 * null checks.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class MeetingItemUserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatTextView deptName;

  @NonNull
  public final AsyncImageView meetingAivUserAvatar;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private, so bind is the only path to an instance, and bind guarantees all four children exist
   * before calling it.
   */
  private MeetingItemUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull AppCompatTextView deptName,
      @NonNull AsyncImageView meetingAivUserAvatar, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deptName = deptName;
    this.meetingAivUserAvatar = meetingAivUserAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters to the inflater but is attached to by hand. This
   * requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static MeetingItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_item_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingItemUserLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookup order fixes which id the error names. If content_layout and user_name are both
      // missing, only content_layout is reported.
      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dept_name;
      AppCompatTextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.meeting_aiv_user_avatar;
      // The assignment casts the lookup result, so a view with this id of any other class throws
      // ClassCastException rather than counting as missing.
      AsyncImageView meetingAivUserAvatar = rootView.findViewById(id);
      if (meetingAivUserAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new MeetingItemUserLayoutBinding((RelativeLayout) rootView, contentLayout, deptName,
          meetingAivUserAvatar, userName);
    }
    // Converts the id of the first failed lookup into its package:type/entry resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
