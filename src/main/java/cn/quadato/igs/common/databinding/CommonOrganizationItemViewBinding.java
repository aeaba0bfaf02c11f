/*
 * Gives typed access to R.layout.common_organization_item_view. inflate creates the tree and bind
 * resolves organization_ll_item_department, a nested LinearLayoutCompat, and
 * organization_tv_unit_name, a text view. Both sit under a LinearLayoutCompat root. Lookups go in
 * that order and stop at the first one that returns null, which then becomes the ID named in the
 * thrown exception.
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

public final class CommonOrganizationItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * A nested LinearLayoutCompat of the same class as the root, found by ID rather than by position
   * in the tree.
   */
  @NonNull
  public final LinearLayoutCompat organizationLlItemDepartment;

  @NonNull
  public final AppCompatTextView organizationTvUnitName;

  private CommonOrganizationItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat organizationLlItemDepartment,
      @NonNull AppCompatTextView organizationTvUnitName) {
    this.root = rootView;
    this.organizationLlItemDepartment = organizationLlItemDepartment;
    this.organizationTvUnitName = organizationTvUnitName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static CommonOrganizationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOrganizationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the caller receives a detached view and is responsible for
    // adding getRoot() to a parent.
    View root = inflater.inflate(R.layout.common_organization_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOrganizationItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // If organization_ll_item_department is missing, organization_tv_unit_name is never looked up,
    // so only the first missing ID ever reaches the message.
    missingId: {
      id = R.id.organization_ll_item_department;
      LinearLayoutCompat organizationLlItemDepartment = rootView.findViewById(id);
      if (organizationLlItemDepartment == null) {
        break missingId;
      }

      id = R.id.organization_tv_unit_name;
      AppCompatTextView organizationTvUnitName = rootView.findViewById(id);
      if (organizationTvUnitName == null) {
        break missingId;
      }

      // Constructed only once both lookups succeed, keeping every field non-null for the life of
      // the binding.
      return new CommonOrganizationItemViewBinding((LinearLayoutCompat) rootView,
          organizationLlItemDepartment, organizationTvUnitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
