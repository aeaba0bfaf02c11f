/*
 * Binds the views of the dialog_user_privacy_smart_hint layout to final fields for the dialog that
 * shows it. It has the same dividers, scroll area, label and content text as the plain privacy
 * hint, but a single action text view. The inflate overloads build the tree and pass its root to
 * bind. bind finds each view by ID and throws, naming the first missing one, before any instance
 * is created.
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

public final class DialogUserPrivacySmartHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final ScrollView svContent;

  /**
   * The only action text view in this layout. Unlike the plain privacy hint, there is no cancel
   * view to bind.
   */
  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLabel;

  private DialogUserPrivacySmartHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View dividerVertical, @NonNull ScrollView svContent,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerVertical = dividerVertical;
    this.svContent = svContent;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacySmartHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacySmartHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_user_privacy_smart_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacySmartHintBinding bind(@NonNull View rootView) {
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

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogUserPrivacySmartHintBinding((ConstraintLayout) rootView, divider,
          dividerVertical, svContent, tvAgree, tvContent, tvLabel);
    }
    // Runs only after a break, so the message always names an ID that was actually not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
