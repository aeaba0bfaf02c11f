/*
 * Binds the m_account_me_item layout, a RelativeLayout root holding a plain View, an icon and a
 * text view. inflate hands the new tree to bind. bind resolves the three children by id in order
 * and passes them, together with the root, to the private constructor.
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

public final class MAccountMeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * bottomLine is typed only as View, so its lookup succeeds for any view class carrying that id.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView iconItem;

  @NonNull
  public final AppCompatTextView textItem;

  /**
   * settingLayout refers to the root view itself, so changing it, for example its padding or click
   * handling, changes the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout settingLayout;

  private MAccountMeItemBinding(@NonNull RelativeLayout rootView, @NonNull View accountViewBottomLine,
      @NonNull AppCompatImageView mAccountIvMeItem, @NonNull AppCompatTextView mAccountTvMeItem,
      @NonNull RelativeLayout mAccountVgMeSettingItem) {
    this.root = rootView;
    this.bottomLine = accountViewBottomLine;
    this.iconItem = mAccountIvMeItem;
    this.textItem = mAccountTvMeItem;
    this.settingLayout = mAccountVgMeSettingItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MAccountMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MAccountMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_account_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MAccountMeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is checked first, so when several ids are absent the error names
      // account_view_bottom_line before the icon or the text. Only the first missing id is ever
      // reported.
      id = R.id.account_view_bottom_line;
      View accountViewBottomLine = rootView.findViewById(id);
      if (accountViewBottomLine == null) {
        break missingId;
      }

      id = R.id.m_account_iv_me_item;
      AppCompatImageView mAccountIvMeItem = rootView.findViewById(id);
      if (mAccountIvMeItem == null) {
        break missingId;
      }

      id = R.id.m_account_tv_me_item;
      AppCompatTextView mAccountTvMeItem = rootView.findViewById(id);
      if (mAccountTvMeItem == null) {
        break missingId;
      }

      RelativeLayout mAccountVgMeSettingItem = (RelativeLayout) rootView;

      return new MAccountMeItemBinding((RelativeLayout) rootView, accountViewBottomLine,
          mAccountIvMeItem, mAccountTvMeItem, mAccountVgMeSettingItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
