/*
 * Binds the nine views of the timeline_activity_tag_timeline layout, rooted at a
 * CoordinatorLayout, to typed fields. These are an AppBarLayout, a CollapsingToolbarLayout, two
 * ImageViews, two TextViews, a RecyclerView, a SmartRefreshLayout and a TitleBar. Both inflate
 * overloads create the tree and call bind. bind looks up each view by id and either returns an
 * instance with all nine references set or throws naming the first id that is missing. The
 * references are final, so they stay tied to the tree that was inflated or passed in.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TimelineActivityTagTimelineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Although named like a button, it is looked up and held as a plain ImageView; any click
   * handling must be attached by the caller.
   */
  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTag;

  private TimelineActivityTagTimelineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnExpand,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivTag,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvContent, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnExpand = btnExpand;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivTag = ivTag;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineActivityTagTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes are not turned into layout parameters
    // until the caller attaches getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineActivityTagTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters because attachToRoot is false; the conditional
    // addView below attaches it, and that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.timeline_activity_tag_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineActivityTagTimelineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The nine lookups follow the constructor's argument order and each one searches only under
    // rootView. If tvContent and tvTag were both absent, the block would break at tvContent and
    // report it, never reaching tvTag.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      ImageView btnExpand = rootView.findViewById(id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The ids in this layout carry no module prefix; for example, titleBar is also looked up by
      // the submit and tags bindings, which is harmless because each search is limited to its own
      // root.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root must itself be a CoordinatorLayout, or
      // this cast throws ClassCastException.
      return new TimelineActivityTagTimelineBinding((CoordinatorLayout) rootView, appBarLayout,
          btnExpand, collapsingToolbarLayout, ivTag, recyclerView, smartRefreshLayout, titleBar,
          tvContent, tvTag);
    }
    // getResourceName converts the integer id held when the block was left into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
