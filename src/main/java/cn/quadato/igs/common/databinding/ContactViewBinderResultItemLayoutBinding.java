/*
 * Binds a result row: a RelativeLayout root holding an AppCompatImageButton and two
 * AppCompatTextViews. inflate builds the tree from its layout and passes it to bind. bind fetches
 * the three children in the order button, name, parent name, and builds the holder only if all
 * exist; otherwise it throws naming the first missing id.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactViewBinderResultItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds an AppCompatImageButton; bind fetches it first, before the two text views.
   */
  @NonNull
  public final AppCompatImageButton contactTvResultDelete;

  @NonNull
  public final AppCompatTextView contactTvResultName;

  @NonNull
  public final AppCompatTextView contactTvResultParentName;

  private ContactViewBinderResultItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton contactTvResultDelete,
      @NonNull AppCompatTextView contactTvResultName,
      @NonNull AppCompatTextView contactTvResultParentName) {
    this.rootView = rootView;
    this.contactTvResultDelete = contactTvResultDelete;
    this.contactTvResultName = contactTvResultName;
    this.contactTvResultParentName = contactTvResultParentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactViewBinderResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactViewBinderResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives parent-derived layout params while root stays the
    // layout's own top view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_view_binder_result_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactViewBinderResultItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contact_tv_result_delete;
      AppCompatImageButton contactTvResultDelete = rootView.findViewById(id);
      if (contactTvResultDelete == null) {
        break missingId;
      }

      id = R.id.contact_tv_result_name;
      AppCompatTextView contactTvResultName = rootView.findViewById(id);
      if (contactTvResultName == null) {
        break missingId;
      }

      id = R.id.contact_tv_result_parent_name;
      AppCompatTextView contactTvResultParentName = rootView.findViewById(id);
      if (contactTvResultParentName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which the @NonNull fields rely on.
      // The cast requires a RelativeLayout root.
      return new ContactViewBinderResultItemLayoutBinding((RelativeLayout) rootView,
          contactTvResultDelete, contactTvResultName, contactTvResultParentName);
    }
    // For example, if the delete button exists but contact_tv_result_name is missing, id holds
    // R.id.contact_tv_result_name, and the parent-name view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
