/*
 * Holds typed references to the views of the search layout: the input field with its clear icon
 * and cancel text, the search container, a tab strip with a pager, the title bar and a forwarding
 * view. The inflate methods build R.layout.activity_im_search and hand the root to bind. bind
 * looks up all nine views in order and returns a binding only if each one is present. The object
 * shares no state beyond these references.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quadato.igs.ui.titlebar.TitleBar;

import com.angcyo.tablayout.DslTabLayout;
import com.lihang.ShadowLayout;
import com.quadato.igs.module.conversation.forward.ui.ForwardHorizontalView;
import com.quadato.igs.module.igsim.R;

public final class ActivityImSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtInput;

  /**
   * ForwardHorizontalView comes from the conversation forward package and is looked up under the
   * ID forward_layout, so a layout that drops that view makes bind throw.
   */
  @NonNull
  public final ForwardHorizontalView forwardLayout;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ShadowLayout slSearch;

  /**
   * DslTabLayout and the ViewPager below are only found here. No tabs, adapter or link between
   * them is set up, so the caller must connect them.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager vpSearch;

  private ActivityImSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtInput, @NonNull ForwardHorizontalView forwardLayout,
      @NonNull ImageView ivClean, @NonNull ConstraintLayout layoutSearch,
      @NonNull ShadowLayout slSearch, @NonNull DslTabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvCancel, @NonNull ViewPager vpSearch) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.forwardLayout = forwardLayout;
    this.ivClean = ivClean;
    this.layoutSearch = layoutSearch;
    this.slSearch = slSearch;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root is the layout's own root. Attaching afterwards needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_im_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    // Views are checked in declaration order, so the reported ID is the earliest absent one. For
    // example, with edtInput present and both ivClean and vpSearch absent, the message names
    // ivClean.
    missingId: {
      id = R.id.edtInput;
      AppCompatEditText edtInput = (AppCompatEditText) rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.forward_layout;
      ForwardHorizontalView forwardLayout = (ForwardHorizontalView) rootView.findViewById(id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = (ImageView) rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = (ConstraintLayout) rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.slSearch;
      ShadowLayout slSearch = (ShadowLayout) rootView.findViewById(id);
      if (slSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = (DslTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The title bar uses the ID title_bar, the same ID the group settings binding reads.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vpSearch;
      ViewPager vpSearch = (ViewPager) rootView.findViewById(id);
      if (vpSearch == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast to ConstraintLayout is the
      // last check made.
      return new ActivityImSearchBinding((ConstraintLayout) rootView, edtInput, forwardLayout,
          ivClean, layoutSearch, slSearch, tabLayout, titleBar, tvCancel, vpSearch);
    }
    // getResourceName turns the integer ID into a readable name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
