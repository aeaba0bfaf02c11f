/*
 * Binds the contact_binder_choose_all_right_dep_item layout: a RelativeLayout root with an icon, a
 * name text and a select button. Both inflate overloads pass the inflated root to bind. bind looks
 * up the three ids in order and either returns a binding holding all of them or throws, naming the
 * first missing one.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactBinderChooseAllRightDepItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView contactIvChooseAllRightItemIcon;

  @NonNull
  public final AppCompatTextView contactTvChooseAllRightItemName;

  /**
   * Typed as the framework ImageButton, not an AppCompat one, so the layout element only needs to
   * be an ImageButton or subclass for the cast in bind to pass.
   */
  @NonNull
  public final ImageButton departmentIbSelect;

  private ContactBinderChooseAllRightDepItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView contactIvChooseAllRightItemIcon,
      @NonNull AppCompatTextView contactTvChooseAllRightItemName,
      @NonNull ImageButton departmentIbSelect) {
    this.rootView = rootView;
    this.contactIvChooseAllRightItemIcon = contactIvChooseAllRightItemIcon;
    this.contactTvChooseAllRightItemName = contactTvChooseAllRightItemName;
    this.departmentIbSelect = departmentIbSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinderChooseAllRightDepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinderChooseAllRightDepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs layout params. Attaching is done afterwards so the
    // returned view is the item root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_binder_choose_all_right_dep_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinderChooseAllRightDepItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. For example, if the icon is found but the name text is absent,
    // the break leaves id at contact_tv_choose_all_right_item_name and the message reports it.
    int id;
    missingId: {
      id = R.id.contact_iv_choose_all_right_item_icon;
      AppCompatImageView contactIvChooseAllRightItemIcon = (AppCompatImageView) rootView.findViewById(id);
      if (contactIvChooseAllRightItemIcon == null) {
        break missingId;
      }

      id = R.id.contact_tv_choose_all_right_item_name;
      AppCompatTextView contactTvChooseAllRightItemName = (AppCompatTextView) rootView.findViewById(id);
      if (contactTvChooseAllRightItemName == null) {
        break missingId;
      }

      id = R.id.department_ib_select;
      ImageButton departmentIbSelect = (ImageButton) rootView.findViewById(id);
      if (departmentIbSelect == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a root of another class ends in
      // ClassCastException, not the missing-view message.
      return new ContactBinderChooseAllRightDepItemBinding((RelativeLayout) rootView,
          contactIvChooseAllRightItemIcon, contactTvChooseAllRightItemName, departmentIbSelect);
    }
    // getResourceName expands the id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
