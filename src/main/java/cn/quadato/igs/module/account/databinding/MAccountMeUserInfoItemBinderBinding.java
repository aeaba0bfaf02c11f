/*
 * Binds the user-info row layout m_account_me_user_info_item_binder, a ConstraintLayout root with
 * two AppCompatTextViews, to typed fields. inflate builds the row and passes it to bind, which
 * finds both text views by id and reuses the root as userInfoLayout.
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

public final class MAccountMeUserInfoItemBinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * contentText maps to m_account_tv_user_info_item_content and nameText maps to
   * m_account_tv_user_info_item_name. The content view is looked up first, so it is the one
   * reported when both are absent.
   */
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * userInfoLayout is the root itself, not a child, so it is present whenever the cast in bind
   * succeeds.
   */
  @NonNull
  public final ConstraintLayout userInfoLayout;

  private MAccountMeUserInfoItemBinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mAccountTvUserInfoItemContent,
      @NonNull AppCompatTextView mAccountTvUserInfoItemName,
      @NonNull ConstraintLayout mAccountVgUserInfoItem) {
    this.root = rootView;
    this.contentText = mAccountTvUserInfoItemContent;
    this.nameText = mAccountTvUserInfoItemName;
    this.userInfoLayout = mAccountVgUserInfoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MAccountMeUserInfoItemBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MAccountMeUserInfoItemBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The explicit addView below attaches the row when
    // asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.m_account_me_user_info_item_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MAccountMeUserInfoItemBinderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_account_tv_user_info_item_content;
      AppCompatTextView mAccountTvUserInfoItemContent = rootView.findViewById(id);
      if (mAccountTvUserInfoItemContent == null) {
        break missingId;
      }

      id = R.id.m_account_tv_user_info_item_name;
      AppCompatTextView mAccountTvUserInfoItemName = rootView.findViewById(id);
      if (mAccountTvUserInfoItemName == null) {
        break missingId;
      }

      ConstraintLayout mAccountVgUserInfoItem = (ConstraintLayout) rootView;

      return new MAccountMeUserInfoItemBinderBinding((ConstraintLayout) rootView,
          mAccountTvUserInfoItemContent, mAccountTvUserInfoItemName, mAccountVgUserInfoItem);
    }
    // The thrown NullPointerException carries the full resource name of the missing id rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
