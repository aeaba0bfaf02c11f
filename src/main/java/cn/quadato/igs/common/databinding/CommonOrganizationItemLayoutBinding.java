/*
 * inflate loads R.layout.common_organization_item_layout and passes its root to bind. bind finds
 * an OrganizationView at address_book_ll_organization inside a plain LinearLayout root. A missing
 * view ends in a NullPointerException naming the ID, so a returned binding always has both
 * references set.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.module.contact.home.OrganizationView;

public final class CommonOrganizationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This binding only locates the view and stores it; it does not configure it.
   */
  @NonNull
  public final OrganizationView addressBookLlOrganization;

  private CommonOrganizationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull OrganizationView addressBookLlOrganization) {
    this.root = rootView;
    this.addressBookLlOrganization = addressBookLlOrganization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonOrganizationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOrganizationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that, when attachToParent is true, addView adds exactly this root and
    // bind receives it rather than the parent.
    View root = inflater.inflate(R.layout.common_organization_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOrganizationItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.address_book_ll_organization;
      OrganizationView addressBookLlOrganization = rootView.findViewById(id);
      if (addressBookLlOrganization == null) {
        break missingId;
      }

      // The root is cast to android.widget.LinearLayout, which LinearLayoutCompat does not extend,
      // so the layout's root element must be a LinearLayout or one of its subclasses.
      return new CommonOrganizationItemLayoutBinding((LinearLayout) rootView,
          addressBookLlOrganization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
