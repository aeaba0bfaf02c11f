/*
 * Holds typed references to the ten views of the meeting_activity_list layout and its FrameLayout
 * root, so callers reach them through fields instead of repeated lookups. Either inflate overload
 * loads the layout and hands the root to bind, which looks up each view by id in a fixed order and
 * only then calls the private constructor. Since construction goes only through bind, a returned
 * instance has every field set, and a layout lacking any of the ids makes bind throw instead.
 */
package cn.quadato.igs.module.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.quadato.igs.module.meeting.R;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MeetingActivityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backdrop;

  @NonNull
  public final AppCompatTextView btnHelp;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Field names do not all match the ids they come from: appBar is filled from R.id.appbar and
   * collapsingToolbar from R.id.collapsingToolbarLayout, so search by id when changing the layout.
   */
  private MeetingActivityListBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatImageView backdrop, @NonNull AppCompatTextView btnHelp,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FloatingActionButton fabCreate, @NonNull AppCompatImageView ivBack,
      @NonNull DslTabLayout tabLayout, @NonNull RelativeLayout titleLayout,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.appBar = appbar;
    this.backdrop = backdrop;
    this.btnHelp = btnHelp;
    this.collapsingToolbar = collapsingToolbarLayout;
    this.fabCreate = fabCreate;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that bind received, typed as FrameLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static MeetingActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, which runs only when attachToParent is true, and then
    // parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.meeting_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingActivityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id naming the
    // failed view. For example, if appbar and backdrop are found but btnHelp is not, the block
    // exits with id equal to R.id.btnHelp and the later lookups never run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      AppCompatImageView backdrop = rootView.findViewById(id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      AppCompatTextView btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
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

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // FrameLayout.
      return new MeetingActivityListBinding((FrameLayout) rootView, appbar, backdrop, btnHelp,
          collapsingToolbarLayout, fabCreate, ivBack, tabLayout, titleLayout, tvTitle, vpContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
