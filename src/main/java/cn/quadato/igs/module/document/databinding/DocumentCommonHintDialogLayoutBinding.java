/*
 * Binds the common hint dialog layout: a close image, a card, a title and a content text under a
 * ConstraintLayout root. The one-argument inflate passes no parent. The three-argument form
 * inflates and may attach. Both end in bind, which finds every required view before it builds the
 * holder. Callers reach the views through the public final fields and the root through getRoot.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentCommonHintDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final CardView contractCdviewUserDetail;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DocumentCommonHintDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull CardView contractCdviewUserDetail,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.closeImg = closeImg;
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
  public static DocumentCommonHintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, so
    // those params are left to whatever later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentCommonHintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_common_hint_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentCommonHintDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: close image, card, content, title. If the close image is absent,
    // for example, the block exits at once with id set to close_img, and the message names that
    // resource.
    missingId: {
      id = R.id.close_img;
      AppCompatImageView closeImg = (AppCompatImageView) rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DocumentCommonHintDialogLayoutBinding((ConstraintLayout) rootView, closeImg,
          contractCdviewUserDetail, tvContent, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
