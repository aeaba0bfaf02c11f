/*
 * Gives typed access to R.layout.common_organization_item_department_view, whose
 * LinearLayoutCompat root holds a plain view and a text view. inflate creates the tree and
 * optionally attaches it, and bind resolves address_book_view_bottom_line and
 * organization_tv_item_department. Both views must be present; otherwise bind throws, naming the
 * first ID it could not find. The resulting object only holds these references.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class CommonOrganizationItemDepartmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * Looked up as a plain View, so any view class with R.id.address_book_view_bottom_line satisfies
   * the lookup.
   */
  @NonNull
  public final View addressBookViewBottomLine;

  @NonNull
  public final AppCompatTextView organizationTvItemDepartment;

  private CommonOrganizationItemDepartmentViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View addressBookViewBottomLine,
      @NonNull AppCompatTextView organizationTvItemDepartment) {
    this.root = rootView;
    this.addressBookViewBottomLine = addressBookViewBottomLine;
    this.organizationTvItemDepartment = organizationTvItemDepartment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static CommonOrganizationItemDepartmentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOrganizationItemDepartmentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching happens separately so the
    // returned root is always the inflated view.
    View root = inflater.inflate(R.layout.common_organization_item_department_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOrganizationItemDepartmentViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // Two lookups run in sequence, bottom line first. Each miss jumps straight to the throw with
    // id still set to the ID that failed.
    missingId: {
      id = R.id.address_book_view_bottom_line;
      View addressBookViewBottomLine = rootView.findViewById(id);
      if (addressBookViewBottomLine == null) {
        break missingId;
      }

      id = R.id.organization_tv_item_department;
      AppCompatTextView organizationTvItemDepartment = rootView.findViewById(id);
      if (organizationTvItemDepartment == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new CommonOrganizationItemDepartmentViewBinding((LinearLayoutCompat) rootView,
          addressBookViewBottomLine, organizationTvItemDepartment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
