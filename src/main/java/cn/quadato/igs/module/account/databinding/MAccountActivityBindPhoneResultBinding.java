/*
 * Inflates the layout m_account_activity_bind_phone_result and binds its four required views (an
 * image, a title bar and two text views) to final fields. Either inflate overload passes the root
 * to bind. bind checks each id in order and either builds the object or throws
 * NullPointerException naming the first view it could not find.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class MAccountActivityBindPhoneResultBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bindPhoneIvPhone;

  @NonNull
  public final TitleBar bindPhoneTitlebarResult;

  @NonNull
  public final AppCompatTextView bindPhoneTvChangePhone;

  @NonNull
  public final AppCompatTextView bindPhoneTvPhone;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private MAccountActivityBindPhoneResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bindPhoneIvPhone, @NonNull TitleBar bindPhoneTitlebarResult,
      @NonNull AppCompatTextView bindPhoneTvChangePhone,
      @NonNull AppCompatTextView bindPhoneTvPhone) {
    this.rootView = rootView;
    this.bindPhoneIvPhone = bindPhoneIvPhone;
    this.bindPhoneTitlebarResult = bindPhoneTitlebarResult;
    this.bindPhoneTvChangePhone = bindPhoneTvChangePhone;
    this.bindPhoneTvPhone = bindPhoneTvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MAccountActivityBindPhoneResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MAccountActivityBindPhoneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params from it, but it attaches
    // nothing; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.m_account_activity_bind_phone_result, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MAccountActivityBindPhoneResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.bind_phone_iv_phone;
      AppCompatImageView bindPhoneIvPhone = rootView.findViewById(id);
      if (bindPhoneIvPhone == null) {
        break missingId;
      }

      id = R.id.bind_phone_titlebar_result;
      TitleBar bindPhoneTitlebarResult = rootView.findViewById(id);
      if (bindPhoneTitlebarResult == null) {
        break missingId;
      }

      id = R.id.bind_phone_tv_change_phone;
      AppCompatTextView bindPhoneTvChangePhone = rootView.findViewById(id);
      if (bindPhoneTvChangePhone == null) {
        break missingId;
      }

      id = R.id.bind_phone_tv_phone;
      AppCompatTextView bindPhoneTvPhone = rootView.findViewById(id);
      if (bindPhoneTvPhone == null) {
        break missingId;
      }

      // A root of any other class than ConstraintLayout throws ClassCastException here.
      return new MAccountActivityBindPhoneResultBinding((ConstraintLayout) rootView, bindPhoneIvPhone,
          bindPhoneTitlebarResult, bindPhoneTvChangePhone, bindPhoneTvPhone);
    }
    // If the last lookup fails, the three before it passed and id holds that view's id, which
    // getResourceName expands to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
