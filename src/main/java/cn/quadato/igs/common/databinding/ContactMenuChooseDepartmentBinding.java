/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView list and a background shadow
 * View. inflate builds the tree and delegates to bind, which fetches both children by id. bind
 * then either returns a holder whose fields are non-null or throws naming the missing id.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactMenuChooseDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactRecyclerViewMenuList;

  @NonNull
  public final View contactViewBgShadowMenu;

  private ContactMenuChooseDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactRecyclerViewMenuList, @NonNull View contactViewBgShadowMenu) {
    this.rootView = rootView;
    this.contactRecyclerViewMenuList = contactRecyclerViewMenuList;
    this.contactViewBgShadowMenu = contactViewBgShadowMenu;
  }

  /**
   * Returns the ConstraintLayout root that was passed to bind; the public fields are views found
   * under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactMenuChooseDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMenuChooseDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the layout's own top view for bind.
    // When attachToParent is true the next step adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_menu_choose_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMenuChooseDepartmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contact_recycler_view_menu_list;
      RecyclerView contactRecyclerViewMenuList = rootView.findViewById(id);
      if (contactRecyclerViewMenuList == null) {
        break missingId;
      }

      id = R.id.contact_view_bg_shadow_menu;
      View contactViewBgShadowMenu = rootView.findViewById(id);
      if (contactViewBgShadowMenu == null) {
        break missingId;
      }

      return new ContactMenuChooseDepartmentBinding((ConstraintLayout) rootView,
          contactRecyclerViewMenuList, contactViewBgShadowMenu);
    }
    // This point is reached only through a break, so id holds the last id tried. If the list is
    // missing, the shadow view is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
