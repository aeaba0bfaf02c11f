/*
 * Binds the activitiy_notification_home screen, whose root is a ConstraintLayout, to eight
 * required child views. These are a back icon, a clear-unread container, a title bar, a read-state
 * spinner with its container and title, a tab layout and a ViewPager2. Both inflate overloads
 * create the tree and hand it to bind, which looks up each child by id and passes the results to
 * the private constructor. Field names differ from the layout ids, and the constructor is where
 * each id-based name is assigned to its field.
 */
package com.quadato.igs.module.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.quadato.igs.module.notification.R;

/**
 * A view binding class for the layout R.layout.activitiy_notification_home.
 */
public final class ActivitiyNotificationHomeBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout. titleBarLayout is a separate
   * ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayoutCompat clearUnreadLayout;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final RelativeLayout readSpinnerLayout;

  @NonNull
  public final Spinner readSpinner;

  @NonNull
  public final TextView readTitle;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The spinner names shift here. The RelativeLayout with id read_spinner arrives as readSpinner
   * but is stored as readSpinnerLayout, while the Spinner read_spinner_item is stored as
   * readSpinner.
   */
  private ActivitiyNotificationHomeBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat layoutClearUnRead,
      @NonNull ConstraintLayout layoutTitleBar, @NonNull RelativeLayout readSpinner,
      @NonNull Spinner readSpinnerItem, @NonNull TextView readTitle, @NonNull DslTabLayout tabLayout,
      @NonNull ViewPager2 vpContent) {
    this.root = root;
    this.backIcon = ivBack;
    this.clearUnreadLayout = layoutClearUnRead;
    this.titleBarLayout = layoutTitleBar;
    this.readSpinnerLayout = readSpinner;
    this.readSpinner = readSpinnerItem;
    this.readTitle = readTitle;
    this.tabLayout = tabLayout;
    this.pager = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitiyNotificationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies LayoutParams during inflation. attachToParent true adds
   * the root afterward and then requires a non-null parent.
   */
  @NonNull
  public static ActivitiyNotificationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activitiy_notification_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, from iv_back to vpContent, and the first one that finds nothing
   * decides which id is reported.
   */
  @NonNull
  public static ActivitiyNotificationHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutClearUnRead;
      LinearLayoutCompat layoutClearUnRead = rootView.findViewById(id);
      if (layoutClearUnRead == null) {
        break missingId;
      }

      id = R.id.layoutTitleBar;
      ConstraintLayout layoutTitleBar = rootView.findViewById(id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.read_spinner;
      RelativeLayout readSpinner = rootView.findViewById(id);
      if (readSpinner == null) {
        break missingId;
      }

      id = R.id.read_spinner_item;
      Spinner readSpinnerItem = rootView.findViewById(id);
      if (readSpinnerItem == null) {
        break missingId;
      }

      id = R.id.read_title;
      TextView readTitle = rootView.findViewById(id);
      if (readTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ActivitiyNotificationHomeBinding((ConstraintLayout) rootView, ivBack,
          layoutClearUnRead, layoutTitleBar, readSpinner, readSpinnerItem, readTitle, tabLayout,
          vpContent);
    }
    // getResourceName turns the id into its full resource name. For example, if read_spinner was
    // found but the Spinner was not, the message names read_spinner_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
