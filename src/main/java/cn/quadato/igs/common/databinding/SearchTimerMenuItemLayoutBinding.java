/*
 * Keeps typed references to one search_timer_menu_item_layout tree: a RelativeLayout root, a
 * status image and a name text view. Both inflate overloads route through bind. bind finds the two
 * children by id and returns a binding only when both are present, so callers can use the fields
 * without null checks.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class SearchTimerMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivMenuStatus;

  @NonNull
  public final AppCompatTextView tvMenuName;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private SearchTimerMenuItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivMenuStatus, @NonNull AppCompatTextView tvMenuName) {
    this.rootView = rootView;
    this.ivMenuStatus = ivMenuStatus;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent leaves the root without LayoutParams until it is added to a
   * container.
   */
  @NonNull
  public static SearchTimerMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTimerMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must return the item root, not the parent, because that root is what bind searches
    // and stores. So false is passed, and any attaching happens below.
    View root = inflater.inflate(R.layout.search_timer_menu_item_layout, parent, false);
    // Calls addView on the parent, which throws NullPointerException if the flag is true and
    // parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTimerMenuItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_menu_status;
      // A view carrying this id but of another class causes a ClassCastException at this
      // assignment.
      AppCompatImageView ivMenuStatus = rootView.findViewById(id);
      if (ivMenuStatus == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      AppCompatTextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SearchTimerMenuItemLayoutBinding((RelativeLayout) rootView, ivMenuStatus,
          tvMenuName);
    }
    // For example, if iv_menu_status is present and tv_menu_name is not, id is R.id.tv_menu_name
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
