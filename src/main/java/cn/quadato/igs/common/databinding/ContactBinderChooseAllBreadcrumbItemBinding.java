/*
 * Binds the contact_binder_choose_all_breadcrumb_item layout, rooted at a LinearLayoutCompat, to
 * five child views: an image button, a RelativeLayout, an icon, a name text and a nested
 * LinearLayoutCompat. inflate builds the hierarchy and hands it to bind. bind resolves the ids one
 * after another and constructs the binding only when all five exist, otherwise reporting the first
 * absent id. contact_iv_choose_all_right_item_icon and contact_tv_choose_all_right_item_name are
 * also resolved by ContactBinderChooseAllRightDepItemBinding. Each binding searches only below the
 * root it is given, so the two do not collide.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactBinderChooseAllBreadcrumbItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton contactCheckBoxChooseAllRightItem;

  @NonNull
  public final RelativeLayout contactCtrChooseAllDepLayout;

  @NonNull
  public final AppCompatImageView contactIvChooseAllRightItemIcon;

  @NonNull
  public final LinearLayoutCompat contactLlChooseAllDepChild;

  @NonNull
  public final AppCompatTextView contactTvChooseAllRightItemName;

  private ContactBinderChooseAllBreadcrumbItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton contactCheckBoxChooseAllRightItem,
      @NonNull RelativeLayout contactCtrChooseAllDepLayout,
      @NonNull AppCompatImageView contactIvChooseAllRightItemIcon,
      @NonNull LinearLayoutCompat contactLlChooseAllDepChild,
      @NonNull AppCompatTextView contactTvChooseAllRightItemName) {
    this.rootView = rootView;
    this.contactCheckBoxChooseAllRightItem = contactCheckBoxChooseAllRightItem;
    this.contactCtrChooseAllDepLayout = contactCtrChooseAllDepLayout;
    this.contactIvChooseAllRightItemIcon = contactIvChooseAllRightItemIcon;
    this.contactLlChooseAllDepChild = contactLlChooseAllDepChild;
    this.contactTvChooseAllRightItemName = contactTvChooseAllRightItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view bind received. Putting it into a container is left to the caller unless
    // inflate attached it.
    return rootView;
  }

  @NonNull
  public static ContactBinderChooseAllBreadcrumbItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinderChooseAllBreadcrumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so the inflater returns this item's root instead of the parent. When
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_binder_choose_all_breadcrumb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinderChooseAllBreadcrumbItemBinding bind(@NonNull View rootView) {
    // Reassigned before each findViewById so the error path knows which lookup failed. For
    // example, if the check button and RelativeLayout are found but the icon is not, the exception
    // names contact_iv_choose_all_right_item_icon.
    int id;
    missingId: {
      id = R.id.contact_check_box_choose_all_right_item;
      AppCompatImageButton contactCheckBoxChooseAllRightItem = (AppCompatImageButton) rootView.findViewById(id);
      if (contactCheckBoxChooseAllRightItem == null) {
        break missingId;
      }

      id = R.id.contact_ctr_choose_all_dep_layout;
      RelativeLayout contactCtrChooseAllDepLayout = (RelativeLayout) rootView.findViewById(id);
      if (contactCtrChooseAllDepLayout == null) {
        break missingId;
      }

      id = R.id.contact_iv_choose_all_right_item_icon;
      AppCompatImageView contactIvChooseAllRightItemIcon = (AppCompatImageView) rootView.findViewById(id);
      if (contactIvChooseAllRightItemIcon == null) {
        break missingId;
      }

      id = R.id.contact_ll_choose_all_dep_child;
      LinearLayoutCompat contactLlChooseAllDepChild = (LinearLayoutCompat) rootView.findViewById(id);
      if (contactLlChooseAllDepChild == null) {
        break missingId;
      }

      id = R.id.contact_tv_choose_all_right_item_name;
      AppCompatTextView contactTvChooseAllRightItemName = (AppCompatTextView) rootView.findViewById(id);
      if (contactTvChooseAllRightItemName == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat throws ClassCastException if bind is given a view of
      // another class.
      return new ContactBinderChooseAllBreadcrumbItemBinding((LinearLayoutCompat) rootView,
          contactCheckBoxChooseAllRightItem, contactCtrChooseAllDepLayout,
          contactIvChooseAllRightItemIcon, contactLlChooseAllDepChild,
          contactTvChooseAllRightItemName);
    }
    // Only reached by a break, and id then holds the first id that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
