/*
 * Binds the contact_binder_department_item_layout layout: a RelativeLayout root with an image, a
 * name text and a select button. Both inflate overloads feed the new hierarchy to bind. bind
 * resolves the three ids in order and returns a binding only when all are found; otherwise it
 * throws with the first missing one. department_ib_select is also looked up by
 * ContactBinderChooseAllRightDepItemBinding, but each lookup searches only the root passed in.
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

public final class ContactBinderDepartmentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView contactIvDepartmentGo;

  @NonNull
  public final AppCompatTextView contactTvDepartmentName;

  /**
   * Typed as the framework ImageButton, so bind's cast accepts any ImageButton subclass at this
   * id.
   */
  @NonNull
  public final ImageButton departmentIbSelect;

  private ContactBinderDepartmentItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView contactIvDepartmentGo,
      @NonNull AppCompatTextView contactTvDepartmentName,
      @NonNull ImageButton departmentIbSelect) {
    this.rootView = rootView;
    this.contactIvDepartmentGo = contactIvDepartmentGo;
    this.contactTvDepartmentName = contactTvDepartmentName;
    this.departmentIbSelect = departmentIbSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinderDepartmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinderDepartmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching happens afterwards so the
    // method returns the item root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_binder_department_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinderDepartmentItemLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup. For example, if contact_iv_department_go resolves
    // but contact_tv_department_name does not, the exception names the latter.
    int id;
    missingId: {
      id = R.id.contact_iv_department_go;
      AppCompatImageView contactIvDepartmentGo = (AppCompatImageView) rootView.findViewById(id);
      if (contactIvDepartmentGo == null) {
        break missingId;
      }

      id = R.id.contact_tv_department_name;
      AppCompatTextView contactTvDepartmentName = (AppCompatTextView) rootView.findViewById(id);
      if (contactTvDepartmentName == null) {
        break missingId;
      }

      id = R.id.department_ib_select;
      ImageButton departmentIbSelect = (ImageButton) rootView.findViewById(id);
      if (departmentIbSelect == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another class throws ClassCastException
      // here.
      return new ContactBinderDepartmentItemLayoutBinding((RelativeLayout) rootView,
          contactIvDepartmentGo, contactTvDepartmentName, departmentIbSelect);
    }
    // getResourceName gives the id's package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
