/*
 * Binds ui_view_float_action_button to typed fields. The ConstraintLayout root doubles as
 * floatActionLayout, and bind also finds an icon image view and a text view under it. inflate
 * builds the tree and passes it to bind, which builds the binding only when both child lookups
 * succeed. Otherwise it throws a NullPointerException naming the first absent id.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class UiViewFloatActionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout floatActionLayout;

  @NonNull
  public final AppCompatImageView floatActionIcon;

  @NonNull
  public final AppCompatTextView floatActionText;

  private UiViewFloatActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout uiCrlFloatActionButton,
      @NonNull AppCompatImageView uiIvFloatActionButton,
      @NonNull AppCompatTextView uiTvFloatActionButton) {
    this.root = rootView;
    // floatActionLayout and getRoot return the same object, so changing one changes what the other
    // shows.
    this.floatActionLayout = uiCrlFloatActionButton;
    this.floatActionIcon = uiIvFloatActionButton;
    this.floatActionText = uiTvFloatActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiViewFloatActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewFloatActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. addView attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ui_view_float_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewFloatActionButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as the layout field, so it is not searched by id and cannot cause
      // the missing-view error. A root of another type throws ClassCastException here instead.
      ConstraintLayout crlFloatActionButton = (ConstraintLayout) rootView;

      // The icon is searched before the text. If both are absent, only ui_iv_float_action_button
      // is named.
      id = R.id.ui_iv_float_action_button;
      AppCompatImageView ivFloatActionButton = rootView.findViewById(id);
      if (ivFloatActionButton == null) {
        break missingId;
      }

      id = R.id.ui_tv_float_action_button;
      AppCompatTextView tvFloatActionButton = rootView.findViewById(id);
      if (tvFloatActionButton == null) {
        break missingId;
      }

      return new UiViewFloatActionButtonBinding((ConstraintLayout) rootView,
          crlFloatActionButton, ivFloatActionButton, tvFloatActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
