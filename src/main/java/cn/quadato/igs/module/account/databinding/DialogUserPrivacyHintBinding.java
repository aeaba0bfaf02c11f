/*
 * Gives typed access to the views of the dialog_user_privacy_hint layout: a scrollable content
 * area, its text and label, two action text views and two divider views. inflate creates the tree
 * and delegates to bind. bind must find every one of these views before the private constructor
 * runs, so a returned instance never holds a missing view. A missing view makes bind throw with
 * that view's resource name.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;

public final class DialogUserPrivacyHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVertical;

  /**
   * The lookup assigns straight to ScrollView, so the layout's svContent must be a ScrollView or a
   * subclass.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final AppCompatTextView tvAgree;

  /**
   * This layout has a cancel text view, but the smart-hint variant does not, so code shared by
   * both dialogs cannot rely on this field.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLabel;

  private DialogUserPrivacyHintBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dividerVertical, @NonNull ScrollView svContent,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerVertical = dividerVertical;
    this.svContent = svContent;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacyHintBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; a true attachToParent adds the root afterwards and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_privacy_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerVertical;
      View dividerVertical = rootView.findViewById(id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      AppCompatTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child lookup succeeded.
      return new DialogUserPrivacyHintBinding((ConstraintLayout) rootView, divider, dividerVertical,
          svContent, tvAgree, tvCancel, tvContent, tvLabel);
    }
    // Reached only after a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
