/*
 * Binds the child views of the dialog_recommend_layout layout to final fields, so dialog code can
 * fill and wire them directly. The inflate overloads create the view tree and hand its root to
 * bind. bind resolves each view by ID before the private constructor runs. bind throws as soon as
 * a required view is absent and names the first one it misses. It also requires the layout root to
 * be a ConstraintLayout.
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
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class DialogRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDialogLogo;

  /**
   * Declared as AsyncImageView, so the ivQrcode view in the layout must be that class or a
   * subclass. Otherwise the assignment from findViewById's generic result throws a
   * ClassCastException.
   */
  @NonNull
  public final AsyncImageView ivQrcode;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatTextView tvDialogDescribe;

  @NonNull
  public final AppCompatTextView tvDialogName;

  @NonNull
  public final AppCompatTextView tvQrDescribe;

  /**
   * Typed as a plain View because bind only needs it to exist, not any particular widget
   * behaviour.
   */
  @NonNull
  public final View viewLine;

  private DialogRecommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDialogLogo, @NonNull AsyncImageView ivQrcode,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatTextView tvDialogDescribe,
      @NonNull AppCompatTextView tvDialogName, @NonNull AppCompatTextView tvQrDescribe,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDialogLogo = ivDialogLogo;
    this.ivQrcode = ivQrcode;
    this.ivShare = ivShare;
    this.tvDialogDescribe = tvDialogDescribe;
    this.tvDialogName = tvDialogName;
    this.tvQrDescribe = tvQrDescribe;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDialogLogo;
      AppCompatImageView ivDialogLogo = rootView.findViewById(id);
      if (ivDialogLogo == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      AsyncImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvDialogDescribe;
      AppCompatTextView tvDialogDescribe = rootView.findViewById(id);
      if (tvDialogDescribe == null) {
        break missingId;
      }

      id = R.id.tvDialogName;
      AppCompatTextView tvDialogName = rootView.findViewById(id);
      if (tvDialogName == null) {
        break missingId;
      }

      // These last two lookups use snake_case IDs, tv_qr_describe and view_line, that differ from
      // their field names, so both sides must stay in step.
      id = R.id.tv_qr_describe;
      AppCompatTextView tvQrDescribe = rootView.findViewById(id);
      if (tvQrDescribe == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogRecommendLayoutBinding((ConstraintLayout) rootView, ivDialogLogo, ivQrcode,
          ivShare, tvDialogDescribe, tvDialogName, tvQrDescribe, viewLine);
    }
    // Reached only through a break, so id is always the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
