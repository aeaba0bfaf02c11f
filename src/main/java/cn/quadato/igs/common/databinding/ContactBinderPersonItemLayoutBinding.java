/*
 * Binds the person item layout, a LinearLayoutCompat root containing an AsyncImageView avatar, a
 * select image button, a select-all image button, a select-all LinearLayoutCompat, name and
 * description text views and a RelativeLayout item container. Either inflate overload inflates the
 * layout and delegates to bind, or bind can be called on an existing view. bind resolves the seven
 * children in a fixed order and throws on the first absent one, so a returned binding has every
 * field set.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class ContactBinderPersonItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AsyncImageView avatar;

  @NonNull
  public final ImageButton selectButton;

  @NonNull
  public final ImageButton selectAllButton;

  @NonNull
  public final LinearLayoutCompat selectAllLayout;

  @NonNull
  public final AppCompatTextView describe;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RelativeLayout itemLayout;

  private ContactBinderPersonItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AsyncImageView avatar, @NonNull ImageButton selectButton,
      @NonNull ImageButton selectAllButton, @NonNull LinearLayoutCompat selectAllLayout,
      @NonNull AppCompatTextView describe, @NonNull AppCompatTextView name,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.selectButton = selectButton;
    this.selectAllButton = selectAllButton;
    this.selectAllLayout = selectAllLayout;
    this.describe = describe;
    this.name = name;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinderPersonItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinderPersonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.contact_binder_person_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinderPersonItemLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and the seven checks below run top to bottom; if both
    // contact_ib_select and item_layout were missing, only contact_ib_select would be reported.
    int id;
    missingId: {
      id = R.id.contact_aiv_ava;
      AsyncImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contact_ib_select;
      ImageButton selectButton = rootView.findViewById(id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.contact_ib_select_all;
      ImageButton selectAllButton = rootView.findViewById(id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.contact_ll_select_all;
      LinearLayoutCompat selectAllLayout = rootView.findViewById(id);
      if (selectAllLayout == null) {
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

      id = R.id.item_layout;
      RelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; a view of another type throws
      // ClassCastException even after all children were found.
      return new ContactBinderPersonItemLayoutBinding((LinearLayoutCompat) rootView, avatar,
          selectButton, selectAllButton, selectAllLayout, describe, name, itemLayout);
    }
    // getResourceName converts the numeric ID to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
