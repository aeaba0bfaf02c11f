/*
 * Binds the search_timer_menu_layout tree: a LinearLayout root, a background view and a
 * LinearLayoutCompat menu container. bind checks only the two children by id, not the root. The
 * root is exposed twice, as getRoot and as rootLayout.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class SearchTimerMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayoutCompat llMenus;

  /**
   * Refers to the same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private SearchTimerMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bgView,
      @NonNull LinearLayoutCompat llMenus, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.llMenus = llMenus;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams during inflation.
   */
  @NonNull
  public static SearchTimerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTimerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the menu root. Passing true would make
    // inflate return the parent.
    View root = inflater.inflate(R.layout.search_timer_menu_layout, parent, false);
    // If parent is null while attachToParent is true, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTimerMenuLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bg_view;
      // Typed as plain View, so any view class with this id is accepted.
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ll_menus;
      LinearLayoutCompat llMenus = rootView.findViewById(id);
      if (llMenus == null) {
        break missingId;
      }

      // No lookup is done here, so the root's own id is never checked. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new SearchTimerMenuLayoutBinding((LinearLayout) rootView, bgView, llMenus, rootLayout);
    }
    // Only bg_view or ll_menus can be reported. For example, a missing ll_menus leaves id as
    // R.id.ll_menus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
