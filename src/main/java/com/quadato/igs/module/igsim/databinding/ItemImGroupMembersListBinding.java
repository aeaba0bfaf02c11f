/*
 * Binds the item_im_group_members_list layout: a ConstraintLayout root holding a check box, a head
 * image and three text views for department, name and role. Both inflate overloads end in bind,
 * which looks up the five children in a fixed order and throws on the first absent one, naming its
 * resource ID. On success every public field is non-null and final for the life of the binding.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.filepicker.views.SmoothCheckBox;
import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

public final class ItemImGroupMembersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SmoothCheckBox checkBox;

  @NonNull
  public final AsyncImageView headImage;

  @NonNull
  public final AppCompatTextView deptText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView roleText;

  private ItemImGroupMembersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull AsyncImageView ivHead,
      @NonNull AppCompatTextView tvDept, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRole) {
    this.root = rootView;
    this.checkBox = checkbox;
    this.headImage = ivHead;
    this.deptText = tvDept;
    this.nameText = tvName;
    this.roleText = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImGroupMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImGroupMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches the view itself.
    // Attaching happens below, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_im_group_members_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImGroupMembersListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // The lookup order decides which ID the error reports when several are missing. checkbox is
      // checked first, so a layout lacking both checkbox and tvRole reports checkbox.
      id = R.id.checkbox;
      SmoothCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AsyncImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tvDept;
      AppCompatTextView deptText = rootView.findViewById(id);
      if (deptText == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvRole;
      AppCompatTextView roleText = rootView.findViewById(id);
      if (roleText == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a wrong root type shows up
      // here as ClassCastException, not as the missing-view exception.
      return new ItemImGroupMembersListBinding((ConstraintLayout) rootView, checkbox, headImage,
          deptText, nameText, roleText);
    }
    // This is reached only through break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
