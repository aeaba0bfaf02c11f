/*
 * Binds the account header item layout to typed fields: under a ConstraintLayout root it finds two
 * AppCompatImageViews, an AsyncImageView, two AppCompatTextViews and a LinearLayoutCompat. Either
 * inflate overload builds the tree and forwards it to bind. bind checks all six ids in a fixed
 * order and builds an instance only once every one is found; it throws on the first one that is
 * absent.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class MAccountMeHeaderItemBinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each public field is final and assigned once in the constructor from a view that bind located.
   * It is therefore non-null for any built instance and cannot be swapped for another view.
   */
  @NonNull
  public final AppCompatImageView bgHeaderIcon;

  @NonNull
  public final AsyncImageView headerAvatar;

  @NonNull
  public final AppCompatTextView headerName;

  @NonNull
  public final AppCompatTextView headerPostName;

  @NonNull
  public final AppCompatImageView headerSex;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  private MAccountMeHeaderItemBinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView accountIvBgHeaderIcon, @NonNull AsyncImageView accountIvHeaderAvatar,
      @NonNull AppCompatTextView accountIvHeaderName, @NonNull AppCompatTextView accountIvHeaderPostName,
      @NonNull AppCompatImageView accountIvHeaderSex,
      @NonNull LinearLayoutCompat accountLlHeaderNameLayout) {
    this.root = rootView;
    this.bgHeaderIcon = accountIvBgHeaderIcon;
    this.headerAvatar = accountIvHeaderAvatar;
    this.headerName = accountIvHeaderName;
    this.headerPostName = accountIvHeaderPostName;
    this.headerSex = accountIvHeaderSex;
    this.nameLayout = accountLlHeaderNameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MAccountMeHeaderItemBinderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and no attach, so the root's own layout_ attributes are not
    // applied from a parent and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MAccountMeHeaderItemBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that adding the root happens only through the explicit addView
    // below. That call runs just when attachToParent is set, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.m_account_me_header_item_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MAccountMeHeaderItemBinderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // names that lookup. For example, if account_iv_header_name is missing, the three ids after it
    // are never tried and the message ends with its resource name.
    missingId: {
      id = R.id.account_iv_bg_header_icon;
      AppCompatImageView accountIvBgHeaderIcon = rootView.findViewById(id);
      if (accountIvBgHeaderIcon == null) {
        break missingId;
      }

      id = R.id.account_iv_header_avatar;
      AsyncImageView accountIvHeaderAvatar = rootView.findViewById(id);
      if (accountIvHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.account_iv_header_name;
      AppCompatTextView accountIvHeaderName = rootView.findViewById(id);
      if (accountIvHeaderName == null) {
        break missingId;
      }

      id = R.id.account_iv_header_post_name;
      AppCompatTextView accountIvHeaderPostName = rootView.findViewById(id);
      if (accountIvHeaderPostName == null) {
        break missingId;
      }

      id = R.id.account_iv_header_sex;
      AppCompatImageView accountIvHeaderSex = rootView.findViewById(id);
      if (accountIvHeaderSex == null) {
        break missingId;
      }

      id = R.id.account_ll_header_name_layout;
      LinearLayoutCompat accountLlHeaderNameLayout = rootView.findViewById(id);
      if (accountLlHeaderNameLayout == null) {
        break missingId;
      }

      return new MAccountMeHeaderItemBinderBinding((ConstraintLayout) rootView, accountIvBgHeaderIcon,
          accountIvHeaderAvatar, accountIvHeaderName, accountIvHeaderPostName, accountIvHeaderSex,
          accountLlHeaderNameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
