/*
 * Binds the choose-me item layout, a LinearLayoutCompat root with a ConstraintLayout, an image
 * button, an image view, a text view and a RecyclerView, and exposes them as fields. Callers get
 * an instance from either inflate overload, which both inflate the layout and delegate to bind, or
 * by calling bind on a view inflated elsewhere. bind resolves the five children in a fixed order
 * and throws on the first one it cannot find, so every field of a returned binding is non-null.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactBinderItemChooseMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout topDepLayout;

  @NonNull
  public final AppCompatImageButton topButton;

  @NonNull
  public final AppCompatImageView topIcon;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final AppCompatTextView topDescribe;

  private ContactBinderItemChooseMeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout topDepLayout, @NonNull AppCompatImageButton topButton,
      @NonNull AppCompatImageView topIcon, @NonNull RecyclerView childRecycler,
      @NonNull AppCompatTextView topDescribe) {
    this.rootView = rootView;
    this.topDepLayout = topDepLayout;
    this.topButton = topButton;
    this.topIcon = topIcon;
    this.childRecycler = childRecycler;
    this.topDescribe = topDescribe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactBinderItemChooseMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactBinderItemChooseMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater, and a true
    // value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.contact_binder_item_choose_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactBinderItemChooseMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_ctr_choose_me_top_dep_layout;
      ConstraintLayout topDepLayout = rootView.findViewById(id);
      if (topDepLayout == null) {
        break missingId;
      }

      id = R.id.contact_ib_choose_me_top;
      AppCompatImageButton topButton = rootView.findViewById(id);
      if (topButton == null) {
        break missingId;
      }

      id = R.id.contact_iv_choose_me_top_icon;
      AppCompatImageView topIcon = rootView.findViewById(id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.contact_recycle_choose_me_child;
      RecyclerView childRecycler = rootView.findViewById(id);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.contact_tv_choose_me_top_describe;
      AppCompatTextView topDescribe = rootView.findViewById(id);
      if (topDescribe == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayoutCompat; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new ContactBinderItemChooseMeBinding((LinearLayoutCompat) rootView, topDepLayout,
          topButton, topIcon, childRecycler, topDescribe);
    }
    // Reached only through a break, with id still set to the lookup that returned null; for
    // example, if the RecyclerView is absent, the message names contact_recycle_choose_me_child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
