/*
 * Binds the m_account_me_item_binder row, a RelativeLayout with an icon and a label, to typed
 * fields. inflate creates the row and forwards it to bind, which resolves the two children by id
 * and reuses the root itself as itemLayout.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;

public final class MAccountMeItemBinderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView iconItem;

  @NonNull
  public final AppCompatTextView nameItem;

  /**
   * itemLayout is the same object as root, exposed under a second name. It has no lookup of its
   * own, so it can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  private MAccountMeItemBinderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView mAccountIvMeImgItem, @NonNull AppCompatTextView mAccountTvMeNameItem,
      @NonNull RelativeLayout mAccountVgMeItem) {
    this.root = rootView;
    this.iconItem = mAccountIvMeImgItem;
    this.nameItem = mAccountTvMeNameItem;
    this.itemLayout = mAccountVgMeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MAccountMeItemBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MAccountMeItemBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. addView below attaches the row when requested, and
    // that path requires a non-null parent.
    View root = inflater.inflate(R.layout.m_account_me_item_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MAccountMeItemBinderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_account_iv_me_img_item;
      AppCompatImageView mAccountIvMeImgItem = rootView.findViewById(id);
      if (mAccountIvMeImgItem == null) {
        break missingId;
      }

      id = R.id.m_account_tv_me_name_item;
      AppCompatTextView mAccountTvMeNameItem = rootView.findViewById(id);
      if (mAccountTvMeNameItem == null) {
        break missingId;
      }

      // Only the two children are checked by id. The root is cast, so a root that is not a
      // RelativeLayout throws ClassCastException before the constructor is reached.
      RelativeLayout mAccountVgMeItem = (RelativeLayout) rootView;

      return new MAccountMeItemBinderBinding((RelativeLayout) rootView, mAccountIvMeImgItem,
          mAccountTvMeNameItem, mAccountVgMeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
