/*
 * Binds the common_publish_dialog layout: three text views and a CardView under a ConstraintLayout
 * root. Both inflate overloads finish in bind. bind resolves the four children in field order and
 * constructs the binding only when all are present. The first absent id ends the lookups and is
 * reported by resource name in a NullPointerException.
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

public final class CommonPublishDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final CardView contractCdviewUserDetail;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CommonPublishDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull CardView contractCdviewUserDetail,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.contractCdviewUserDetail = contractCdviewUserDetail;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPublishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets the root's layout params, while addView below does the attaching, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.common_publish_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPublishDialogBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups share one exit. For example, if tvContent is missing, btnDone and the card are
    // found, the third lookup breaks out, and tvTitle is never searched.
    missingId: {
      id = R.id.btnDone;
      AppCompatTextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of the root, so this card and the text views may
      // be nested at any depth in the layout.
      id = R.id.contract_cdview_user_detail;
      CardView contractCdviewUserDetail = rootView.findViewById(id);
      if (contractCdviewUserDetail == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // rather than the missing-view error.
      return new CommonPublishDialogBinding((ConstraintLayout) rootView, btnDone,
          contractCdviewUserDetail, tvContent, tvTitle);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
