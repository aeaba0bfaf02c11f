/*
 * Binds the person delete item layout, a LinearLayoutCompat root holding an AsyncImageView, two
 * text views and a delete image view, and exposes them as non-null fields. Both inflate overloads
 * inflate the layout and pass the root to bind, which also accepts a view inflated elsewhere. bind
 * looks up the four children in turn and throws, naming the first one that is absent.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class ContactBinderPersonDeleteItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AsyncImageView avatar;

  @NonNull
  public final AppCompatTextView describe;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView deleteIcon;

  private ContactBinderPersonDeleteItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AsyncImageView avatar, @NonNull AppCompatTextView describe,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView deleteIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.describe = describe;
    this.name = name;
    this.deleteIcon = deleteIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinderPersonDeleteItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinderPersonDeleteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching below keeps the returned root as the
    // inflated layout even when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_binder_person_delete_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinderPersonDeleteItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null lookup jump straight to the shared error path below, with
    // id still holding the failing ID.
    missingId: {
      id = R.id.contact_aiv_ava;
      AsyncImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contact_tv_describe;
      AppCompatTextView describe = rootView.findViewById(id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.contact_tv_name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root itself must be a LinearLayoutCompat
      // for the cast.
      return new ContactBinderPersonDeleteItemLayoutBinding((LinearLayoutCompat) rootView, avatar,
          describe, name, deleteIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
