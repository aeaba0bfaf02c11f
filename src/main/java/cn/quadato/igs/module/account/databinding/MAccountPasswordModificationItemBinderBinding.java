/*
 * Binds the password-modification item layout to typed fields. inflate builds the view tree from
 * the layout resource and passes it to bind. bind looks up the password input and the name label
 * by ID and builds the holder. Callers can also call bind directly on a view already inflated from
 * that layout. If either view is missing, construction stops with an exception naming the absent
 * ID, so no field is ever left null.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.widget.PasswordEditText;

public final class MAccountPasswordModificationItemBinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasswordEditText mAccountEtPasswordPasswordModificationItem;

  @NonNull
  public final AppCompatTextView mAccountTvPasswordModificationItemName;

  private MAccountPasswordModificationItemBinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordEditText mAccountEtPasswordPasswordModificationItem,
      @NonNull AppCompatTextView mAccountTvPasswordModificationItemName) {
    this.rootView = rootView;
    this.mAccountEtPasswordPasswordModificationItem = mAccountEtPasswordPasswordModificationItem;
    this.mAccountTvPasswordModificationItemName = mAccountTvPasswordModificationItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MAccountPasswordModificationItemBinderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and false, so the view is inflated detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MAccountPasswordModificationItemBinderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so nothing is attached yet; the parent is still given so the
    // root gets layout params from it. Attaching happens below, only when requested.
    View root = inflater.inflate(R.layout.m_account_password_modification_item_binder, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MAccountPasswordModificationItemBinderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on a miss, leaving id set to the ID that failed. The
    // method returns only when both views are found.
    missingId: {
      id = R.id.m_account_et_password_password_modification_item;
      PasswordEditText mAccountEtPasswordPasswordModificationItem = rootView.findViewById(id);
      if (mAccountEtPasswordPasswordModificationItem == null) {
        break missingId;
      }

      id = R.id.m_account_tv_password_modification_item_name;
      AppCompatTextView mAccountTvPasswordModificationItemName = rootView.findViewById(id);
      if (mAccountTvPasswordModificationItemName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root view of another type throws
      // ClassCastException here.
      return new MAccountPasswordModificationItemBinderBinding((ConstraintLayout) rootView,
          mAccountEtPasswordPasswordModificationItem, mAccountTvPasswordModificationItemName);
    }
    // getResourceName turns the numeric ID back into its resource name, so the message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
