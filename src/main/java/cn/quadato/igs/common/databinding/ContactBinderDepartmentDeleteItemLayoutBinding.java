/*
 * Binds the contact_binder_department_delete_item_layout layout, a RelativeLayout root with a
 * delete image and a department name text. The inflate overloads build the hierarchy and call
 * bind. bind checks both ids in order and returns a binding only if both are found, otherwise it
 * throws naming the missing one.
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

public final class ContactBinderDepartmentDeleteItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the view at iv_delete to AppCompatImageView, so the layout must declare that class
   * or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvDepartmentName;

  private ContactBinderDepartmentDeleteItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvDepartmentName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvDepartmentName = tvDepartmentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinderDepartmentDeleteItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinderDepartmentDeleteItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so the returned view is the item root. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.contact_binder_department_delete_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinderDepartmentDeleteItemLayoutBinding bind(@NonNull View rootView) {
    // Records the id being looked up. For example, if iv_delete is found but tv_department_name is
    // not, the message names tv_department_name.
    int id;
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      AppCompatTextView tvDepartmentName = (AppCompatTextView) rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      // The root cast to RelativeLayout fails with ClassCastException for any other root class.
      return new ContactBinderDepartmentDeleteItemLayoutBinding((RelativeLayout) rootView, ivDelete,
          tvDepartmentName);
    }
    // Reached only through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
