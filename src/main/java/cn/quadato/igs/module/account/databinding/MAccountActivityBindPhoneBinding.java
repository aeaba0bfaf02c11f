/*
 * Inflates the layout m_account_activity_bind_phone and exposes its thirteen required views (edit
 * fields, text views, containers and a title bar) as final fields. Control flows from either
 * inflate overload into bind. bind resolves the ids one by one in a fixed order and stops at the
 * first one it cannot find. Only a full set of views reaches the private constructor, so a built
 * instance never holds a null view. A failed lookup becomes a NullPointerException that carries
 * that view's resource name.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class MAccountActivityBindPhoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object passed to bind, cast to ConstraintLayout,
   * and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null, because the constructor is private and bind
   * calls it only after all thirteen lookups succeeded.
   */
  @NonNull
  public final AppCompatEditText bindPhoneEt1;

  @NonNull
  public final AppCompatEditText bindPhoneEt2;

  @NonNull
  public final LinearLayoutCompat bindPhoneLlContent;

  @NonNull
  public final RelativeLayout bindPhoneRelInputPhone;

  @NonNull
  public final TitleBar bindPhoneTitlebar;

  @NonNull
  public final AppCompatTextView bindPhoneTv1;

  @NonNull
  public final AppCompatTextView bindPhoneTv2;

  @NonNull
  public final AppCompatTextView bindPhoneTvCode;

  @NonNull
  public final AppCompatTextView bindPhoneTvConfirm;

  @NonNull
  public final AppCompatTextView bindPhoneTvIcon1;

  @NonNull
  public final AppCompatTextView bindPhoneTvIcon2;

  @NonNull
  public final AppCompatTextView bindPhoneTvVerifyDescribe;

  @NonNull
  public final AppCompatTextView bindPhoneTvVerifyPhone;

  /**
   * Stores the references only; the checks that make them non-null happen in bind.
   */
  private MAccountActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText bindPhoneEt1, @NonNull AppCompatEditText bindPhoneEt2,
      @NonNull LinearLayoutCompat bindPhoneLlContent,
      @NonNull RelativeLayout bindPhoneRelInputPhone, @NonNull TitleBar bindPhoneTitlebar,
      @NonNull AppCompatTextView bindPhoneTv1, @NonNull AppCompatTextView bindPhoneTv2,
      @NonNull AppCompatTextView bindPhoneTvCode, @NonNull AppCompatTextView bindPhoneTvConfirm,
      @NonNull AppCompatTextView bindPhoneTvIcon1, @NonNull AppCompatTextView bindPhoneTvIcon2,
      @NonNull AppCompatTextView bindPhoneTvVerifyDescribe,
      @NonNull AppCompatTextView bindPhoneTvVerifyPhone) {
    this.rootView = rootView;
    this.bindPhoneEt1 = bindPhoneEt1;
    this.bindPhoneEt2 = bindPhoneEt2;
    this.bindPhoneLlContent = bindPhoneLlContent;
    this.bindPhoneRelInputPhone = bindPhoneRelInputPhone;
    this.bindPhoneTitlebar = bindPhoneTitlebar;
    this.bindPhoneTv1 = bindPhoneTv1;
    this.bindPhoneTv2 = bindPhoneTv2;
    this.bindPhoneTvCode = bindPhoneTvCode;
    this.bindPhoneTvConfirm = bindPhoneTvConfirm;
    this.bindPhoneTvIcon1 = bindPhoneTvIcon1;
    this.bindPhoneTvIcon2 = bindPhoneTvIcon2;
    this.bindPhoneTvVerifyDescribe = bindPhoneTvVerifyDescribe;
    this.bindPhoneTvVerifyPhone = bindPhoneTvVerifyPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the XML are
   * not resolved against any container.
   */
  @NonNull
  public static MAccountActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MAccountActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root; any attaching is
    // done by hand next.
    View root = inflater.inflate(R.layout.m_account_activity_bind_phone, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MAccountActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Each lookup searches rootView and all its descendants; the first matching view is taken if
      // an id appears twice.
      id = R.id.bind_phone_et_1;
      // findViewById is generic, so the result is cast to the declared type here; a view with this
      // id but another class throws ClassCastException instead of breaking out.
      AppCompatEditText bindPhoneEt1 = rootView.findViewById(id);
      if (bindPhoneEt1 == null) {
        break missingId;
      }

      id = R.id.bind_phone_et_2;
      AppCompatEditText bindPhoneEt2 = rootView.findViewById(id);
      if (bindPhoneEt2 == null) {
        break missingId;
      }

      id = R.id.bind_phone_ll_content;
      LinearLayoutCompat bindPhoneLlContent = rootView.findViewById(id);
      if (bindPhoneLlContent == null) {
        break missingId;
      }

      id = R.id.bind_phone_rel_input_phone;
      RelativeLayout bindPhoneRelInputPhone = rootView.findViewById(id);
      if (bindPhoneRelInputPhone == null) {
        break missingId;
      }

      id = R.id.bind_phone_titlebar;
      TitleBar bindPhoneTitlebar = rootView.findViewById(id);
      if (bindPhoneTitlebar == null) {
        break missingId;
      }

      id = R.id.bind_phone_tv_1;
      AppCompatTextView bindPhoneTv1 = rootView.findViewById(id);
      if (bindPhoneTv1 == null) {
        break missingId;
      }

      id = R.id.bind_phone_tv_2;
      AppCompatTextView bindPhoneTv2 = rootView.findViewById(id);
      if (bindPhoneTv2 == null) {
        break missingId;
      }

      id = R.id.bind_phone_tv_code;
      AppCompatTextView bindPhoneTvCode = rootView.findViewById(id);
      if (bindPhoneTvCode == null) {
        break missingId;
      }

      id = R.id.bind_phone_tv_confirm;
      AppCompatTextView bindPhoneTvConfirm = rootView.findViewById(id);
      if (bindPhoneTvConfirm == null) {
        break missingId;
      }

      id = R.id.bind_phone_tv_icon_1;
      AppCompatTextView bindPhoneTvIcon1 = rootView.findViewById(id);
      if (bindPhoneTvIcon1 == null) {
        break missingId;
      }

      id = R.id.bind_phone_tv_icon_2;
      AppCompatTextView bindPhoneTvIcon2 = rootView.findViewById(id);
      if (bindPhoneTvIcon2 == null) {
        break missingId;
      }

      id = R.id.bind_phone_tv_verify_describe;
      AppCompatTextView bindPhoneTvVerifyDescribe = rootView.findViewById(id);
      if (bindPhoneTvVerifyDescribe == null) {
        break missingId;
      }

      id = R.id.bind_phone_tv_verify_phone;
      AppCompatTextView bindPhoneTvVerifyPhone = rootView.findViewById(id);
      if (bindPhoneTvVerifyPhone == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups passed; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new MAccountActivityBindPhoneBinding((ConstraintLayout) rootView, bindPhoneEt1,
          bindPhoneEt2, bindPhoneLlContent, bindPhoneRelInputPhone, bindPhoneTitlebar,
          bindPhoneTv1, bindPhoneTv2, bindPhoneTvCode, bindPhoneTvConfirm, bindPhoneTvIcon1,
          bindPhoneTvIcon2, bindPhoneTvVerifyDescribe, bindPhoneTvVerifyPhone);
    }
    // For example, if only the confirm text view is missing, the eight lookups before it pass, id
    // holds the confirm view's id, and getResourceName turns it into the package:type/entry name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
