/*
 * Binds the views of the timeline_activity_list layout, rooted at a ConstraintLayout, to seven
 * typed fields: an AsyncImageView, an AppBarLayout with a CollapsingToolbarLayout, a RecyclerView,
 * a SmartRefreshLayout, a TitleBar and an AppCompatTextView. The two inflate overloads both build
 * the view tree and then hand its root to bind. bind resolves every child by id and fails fast if
 * any is absent, so every public field of a returned instance is non-null and fixed for its
 * lifetime.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.AsyncImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TimelineActivityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsyncImageView aivUserAvatar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TitleBar titlebarListTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  private TimelineActivityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView timelineAivUserAvatar, @NonNull AppBarLayout timelineAppbarLayout,
      @NonNull CollapsingToolbarLayout timelineCollapsingToolbarLayout,
      @NonNull RecyclerView timelineRvList, @NonNull SmartRefreshLayout timelineSrlList,
      @NonNull TitleBar timelineTitlebarListTitle, @NonNull AppCompatTextView timelineTvUserName) {
    this.rootView = rootView;
    this.aivUserAvatar = timelineAivUserAvatar;
    this.appbarLayout = timelineAppbarLayout;
    this.collapsingToolbarLayout = timelineCollapsingToolbarLayout;
    this.rvList = timelineRvList;
    this.srlList = timelineSrlList;
    this.titlebarListTitle = timelineTitlebarListTitle;
    this.tvUserName = timelineTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller is then responsible
    // for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching happens separately below.
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.timeline_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineActivityListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The seven ids are checked in the same order as the constructor arguments, and the search
    // covers only views under rootView. For example, if timeline_srl_list and
    // timeline_tv_user_name are both absent, the lookups stop at timeline_srl_list, and that name
    // is the one reported.
    missingId: {
      id = R.id.timeline_aiv_user_avatar;
      AsyncImageView aivUserAvatar = rootView.findViewById(id);
      if (aivUserAvatar == null) {
        break missingId;
      }

      id = R.id.timeline_appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.timeline_collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.timeline_rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.timeline_srl_list;
      SmartRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.timeline_titlebar_list_title;
      TitleBar titlebarListTitle = rootView.findViewById(id);
      if (titlebarListTitle == null) {
        break missingId;
      }

      id = R.id.timeline_tv_user_name;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned a view. The cast requires the root to
      // be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new TimelineActivityListBinding((ConstraintLayout) rootView, aivUserAvatar, appbarLayout,
          collapsingToolbarLayout, rvList, srlList, titlebarListTitle, tvUserName);
    }
    // Turns the integer id that broke out of the block into its package:type/entry resource name,
    // so the message identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
