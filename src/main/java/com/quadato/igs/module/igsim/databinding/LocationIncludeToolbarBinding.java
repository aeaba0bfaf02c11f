/*
 * Inflates or binds location_include_toolbar, a toolbar with an AppBarLayout root, and exposes
 * fifteen child fields plus the root, which is held twice, as root and as appBar. bind first casts
 * the root, then resolves fourteen children by id in the same order as the constructor parameters.
 * It stops at the first missing child and throws NullPointerException with its resource name;
 * otherwise the private constructor stores everything.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quadato.igs.module.igsim.R;

public final class LocationIncludeToolbarBinding implements ViewBinding {
  /**
   * root and appBar are the same AppBarLayout object; getRoot returns it through root.
   */
  @NonNull
  private final AppBarLayout root;

  /**
   * Not looked up by id: bind assigns the cast root view itself, so it is non-null whenever
   * rootView is.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View backDivider;

  @NonNull
  public final ImageView backImage;

  /**
   * Found by id btnToolbarSearch; field names differ from layout ids, so follow each field through
   * its constructor parameter when editing the layout.
   */
  @NonNull
  public final ImageButton toolbarSearchButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageButton addMenuButton;

  @NonNull
  public final LinearLayout addFriendLayout;

  @NonNull
  public final ImageButton moreButton;

  /**
   * An EditText found by id searchTextEdit; this class sets no listeners or input type on it.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final LinearLayout toolbarSearchLayout;

  /**
   * A TextView found by id tvToolbarAddFriend, separate from addFriendLayout, which is the
   * LinearLayout found by llToolbarAddFriend.
   */
  @NonNull
  public final TextView addFriendText;

  /**
   * Parameters arrive in bind's lookup order; adding a view means changing this list, the fields
   * and bind together.
   */
  private LocationIncludeToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View backDividerView,
      @NonNull ImageView backImageView, @NonNull ImageButton btnToolbarSearch,
      @NonNull Button confirmButton, @NonNull ImageButton ibAddMenu,
      @NonNull LinearLayout llToolbarAddFriend, @NonNull ImageButton moreImageButton,
      @NonNull EditText searchTextEdit, @NonNull TextView subTitleTextView,
      @NonNull LinearLayout titleLinearLayout, @NonNull TextView titleTextView,
      @NonNull FrameLayout toolbarContainerFrameLayout,
      @NonNull LinearLayout toolbarSearchLinearLayout, @NonNull TextView tvToolbarAddFriend) {
    this.root = rootView;
    this.appBar = appBarLayout;
    this.backDivider = backDividerView;
    this.backImage = backImageView;
    this.toolbarSearchButton = btnToolbarSearch;
    this.confirmButton = confirmButton;
    this.addMenuButton = ibAddMenu;
    this.addFriendLayout = llToolbarAddFriend;
    this.moreButton = moreImageButton;
    this.searchEdit = searchTextEdit;
    this.subTitle = subTitleTextView;
    this.titleLayout = titleLinearLayout;
    this.title = titleTextView;
    this.toolbarContainer = toolbarContainerFrameLayout;
    this.toolbarSearchLayout = toolbarSearchLinearLayout;
    this.addFriendText = tvToolbarAddFriend;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocationIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the AppBarLayout itself; with true it would return
    // parent, and the cast in bind would then target the wrong view.
    View root = inflater.inflate(R.layout.location_include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationIncludeToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any missing-view check runs.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.backDividerView;
      View backDividerView = rootView.findViewById(id);
      if (backDividerView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.btnToolbarSearch;
      ImageButton btnToolbarSearch = rootView.findViewById(id);
      if (btnToolbarSearch == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ibAddMenu;
      ImageButton ibAddMenu = rootView.findViewById(id);
      if (ibAddMenu == null) {
        break missingId;
      }

      id = R.id.llToolbarAddFriend;
      LinearLayout llToolbarAddFriend = rootView.findViewById(id);
      if (llToolbarAddFriend == null) {
        break missingId;
      }

      id = R.id.moreImageButton;
      ImageButton moreImageButton = rootView.findViewById(id);
      if (moreImageButton == null) {
        break missingId;
      }

      id = R.id.searchTextEdit;
      EditText searchTextEdit = rootView.findViewById(id);
      if (searchTextEdit == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = rootView.findViewById(id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = rootView.findViewById(id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarContainerFrameLayout;
      FrameLayout toolbarContainerFrameLayout = rootView.findViewById(id);
      if (toolbarContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbarSearchLinearLayout;
      LinearLayout toolbarSearchLinearLayout = rootView.findViewById(id);
      if (toolbarSearchLinearLayout == null) {
        break missingId;
      }

      id = R.id.tvToolbarAddFriend;
      TextView tvToolbarAddFriend = rootView.findViewById(id);
      if (tvToolbarAddFriend == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both arguments are the same object.
      return new LocationIncludeToolbarBinding((AppBarLayout) rootView, appBarLayout, backDividerView, backImageView, btnToolbarSearch, confirmButton, ibAddMenu, llToolbarAddFriend, moreImageButton, searchTextEdit, subTitleTextView, titleLinearLayout, titleTextView, toolbarContainerFrameLayout, toolbarSearchLinearLayout, tvToolbarAddFriend);
    }
    // Reached only through break, with id holding the first missing view; for example, if
    // confirmButton and tvToolbarAddFriend are both absent, only confirmButton is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
