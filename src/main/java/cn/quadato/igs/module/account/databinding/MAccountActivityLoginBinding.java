/*
 * Inflates the layout m_account_activity_login and binds its twenty required views, among them
 * buttons, edit fields, two constraint Groups and two plain Views, to final fields. Unlike the
 * other bindings, the root is a NestedScrollView, and the same root object is exposed both by
 * getRoot and by the field scrollviewLogin. Both inflate overloads hand the root to bind. bind
 * resolves each remaining id in a fixed order and builds the object only when all lookups succeed;
 * otherwise it throws NullPointerException naming the first missing view.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.widget.AsyncImageView;
import cn.quadato.igs.ui.widget.PasswordEditText;

public final class MAccountActivityLoginBinding implements ViewBinding {
  /**
   * Root view received by bind, cast to NestedScrollView; getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All public view fields are final and non-null, since the private constructor is reached only
   * from bind after every lookup succeeded.
   */
  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final AppCompatImageView layoutAgreementChoice;

  @NonNull
  public final AppCompatTextView layoutAgreementText;

  @NonNull
  public final AppCompatTextView layoutAgreementTextPrefix;

  @NonNull
  public final LinearLayout layoutWeChatBindEntry;

  /**
   * Typed as plain View, so any view class with this id passes the lookup; the same holds for
   * lineRight.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final AsyncImageView mAccountAivAvatar;

  @NonNull
  public final AppCompatButton mAccountBtnCancelBind;

  @NonNull
  public final AppCompatButton mAccountBtnLogin;

  @NonNull
  public final AppCompatButton mAccountBtnLoginWithBind;

  @NonNull
  public final AppCompatEditText mAccountEtAccount;

  @NonNull
  public final PasswordEditText mAccountEtPassword;

  @NonNull
  public final AppCompatTextView mAccountTvOthersLogin;

  @NonNull
  public final AppCompatTextView mAccountTvWelcome;

  /**
   * A ConstraintLayout helper found by id like any other view; it is bound here but not
   * configured.
   */
  @NonNull
  public final Group mAccountVgForBind;

  /**
   * The same object as rootView, not a separate child: bind assigns the root to it without a
   * lookup, so it cannot be missing.
   */
  @NonNull
  public final NestedScrollView scrollviewLogin;

  @NonNull
  public final AppCompatTextView tvForgetPwd;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final Group vgLoginBind;

  /**
   * Stores the references in the order bind passes them; it does no checks of its own.
   */
  private MAccountActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutAgreement, @NonNull AppCompatImageView layoutAgreementChoice,
      @NonNull AppCompatTextView layoutAgreementText,
      @NonNull AppCompatTextView layoutAgreementTextPrefix,
      @NonNull LinearLayout layoutWeChatBindEntry, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull AsyncImageView mAccountAivAvatar,
      @NonNull AppCompatButton mAccountBtnCancelBind,
      @NonNull AppCompatButton mAccountBtnLogin,
      @NonNull AppCompatButton mAccountBtnLoginWithBind,
      @NonNull AppCompatEditText mAccountEtAccount, @NonNull PasswordEditText mAccountEtPassword,
      @NonNull AppCompatTextView mAccountTvOthersLogin,
      @NonNull AppCompatTextView mAccountTvWelcome, @NonNull Group mAccountVgForBind,
      @NonNull NestedScrollView scrollviewLogin, @NonNull AppCompatTextView tvForgetPwd,
      @NonNull TextView tvUnit, @NonNull Group vgLoginBind) {
    this.rootView = rootView;
    this.layoutAgreement = layoutAgreement;
    this.layoutAgreementChoice = layoutAgreementChoice;
    this.layoutAgreementText = layoutAgreementText;
    this.layoutAgreementTextPrefix = layoutAgreementTextPrefix;
    this.layoutWeChatBindEntry = layoutWeChatBindEntry;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.mAccountAivAvatar = mAccountAivAvatar;
    this.mAccountBtnCancelBind = mAccountBtnCancelBind;
    this.mAccountBtnLogin = mAccountBtnLogin;
    this.mAccountBtnLoginWithBind = mAccountBtnLoginWithBind;
    this.mAccountEtAccount = mAccountEtAccount;
    this.mAccountEtPassword = mAccountEtPassword;
    this.mAccountTvOthersLogin = mAccountTvOthersLogin;
    this.mAccountTvWelcome = mAccountTvWelcome;
    this.mAccountVgForBind = mAccountVgForBind;
    this.scrollviewLogin = scrollviewLogin;
    this.tvForgetPwd = tvForgetPwd;
    this.tvUnit = tvUnit;
    this.vgLoginBind = vgLoginBind;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MAccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MAccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.m_account_activity_login, parent, false);
    // Requires a non-null parent when true; with null, addView throws NullPointerException and
    // bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MAccountActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Each lookup searches rootView and all its descendants and takes the first match if an id
      // appears twice.
      id = R.id.layout_agreement;
      // findViewById is generic, so its result is cast to the declared type on assignment, and a
      // view of the wrong class throws ClassCastException instead of breaking out.
      LinearLayout layoutAgreement = rootView.findViewById(id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layout_agreement_choice;
      AppCompatImageView layoutAgreementChoice = rootView.findViewById(id);
      if (layoutAgreementChoice == null) {
        break missingId;
      }

      id = R.id.layout_agreement_text;
      AppCompatTextView layoutAgreementText = rootView.findViewById(id);
      if (layoutAgreementText == null) {
        break missingId;
      }

      id = R.id.layout_agreement_text_prefix;
      AppCompatTextView layoutAgreementTextPrefix = rootView.findViewById(id);
      if (layoutAgreementTextPrefix == null) {
        break missingId;
      }

      id = R.id.layout_we_chat_bind_entry;
      LinearLayout layoutWeChatBindEntry = rootView.findViewById(id);
      if (layoutWeChatBindEntry == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.m_account_aiv_avatar;
      AsyncImageView mAccountAivAvatar = rootView.findViewById(id);
      if (mAccountAivAvatar == null) {
        break missingId;
      }

      id = R.id.m_account_btn_cancel_bind;
      AppCompatButton mAccountBtnCancelBind = rootView.findViewById(id);
      if (mAccountBtnCancelBind == null) {
        break missingId;
      }

      id = R.id.m_account_btn_login;
      AppCompatButton mAccountBtnLogin = rootView.findViewById(id);
      if (mAccountBtnLogin == null) {
        break missingId;
      }

      id = R.id.m_account_btn_login_with_bind;
      AppCompatButton mAccountBtnLoginWithBind = rootView.findViewById(id);
      if (mAccountBtnLoginWithBind == null) {
        break missingId;
      }

      id = R.id.m_account_et_account;
      AppCompatEditText mAccountEtAccount = rootView.findViewById(id);
      if (mAccountEtAccount == null) {
        break missingId;
      }

      id = R.id.m_account_et_password;
      PasswordEditText mAccountEtPassword = rootView.findViewById(id);
      if (mAccountEtPassword == null) {
        break missingId;
      }

      id = R.id.m_account_tv_others_login;
      AppCompatTextView mAccountTvOthersLogin = rootView.findViewById(id);
      if (mAccountTvOthersLogin == null) {
        break missingId;
      }

      id = R.id.m_account_tv_welcome;
      AppCompatTextView mAccountTvWelcome = rootView.findViewById(id);
      if (mAccountTvWelcome == null) {
        break missingId;
      }

      id = R.id.m_account_vg_for_bind;
      Group mAccountVgForBind = rootView.findViewById(id);
      if (mAccountVgForBind == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this line never breaks out; a root that is not
      // a NestedScrollView throws ClassCastException here, before the last three lookups run.
      NestedScrollView scrollviewLogin = (NestedScrollView) rootView;

      id = R.id.tvForgetPwd;
      AppCompatTextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vgLoginBind;
      Group vgLoginBind = rootView.findViewById(id);
      if (vgLoginBind == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the root is passed twice, as rootView
      // and as scrollviewLogin.
      return new MAccountActivityLoginBinding((NestedScrollView) rootView, layoutAgreement,
          layoutAgreementChoice, layoutAgreementText, layoutAgreementTextPrefix,
          layoutWeChatBindEntry, lineLeft, lineRight, mAccountAivAvatar, mAccountBtnCancelBind,
          mAccountBtnLogin, mAccountBtnLoginWithBind, mAccountEtAccount, mAccountEtPassword,
          mAccountTvOthersLogin, mAccountTvWelcome, mAccountVgForBind, scrollviewLogin, tvForgetPwd,
          tvUnit, vgLoginBind);
    }
    // For example, if only tv_unit is missing, eighteen lookups pass and the root cast succeeds,
    // id holds the tv_unit id, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
