/*
 * Binds the avatar-modification item layout to typed fields: a ConstraintLayout root holding one
 * AsyncImageView and two ImageViews. inflate builds the view tree and passes it to bind. bind
 * finds each child by id and hands them to the private constructor, so every instance holds views
 * that were actually found.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class MAccountItemAvatarModificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AsyncImageView avatarItem;

  @NonNull
  public final ImageView avatarSelected;

  @NonNull
  public final ImageView avatarSelectedOk;

  private MAccountItemAvatarModificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView mAccountIvAvatarItem, @NonNull ImageView mAccountIvAvatarSelected,
      @NonNull ImageView mAccountIvAvatarSelectedOk) {
    this.root = rootView;
    this.avatarItem = mAccountIvAvatarItem;
    this.avatarSelected = mAccountIvAvatarSelected;
    this.avatarSelectedOk = mAccountIvAvatarSelectedOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MAccountItemAvatarModificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MAccountItemAvatarModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that match it, while attaching is left to the
    // check below. With attachToParent true, parent must not be null because it is used directly.
    View root = inflater.inflate(R.layout.m_account_item_avatar_modification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MAccountItemAvatarModificationBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the first id not found. For
    // example, if avatarSelected is absent, the message names that id and avatarSelectedOk is not
    // searched for.
    missingId: {
      id = R.id.m_account_iv_avatar_item;
      AsyncImageView mAccountIvAvatarItem = rootView.findViewById(id);
      if (mAccountIvAvatarItem == null) {
        break missingId;
      }

      id = R.id.m_account_iv_avatar_selected;
      ImageView mAccountIvAvatarSelected = rootView.findViewById(id);
      if (mAccountIvAvatarSelected == null) {
        break missingId;
      }

      id = R.id.m_account_iv_avatar_selected_ok;
      ImageView mAccountIvAvatarSelectedOk = rootView.findViewById(id);
      if (mAccountIvAvatarSelectedOk == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type ends in a ClassCastException
      // rather than the missing-view message.
      return new MAccountItemAvatarModificationBinding((ConstraintLayout) rootView,
          mAccountIvAvatarItem, mAccountIvAvatarSelected, mAccountIvAvatarSelectedOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
