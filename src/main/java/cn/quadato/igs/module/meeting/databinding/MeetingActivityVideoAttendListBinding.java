/*
 * Binds the meeting_activity_video_attend_list layout, whose root is a LinearLayout, to a title
 * bar and to an included layout. The included layout is exposed as its own binding object rather
 * than as a plain view. inflate builds the tree and calls bind, which finds both ids in order,
 * wraps the included one and builds the instance.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.databinding.CommonPullRefreshRecyclerviewLayoutBinding;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class MeetingActivityVideoAttendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding, so the included layout's views are reached through ptrInclude's own
   * fields.
   */
  @NonNull
  public final CommonPullRefreshRecyclerviewLayoutBinding ptrInclude;

  @NonNull
  public final TitleBar titleBar;

  private MeetingActivityVideoAttendListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonPullRefreshRecyclerviewLayoutBinding ptrInclude,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ptrInclude = ptrInclude;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingActivityVideoAttendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityVideoAttendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_activity_video_attend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActivityVideoAttendListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ptrInclude;
      // Only the container for the included layout is looked up here; its inner views are left to
      // the other binding class.
      View ptrInclude = rootView.findViewById(id);
      if (ptrInclude == null) {
        break missingId;
      }
      // This nested bind runs before titleBar is looked up, so it happens even when titleBar turns
      // out to be missing and bind then throws.
      CommonPullRefreshRecyclerviewLayoutBinding binding_ptrInclude = CommonPullRefreshRecyclerviewLayoutBinding.bind(ptrInclude);

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // here.
      return new MeetingActivityVideoAttendListBinding((LinearLayout) rootView,
          binding_ptrInclude, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
