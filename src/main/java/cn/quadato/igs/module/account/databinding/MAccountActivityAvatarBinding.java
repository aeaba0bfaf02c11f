/*
 * Inflates the layout m_account_activity_avatar and resolves its seven required child views into
 * final fields. Both inflate overloads end in bind, which looks up each id under the root in a
 * fixed order and builds the object only when every lookup succeeds. A missing view stops binding
 * with a NullPointerException that names its resource. The root must be a ConstraintLayout, or the
 * cast in bind fails.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.AsyncImageView;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

public final class MAccountActivityAvatarBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor, like every public view field here, and never null, since bind
   * calls the constructor only after all seven lookups returned a view.
   */
  @NonNull
  public final AsyncImageView mAccountAivAvatar;

  @NonNull
  public final DrawableCenterTextView mAccountBtnAvatarCustom;

  @NonNull
  public final Button mAccountBtnAvatarSave;

  @NonNull
  public final RecyclerView mAccountRvUserInfo;

  @NonNull
  public final TitleBar mAccountTitlebarUserInfo;

  @NonNull
  public final LinearLayout mAccountVgAvatarDefault;

  @NonNull
  public final ConstraintLayout mAccountVgUserInfoAvatar;

  /**
   * Private, so bind is the only way to build an instance and the non-null guarantee on the fields
   * holds.
   */
  private MAccountActivityAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView mAccountAivAvatar,
      @NonNull DrawableCenterTextView mAccountBtnAvatarCustom,
      @NonNull Button mAccountBtnAvatarSave, @NonNull RecyclerView mAccountRvUserInfo,
      @NonNull TitleBar mAccountTitlebarUserInfo, @NonNull LinearLayout mAccountVgAvatarDefault,
      @NonNull ConstraintLayout mAccountVgUserInfoAvatar) {
    this.rootView = rootView;
    this.mAccountAivAvatar = mAccountAivAvatar;
    this.mAccountBtnAvatarCustom = mAccountBtnAvatarCustom;
    this.mAccountBtnAvatarSave = mAccountBtnAvatarSave;
    this.mAccountRvUserInfo = mAccountRvUserInfo;
    this.mAccountTitlebarUserInfo = mAccountTitlebarUserInfo;
    this.mAccountVgAvatarDefault = mAccountVgAvatarDefault;
    this.mAccountVgUserInfoAvatar = mAccountVgUserInfoAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MAccountActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MAccountActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // is done below, so bind always gets the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.m_account_activity_avatar, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; the one-argument overload passes null with false and never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MAccountActivityAvatarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants; if an id occurs more than once, the
      // first view it reaches is used.
      id = R.id.m_account_aiv_avatar;
      AsyncImageView mAccountAivAvatar = rootView.findViewById(id);
      if (mAccountAivAvatar == null) {
        break missingId;
      }

      id = R.id.m_account_btn_avatar_custom;
      DrawableCenterTextView mAccountBtnAvatarCustom = rootView.findViewById(id);
      if (mAccountBtnAvatarCustom == null) {
        break missingId;
      }

      id = R.id.m_account_btn_avatar_save;
      Button mAccountBtnAvatarSave = rootView.findViewById(id);
      if (mAccountBtnAvatarSave == null) {
        break missingId;
      }

      id = R.id.m_account_rv_user_info;
      RecyclerView mAccountRvUserInfo = rootView.findViewById(id);
      if (mAccountRvUserInfo == null) {
        break missingId;
      }

      id = R.id.m_account_titlebar_user_info;
      TitleBar mAccountTitlebarUserInfo = rootView.findViewById(id);
      if (mAccountTitlebarUserInfo == null) {
        break missingId;
      }

      id = R.id.m_account_vg_avatar_default;
      LinearLayout mAccountVgAvatarDefault = rootView.findViewById(id);
      if (mAccountVgAvatarDefault == null) {
        break missingId;
      }

      id = R.id.m_account_vg_user_info_avatar;
      ConstraintLayout mAccountVgUserInfoAvatar = rootView.findViewById(id);
      if (mAccountVgUserInfoAvatar == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, even though
      // every child lookup already passed.
      return new MAccountActivityAvatarBinding((ConstraintLayout) rootView, mAccountAivAvatar,
          mAccountBtnAvatarCustom, mAccountBtnAvatarSave, mAccountRvUserInfo,
          mAccountTitlebarUserInfo, mAccountVgAvatarDefault, mAccountVgUserInfoAvatar);
    }
    // getResourceName returns the package:type/entry form; for example, if the save button is
    // absent, the first two lookups pass and the message ends in the save button's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
