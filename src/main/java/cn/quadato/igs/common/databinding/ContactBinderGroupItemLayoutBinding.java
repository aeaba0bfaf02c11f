/*
 * Binds the group item layout, a LinearLayout root holding a title text view and a
 * LinearLayoutCompat for user views, so callers reach those children through fields instead of
 * repeated lookups. Both inflate overloads inflate the layout and hand the root to bind, which can
 * also be called on a view inflated elsewhere. bind checks each required child and throws if one
 * is absent, so a constructed binding never holds a null view.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactBinderGroupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView groupTitle;

  @NonNull
  public final LinearLayoutCompat groupUsersLayout;

  private ContactBinderGroupItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView groupTitle, @NonNull LinearLayoutCompat groupUsersLayout) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.groupUsersLayout = groupUsersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinderGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinderGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and attaching happens separately below; that
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.contact_binder_group_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinderGroupItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so that a break reports the first child that is missing.
    int id;
    missingId: {
      id = R.id.group_title;
      AppCompatTextView groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.group_users_layout;
      LinearLayoutCompat groupUsersLayout = rootView.findViewById(id);
      if (groupUsersLayout == null) {
        break missingId;
      }

      return new ContactBinderGroupItemLayoutBinding((LinearLayout) rootView, groupTitle,
          groupUsersLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
