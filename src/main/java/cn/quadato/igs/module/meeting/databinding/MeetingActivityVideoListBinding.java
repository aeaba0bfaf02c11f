/*
 * Wraps the meeting_activity_video_list layout, whose root is a RelativeLayout, in one object
 * holding a typed reference to each of its eleven required child views. Both inflate overloads
 * build the view tree from the layout and then pass its root to bind, so every path ends in bind.
 * bind can also be called directly on a tree that was inflated elsewhere. The binding keeps no
 * state beyond these final references, which the private constructor sets once and nothing
 * reassigns.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quadato.igs.module.meeting.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.TabLayoutIgs;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MeetingActivityVideoListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final ImageView ivScrim;

  @NonNull
  public final AppCompatImageView meetingIvText;

  @NonNull
  public final AppCompatTextView meetingVideoListHelp;

  @NonNull
  public final TitleBar meetingVideoListTitleBarTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayoutIgs tabLayout;

  @NonNull
  public final AppCompatTextView tvMeetingTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private MeetingActivityVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FloatingActionButton fabCreate, @NonNull ImageView ivScrim,
      @NonNull AppCompatImageView meetingIvText, @NonNull AppCompatTextView meetingVideoListHelp,
      @NonNull TitleBar meetingVideoListTitleBarTitle, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TabLayoutIgs tabLayout, @NonNull AppCompatTextView tvMeetingTitle,
      @NonNull ViewPager vpContent) {
    this.rootLayout = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fabCreate = fabCreate;
    this.ivScrim = ivScrim;
    this.meetingIvText = meetingIvText;
    this.meetingVideoListHelp = meetingVideoListHelp;
    this.meetingVideoListTitleBarTitle = meetingVideoListTitleBarTitle;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvMeetingTitle = tvMeetingTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MeetingActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent instead of the layout root, and bind needs the layout root; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.meeting_activity_video_list, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActivityVideoListBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, with id still
    // holding the failed lookup; lookups run in a fixed order, so if both fabCreate and vpContent
    // were absent, the error would name fabCreate, the earlier one.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fabCreate;
      FloatingActionButton fabCreate = rootView.findViewById(id);
      if (fabCreate == null) {
        break missingId;
      }

      id = R.id.ivScrim;
      ImageView ivScrim = rootView.findViewById(id);
      if (ivScrim == null) {
        break missingId;
      }

      id = R.id.meeting_iv_text;
      AppCompatImageView meetingIvText = rootView.findViewById(id);
      if (meetingIvText == null) {
        break missingId;
      }

      id = R.id.meeting_video_list_help;
      AppCompatTextView meetingVideoListHelp = rootView.findViewById(id);
      if (meetingVideoListHelp == null) {
        break missingId;
      }

      id = R.id.meeting_video_list_title_bar_title;
      TitleBar meetingVideoListTitleBarTitle = rootView.findViewById(id);
      if (meetingVideoListTitleBarTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayoutIgs tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvMeetingTitle;
      AppCompatTextView tvMeetingTitle = rootView.findViewById(id);
      if (tvMeetingTitle == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout; any other root type throws
      // ClassCastException even when all eleven children are found.
      return new MeetingActivityVideoListBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbarLayout, fabCreate, ivScrim, meetingIvText, meetingVideoListHelp,
          meetingVideoListTitleBarTitle, refreshLayout, tabLayout, tvMeetingTitle, vpContent);
    }
    // getResourceName returns the full package:type/entry form, so a missing vpContent gives a
    // message ending in "id/vpContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
