/*
 * Binds the bottom sheet layout: a LinearLayout root with a cancel text view, a title icon and
 * name, a title row, two horizontal scroll views and two LinearLayoutCompat containers. inflate
 * builds the view tree and hands it to bind. bind resolves all eight children by id in a fixed
 * order and either returns a binding with every field non-null or throws, naming the first id not
 * found.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final LinearLayoutCompat firstLlLayout;

  @NonNull
  public final HorizontalScrollView firstScrollView;

  @NonNull
  public final AppCompatImageView ivTitleIcon;

  @NonNull
  public final AppCompatTextView ivTitleName;

  @NonNull
  public final LinearLayoutCompat llAppControlTitle;

  @NonNull
  public final LinearLayoutCompat secondLlLayout;

  @NonNull
  public final HorizontalScrollView secondScrollView;

  /**
   * Private, so bind is the only way to get an instance, and the non-null state of each field
   * rests on bind's checks.
   */
  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull LinearLayoutCompat firstLlLayout,
      @NonNull HorizontalScrollView firstScrollView, @NonNull AppCompatImageView ivTitleIcon,
      @NonNull AppCompatTextView ivTitleName, @NonNull LinearLayoutCompat llAppControlTitle,
      @NonNull LinearLayoutCompat secondLlLayout,
      @NonNull HorizontalScrollView secondScrollView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.firstLlLayout = firstLlLayout;
    this.firstScrollView = firstScrollView;
    this.ivTitleIcon = ivTitleIcon;
    this.ivTitleName = ivTitleName;
    this.llAppControlTitle = llAppControlTitle;
    this.secondLlLayout = secondLlLayout;
    this.secondScrollView = secondScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflated root itself is returned.
    // Attaching happens below and throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error path after this labeled block. id is assigned before
    // each findViewById, so on a break it holds the missing view's id.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = (AppCompatTextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.first_ll_layout;
      LinearLayoutCompat firstLlLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (firstLlLayout == null) {
        break missingId;
      }

      id = R.id.first_scroll_view;
      HorizontalScrollView firstScrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (firstScrollView == null) {
        break missingId;
      }

      // The check order decides which id is reported when several views are missing. For example,
      // if both iv_title_icon and second_scroll_view are absent, only iv_title_icon is named.
      id = R.id.iv_title_icon;
      AppCompatImageView ivTitleIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_name;
      AppCompatTextView ivTitleName = (AppCompatTextView) rootView.findViewById(id);
      if (ivTitleName == null) {
        break missingId;
      }

      id = R.id.ll_app_control_title;
      LinearLayoutCompat llAppControlTitle = (LinearLayoutCompat) rootView.findViewById(id);
      if (llAppControlTitle == null) {
        break missingId;
      }

      id = R.id.second_ll_layout;
      LinearLayoutCompat secondLlLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (secondLlLayout == null) {
        break missingId;
      }

      id = R.id.second_scroll_view;
      HorizontalScrollView secondScrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (secondScrollView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root view that has all eight
      // ids would throw ClassCastException here.
      return new BottomSheetLayoutBinding((LinearLayout) rootView, cancel, firstLlLayout,
          firstScrollView, ivTitleIcon, ivTitleName, llAppControlTitle, secondLlLayout,
          secondScrollView);
    }
    // Reached only via break. getResourceName turns the numeric id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
