/*
 * Binds the setting-row layout m_account_me_setting_item_binder: a RelativeLayout root with two
 * AppCompatImageViews and two AppCompatTextViews. inflate builds the row and passes it to bind.
 * bind looks up the four children by id in a fixed order, reuses the root as settingLayout, and
 * builds the instance only when all four were found.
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

public final class MAccountMeSettingItemBinderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The field names differ from the ids: iconItem is m_account_iv_me_icon_item, settingIcon is
   * m_account_iv_me_setting_item, bindText is m_account_tv_me_bind_item, and settingText is
   * m_account_tv_me_setting_item.
   */
  @NonNull
  public final AppCompatImageView iconItem;

  @NonNull
  public final AppCompatImageView settingIcon;

  @NonNull
  public final AppCompatTextView bindText;

  @NonNull
  public final AppCompatTextView settingText;

  /**
   * settingLayout and root are the same view, so getRoot and this field can be used
   * interchangeably.
   */
  @NonNull
  public final RelativeLayout settingLayout;

  private MAccountMeSettingItemBinderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView mAccountIvMeIconItem, @NonNull AppCompatImageView mAccountIvMeSettingItem,
      @NonNull AppCompatTextView mAccountTvMeBindItem, @NonNull AppCompatTextView mAccountTvMeSettingItem,
      @NonNull RelativeLayout mAccountVgMeSettingItem) {
    this.root = rootView;
    this.iconItem = mAccountIvMeIconItem;
    this.settingIcon = mAccountIvMeSettingItem;
    this.bindText = mAccountTvMeBindItem;
    this.settingText = mAccountTvMeSettingItem;
    this.settingLayout = mAccountVgMeSettingItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MAccountMeSettingItemBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MAccountMeSettingItemBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the addView call below is the only place the row joins parent.
    // That call runs just when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.m_account_me_setting_item_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MAccountMeSettingItemBinderBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still set to the lookup that failed. For example, if
    // m_account_tv_me_bind_item is absent, both image views were already found, the setting text
    // is never looked up, and the message names the bind item id.
    missingId: {
      id = R.id.m_account_iv_me_icon_item;
      AppCompatImageView mAccountIvMeIconItem = rootView.findViewById(id);
      if (mAccountIvMeIconItem == null) {
        break missingId;
      }

      id = R.id.m_account_iv_me_setting_item;
      AppCompatImageView mAccountIvMeSettingItem = rootView.findViewById(id);
      if (mAccountIvMeSettingItem == null) {
        break missingId;
      }

      id = R.id.m_account_tv_me_bind_item;
      AppCompatTextView mAccountTvMeBindItem = rootView.findViewById(id);
      if (mAccountTvMeBindItem == null) {
        break missingId;
      }

      id = R.id.m_account_tv_me_setting_item;
      AppCompatTextView mAccountTvMeSettingItem = rootView.findViewById(id);
      if (mAccountTvMeSettingItem == null) {
        break missingId;
      }

      RelativeLayout mAccountVgMeSettingItem = (RelativeLayout) rootView;

      return new MAccountMeSettingItemBinderBinding((RelativeLayout) rootView, mAccountIvMeIconItem,
          mAccountIvMeSettingItem, mAccountTvMeBindItem, mAccountTvMeSettingItem,
          mAccountVgMeSettingItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
