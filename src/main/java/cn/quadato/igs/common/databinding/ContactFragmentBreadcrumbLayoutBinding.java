/*
 * Binds the breadcrumb fragment layout, a LinearLayout root with an all-select image button, an
 * all-select LinearLayoutCompat, a crumb LinearLayoutCompat, a RecyclerView and a
 * HorizontalScrollView. Callers get an instance from either inflate overload, both ending in bind,
 * or by binding a view they inflated themselves. bind looks up the five children in order and
 * throws on the first missing one, so the fields are never null.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactFragmentBreadcrumbLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton allSelectCheckBox;

  @NonNull
  public final LinearLayoutCompat breadcrumbAllSelectLayout;

  @NonNull
  public final LinearLayoutCompat crumbLayout;

  @NonNull
  public final RecyclerView breadcrumbList;

  @NonNull
  public final HorizontalScrollView scrollCrumb;

  private ContactFragmentBreadcrumbLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton allSelectCheckBox,
      @NonNull LinearLayoutCompat breadcrumbAllSelectLayout,
      @NonNull LinearLayoutCompat crumbLayout, @NonNull RecyclerView breadcrumbList,
      @NonNull HorizontalScrollView scrollCrumb) {
    this.rootView = rootView;
    this.allSelectCheckBox = allSelectCheckBox;
    this.breadcrumbAllSelectLayout = breadcrumbAllSelectLayout;
    this.crumbLayout = crumbLayout;
    this.breadcrumbList = breadcrumbList;
    this.scrollCrumb = scrollCrumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragmentBreadcrumbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragmentBreadcrumbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_fragment_breadcrumb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragmentBreadcrumbLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with contact_check_box_breadcrumb_all_select and end with
      // contact_scroll_crumb; the first null result stops the search.
      id = R.id.contact_check_box_breadcrumb_all_select;
      AppCompatImageButton allSelectCheckBox = rootView.findViewById(id);
      if (allSelectCheckBox == null) {
        break missingId;
      }

      id = R.id.contact_ll_breadcrumb_all_select;
      LinearLayoutCompat breadcrumbAllSelectLayout = rootView.findViewById(id);
      if (breadcrumbAllSelectLayout == null) {
        break missingId;
      }

      // The crumb view binding uses the same ID name for its crumb layout, but findViewById here
      // searches only within this root's hierarchy.
      id = R.id.contact_ll_crumb_layout;
      LinearLayoutCompat crumbLayout = rootView.findViewById(id);
      if (crumbLayout == null) {
        break missingId;
      }

      id = R.id.contact_recycle_breadcrumb_list;
      RecyclerView breadcrumbList = rootView.findViewById(id);
      if (breadcrumbList == null) {
        break missingId;
      }

      id = R.id.contact_scroll_crumb;
      HorizontalScrollView scrollCrumb = rootView.findViewById(id);
      if (scrollCrumb == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ContactFragmentBreadcrumbLayoutBinding((LinearLayout) rootView, allSelectCheckBox,
          breadcrumbAllSelectLayout, crumbLayout, breadcrumbList, scrollCrumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended; for example, a layout
    // lacking the RecyclerView reports contact_recycle_breadcrumb_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
