/*
 * Gives typed access to a hint dialog layout with a ConstraintLayout root holding a CardView
 * container, a divider, content text, and cancel and OK text views. Callers either inflate the
 * common_hint_dialog layout or pass an existing view to bind. bind checks the five children in a
 * fixed order and throws for the first one missing, so a returned binding never holds a null
 * field.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class CommonHintDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contractCdviewUserDetail;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvOk;

  private CommonHintDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contractCdviewUserDetail, @NonNull View divider,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.contractCdviewUserDetail = contractCdviewUserDetail;
    this.divider = divider;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets the parent set the root's layout params without adding
   * the root to it. When attachToParent is true the root is added afterwards, which requires
   * parent to be non-null.
   */
  @NonNull
  public static CommonHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHintDialogBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block works as an early exit. Any failed lookup breaks out with id still
    // holding that lookup's id, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.contract_cdview_user_detail;
      CardView contractCdviewUserDetail = rootView.findViewById(id);
      if (contractCdviewUserDetail == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.tvOk;
      AppCompatTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new CommonHintDialogBinding((ConstraintLayout) rootView, contractCdviewUserDetail,
          divider, tvCancel, tvContent, tvOk);
    }
    // Only reached through a break; the resource name gives a readable form of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
