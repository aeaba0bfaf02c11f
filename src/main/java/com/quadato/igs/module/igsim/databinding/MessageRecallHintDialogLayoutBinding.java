/*
 * Inflates or binds the message recall hint dialog layout and exposes its card, content text and
 * OK text as fields. Both inflate overloads end in bind, which finds each child by ID in a fixed
 * order and builds the object only once all three are present. The first missing child aborts the
 * call with an exception naming its resource.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class MessageRecallHintDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a ConstraintLayout, or the cast at construction
   * fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contractCdviewUserDetail;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvOk;

  private MessageRecallHintDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contractCdviewUserDetail, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.contractCdviewUserDetail = contractCdviewUserDetail;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageRecallHintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageRecallHintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params and attaching is
    // done below by hand; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.message_recall_hint_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageRecallHintDialogLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run card, then content, then OK; if several are missing, only the first in this
      // order is reported.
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

      id = R.id.tvOk;
      AppCompatTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new MessageRecallHintDialogLayoutBinding((ConstraintLayout) rootView,
          contractCdviewUserDetail, tvContent, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
