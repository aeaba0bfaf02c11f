/*
 * Holds typed references to the views of the activity_telephone_check layout, so screen code can
 * reach the phone, picture-code and SMS-code inputs and the controls around them without repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind can also
 * be called directly on a view that was inflated elsewhere. bind finds every required child by ID
 * and only then calls the private constructor, so an instance exists only when every view was
 * found. A missing view stops construction with an exception that names that view's resource.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.AsyncImageView;

import com.lihang.ShadowLayout;

public final class ActivityTelephoneCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatEditText edtPicCode;

  @NonNull
  public final AppCompatEditText edtSmsCode;

  @NonNull
  public final AsyncImageView ivPicCode;

  @NonNull
  public final ShadowLayout layoutGetSMSCode;

  @NonNull
  public final ShadowLayout layoutGoNext;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutPicCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvPhoneLabelPrefix;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityTelephoneCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtPhone, @NonNull AppCompatEditText edtPicCode,
      @NonNull AppCompatEditText edtSmsCode, @NonNull AsyncImageView ivPicCode,
      @NonNull ShadowLayout layoutGetSMSCode, @NonNull ShadowLayout layoutGoNext,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutPicCode,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvCountDown,
      @NonNull AppCompatTextView tvPhoneLabelPrefix) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.edtPicCode = edtPicCode;
    this.edtSmsCode = edtSmsCode;
    this.ivPicCode = ivPicCode;
    this.layoutGetSMSCode = layoutGetSMSCode;
    this.layoutGoNext = layoutGoNext;
    this.layoutInfo = layoutInfo;
    this.layoutPicCode = layoutPicCode;
    this.titleBar = titleBar;
    this.tvCountDown = tvCountDown;
    this.tvPhoneLabelPrefix = tvPhoneLabelPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelephoneCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelephoneCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is used only to resolve the root's layout
    // params, and attaching, when asked for, happens in the next step through addView. If
    // attachToParent is true, parent must be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.activity_telephone_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelephoneCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtPhone;
      AppCompatEditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtPicCode;
      AppCompatEditText edtPicCode = rootView.findViewById(id);
      if (edtPicCode == null) {
        break missingId;
      }

      id = R.id.edtSmsCode;
      AppCompatEditText edtSmsCode = rootView.findViewById(id);
      if (edtSmsCode == null) {
        break missingId;
      }

      id = R.id.ivPicCode;
      AsyncImageView ivPicCode = rootView.findViewById(id);
      if (ivPicCode == null) {
        break missingId;
      }

      id = R.id.layoutGetSMSCode;
      ShadowLayout layoutGetSMSCode = rootView.findViewById(id);
      if (layoutGetSMSCode == null) {
        break missingId;
      }

      id = R.id.layoutGoNext;
      ShadowLayout layoutGoNext = rootView.findViewById(id);
      if (layoutGoNext == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutPicCode;
      LinearLayout layoutPicCode = rootView.findViewById(id);
      if (layoutPicCode == null) {
        break missingId;
      }

      // The field is titleBar but the resource ID is title_bar, so editing the layout ID means
      // editing this lookup too.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      AppCompatTextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabelPrefix;
      AppCompatTextView tvPhoneLabelPrefix = rootView.findViewById(id);
      if (tvPhoneLabelPrefix == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast runs last, so a wrong root type
      // shows up only after every child was found.
      return new ActivityTelephoneCheckBinding((ConstraintLayout) rootView, edtPhone, edtPicCode,
          edtSmsCode, ivPicCode, layoutGetSMSCode, layoutGoNext, layoutInfo, layoutPicCode,
          titleBar, tvCountDown, tvPhoneLabelPrefix);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
