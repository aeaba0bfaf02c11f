/*
 * Gives typed access to the two OptionItemView rows of the privacy_setting_activity layout,
 * blacklistOptionItemView and momentsPrivacyOptionItemView. The inflate overloads build the layout
 * and pass its root to bind. bind finds both rows by ID, casts the root to LinearLayout and stores
 * everything in final fields through the private constructor. A missing row makes bind throw a
 * NullPointerException whose message carries that row's resource name.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;
import com.quadato.igs.module.widget.OptionItemView;

public final class PrivacySettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionItemView blacklistOptionItemView;

  @NonNull
  public final OptionItemView momentsPrivacyOptionItemView;

  private PrivacySettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull OptionItemView blacklistOptionItemView,
      @NonNull OptionItemView momentsPrivacyOptionItemView) {
    this.rootView = rootView;
    this.blacklistOptionItemView = blacklistOptionItemView;
    this.momentsPrivacyOptionItemView = momentsPrivacyOptionItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params while leaving the add under
    // attachToParent's control; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it names the first absent view;
    // blacklistOptionItemView is checked before momentsPrivacyOptionItemView.
    missingId: {
      id = R.id.blacklistOptionItemView;
      OptionItemView blacklistOptionItemView = (OptionItemView) rootView.findViewById(id);
      if (blacklistOptionItemView == null) {
        break missingId;
      }

      id = R.id.momentsPrivacyOptionItemView;
      OptionItemView momentsPrivacyOptionItemView = (OptionItemView) rootView.findViewById(id);
      if (momentsPrivacyOptionItemView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new PrivacySettingActivityBinding((LinearLayout) rootView, blacklistOptionItemView,
          momentsPrivacyOptionItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
