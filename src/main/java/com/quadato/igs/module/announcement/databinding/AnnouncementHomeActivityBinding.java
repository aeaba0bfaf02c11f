/*
 * Binds the announcement_home_activity layout to typed fields: a divider View, a DslTabLayout, a
 * TitleBar and a ViewPager2 under a ConstraintLayout root. inflate creates the view and hands it
 * to bind, which finds each child by id and throws if one is absent.
 */
package com.quadato.igs.module.announcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.quadato.igs.ui.titlebar.TitleBar;

import com.angcyo.tablayout.DslTabLayout;
import com.quadato.igs.module.announcement.R;

public final class AnnouncementHomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Filled from the R.id.vpAnnouncement view; the field name differs from the layout id, so look
   * for that id when editing the XML.
   */
  @NonNull
  public final ViewPager2 announcementPager;

  private AnnouncementHomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull DslTabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull ViewPager2 vpAnnouncement) {
    this.rootView = rootView;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.announcementPager = vpAnnouncement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a given parent only lends layout params, and attaching happens
    // next, so bind sees the new root.
    View root = inflater.inflate(R.layout.announcement_home_activity, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementHomeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run divider, tabLayout, title_bar, vpAnnouncement; the first absent one in that
    // order is the id reported.
    missingId: {
      id = R.id.divider;
      // Typed as a plain View, so any view class under the divider id satisfies this lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpAnnouncement;
      ViewPager2 vpAnnouncement = rootView.findViewById(id);
      if (vpAnnouncement == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new AnnouncementHomeActivityBinding((ConstraintLayout) rootView, divider, tabLayout,
          titleBar, vpAnnouncement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
