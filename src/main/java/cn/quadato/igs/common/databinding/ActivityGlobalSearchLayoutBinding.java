/*
 * Gives typed access to the six views of the activity_global_search_layout layout under its
 * LinearLayout root: a divider, a back icon, a DslTabLayout tab strip, a search text field, a
 * close icon and a ViewPager. inflate() inflates the layout and passes its root to bind(). bind()
 * looks up each child by id in a fixed order and builds the binding only if all six are found. A
 * failed lookup stops the search and throws a NullPointerException naming the id of the view that
 * was missing.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quadato.igs.common.R;

import com.angcyo.tablayout.DslTabLayout;

public final class ActivityGlobalSearchLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(), which returns the LinearLayout type so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final DslTabLayout tabLayoutSearch;

  @NonNull
  public final AppCompatEditText userEtSearchKey;

  @NonNull
  public final AppCompatImageView userIbSearchClose;

  @NonNull
  public final ViewPager vpSearch;

  private ActivityGlobalSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivBack, @NonNull DslTabLayout tabLayoutSearch,
      @NonNull AppCompatEditText userEtSearchKey, @NonNull AppCompatImageView userIbSearchClose,
      @NonNull ViewPager vpSearch) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.tabLayoutSearch = tabLayoutSearch;
    this.userEtSearchKey = userEtSearchKey;
    this.userIbSearchClose = userIbSearchClose;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflated root, not the parent, is what reaches bind(); the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_global_search_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSearchLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view for the error message.
    int id;
    // The lookups run in the order shown. If both iv_back and vp_search are missing, only iv_back
    // is reported, because the block is left at the first null.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to DslTabLayout happens at this assignment. A view
      // with this id but of another class throws ClassCastException rather than reaching the null
      // check.
      id = R.id.tabLayout_search;
      DslTabLayout tabLayoutSearch = rootView.findViewById(id);
      if (tabLayoutSearch == null) {
        break missingId;
      }

      id = R.id.user_et_search_key;
      AppCompatEditText userEtSearchKey = rootView.findViewById(id);
      if (userEtSearchKey == null) {
        break missingId;
      }

      id = R.id.user_ib_search_close;
      AppCompatImageView userIbSearchClose = rootView.findViewById(id);
      if (userIbSearchClose == null) {
        break missingId;
      }

      id = R.id.vp_search;
      ViewPager vpSearch = rootView.findViewById(id);
      if (vpSearch == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityGlobalSearchLayoutBinding((LinearLayout) rootView, divider, ivBack,
          tabLayoutSearch, userEtSearchKey, userIbSearchClose, vpSearch);
    }
    // After a break, id still holds the last id that was assigned, which is the id of the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
