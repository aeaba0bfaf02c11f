/*
 * Binds the meeting_attend_status_activity layout, rooted at a ConstraintLayout, to an object
 * holding its tab layout, title bar and ViewPager2. As in the other bindings here, both inflate
 * overloads create the tree and pass its root to bind. bind checks the three children in order and
 * throws on the first one that is missing.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.angcyo.tablayout.DslTabLayout;

public final class MeetingAttendStatusActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 vpContent;

  private MeetingAttendStatusActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager2 vpContent) {
    this.rootLayout = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, the root's declared type, so layout-specific calls need no
    // cast.
    return rootLayout;
  }

  @NonNull
  public static MeetingAttendStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingAttendStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned for bind; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.meeting_attend_status_activity, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingAttendStatusActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tabLayout;
      DslTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The id here is title_bar, although the field is titleBar; a change to this id in the
      // layout must be matched at this lookup.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MeetingAttendStatusActivityBinding((ConstraintLayout) rootView, tabLayout,
          titleBar, vpContent);
    }
    // For example, a missing vpContent gives a message ending in "id/vpContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
