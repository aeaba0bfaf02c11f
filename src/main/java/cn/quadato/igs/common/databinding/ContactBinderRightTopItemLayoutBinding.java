/*
 * Binds the right-top item layout, a RelativeLayout root with two image views and a name text
 * view, and holds them as fields. The inflate overloads inflate the layout and delegate to bind,
 * which can also wrap a view inflated elsewhere. bind requires all three children and throws,
 * naming the first one it cannot find.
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

public final class ContactBinderRightTopItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemName;

  private ContactBinderRightTopItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView itemIcon,
      @NonNull AppCompatTextView itemName) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinderRightTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinderRightTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation so the returned root is the layout itself;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.contact_binder_right_top_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinderRightTopItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, item icon, then item name, each breaking out to the error path on null.
    missingId: {
      id = R.id.contact_iv_icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.contact_iv_item_icon;
      AppCompatImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.contact_tv_item_name;
      AppCompatTextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new ContactBinderRightTopItemLayoutBinding((RelativeLayout) rootView, icon, itemIcon,
          itemName);
    }
    // id still holds the ID whose lookup failed when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
