/*
 * Binds the hint dialog layout: a card, a title text, a content text and an OK text under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind checks the four
 * required IDs in a fixed order and returns a holder whose final fields point at those views. The
 * first ID that is not found ends the search and becomes the exception message.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentBlePencileHintDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contractCdviewUserDetail;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DocumentBlePencileHintDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contractCdviewUserDetail, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.contractCdviewUserDetail = contractCdviewUserDetail;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentBlePencileHintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentBlePencileHintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must receive the inflated root, not parent, so attaching waits for the addView below. A
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.document_ble_pencile_hint_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentBlePencileHintDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out, id still
    // holds the failing ID, and views later in the order are not checked.
    missingId: {
      id = R.id.contract_cdview_user_detail;
      CardView contractCdviewUserDetail = (CardView) rootView.findViewById(id);
      if (contractCdviewUserDetail == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = (AppCompatTextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException rather than the missing-view error.
      return new DocumentBlePencileHintDialogLayoutBinding((ConstraintLayout) rootView,
          contractCdviewUserDetail, tvContent, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
