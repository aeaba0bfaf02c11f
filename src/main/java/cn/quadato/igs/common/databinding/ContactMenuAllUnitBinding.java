/*
 * Binds a menu layout whose RelativeLayout root holds a title ConstraintLayout, a close image, a
 * RecyclerView and a plain background View. inflate builds the tree from
 * R.layout.contact_menu_all_unit and passes it to bind; bind can also take an existing tree.
 * Lookups run in declaration order, so a failure reports the earliest missing id and no holder is
 * built.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactMenuAllUnitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contactCrtAllUnitMenuTitle;

  @NonNull
  public final AppCompatImageView contactIvCloseMenuAllUnit;

  @NonNull
  public final RecyclerView contactRecyclerChooseAllUnitMenu;

  @NonNull
  public final View contactViewAllUnitMenuBgView;

  /**
   * Private, so every instance comes through bind, which has already checked that each view is
   * non-null.
   */
  private ContactMenuAllUnitBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contactCrtAllUnitMenuTitle,
      @NonNull AppCompatImageView contactIvCloseMenuAllUnit,
      @NonNull RecyclerView contactRecyclerChooseAllUnitMenu,
      @NonNull View contactViewAllUnitMenuBgView) {
    this.rootView = rootView;
    this.contactCrtAllUnitMenuTitle = contactCrtAllUnitMenuTitle;
    this.contactIvCloseMenuAllUnit = contactIvCloseMenuAllUnit;
    this.contactRecyclerChooseAllUnitMenu = contactRecyclerChooseAllUnitMenu;
    this.contactViewAllUnitMenuBgView = contactViewAllUnitMenuBgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactMenuAllUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMenuAllUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the returned view is the layout root that
    // bind requires. addView runs only when attachToParent is true, so a null parent works only
    // with false.
    View root = inflater.inflate(R.layout.contact_menu_all_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMenuAllUnitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contact_crt_all_unit_menu_title;
      ConstraintLayout contactCrtAllUnitMenuTitle = rootView.findViewById(id);
      if (contactCrtAllUnitMenuTitle == null) {
        break missingId;
      }

      id = R.id.contact_iv_close_menu_all_unit;
      AppCompatImageView contactIvCloseMenuAllUnit = rootView.findViewById(id);
      if (contactIvCloseMenuAllUnit == null) {
        break missingId;
      }

      id = R.id.contact_recycler_choose_all_unit_menu;
      RecyclerView contactRecyclerChooseAllUnitMenu = rootView.findViewById(id);
      if (contactRecyclerChooseAllUnitMenu == null) {
        break missingId;
      }

      id = R.id.contact_view_all_unit_menu_bg_view;
      View contactViewAllUnitMenuBgView = rootView.findViewById(id);
      if (contactViewAllUnitMenuBgView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a tree with another root type
      // throws ClassCastException here even after all four lookups succeed.
      return new ContactMenuAllUnitBinding((RelativeLayout) rootView, contactCrtAllUnitMenuTitle,
          contactIvCloseMenuAllUnit, contactRecyclerChooseAllUnitMenu,
          contactViewAllUnitMenuBgView);
    }
    // For example, with the title and close image present but the RecyclerView absent, id was last
    // set to R.id.contact_recycler_choose_all_unit_menu, so that name is reported and the
    // background view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
