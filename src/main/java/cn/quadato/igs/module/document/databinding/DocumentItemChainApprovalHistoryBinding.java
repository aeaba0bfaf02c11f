/*
 * Binds the chain approval-history item under a ConstraintLayout root. It holds a divider view, a
 * DrawableCenterTextView key and an AppCompatTextView value. bind resolves divider, key and value
 * in that order, and the first absent one stops the search with a NullPointerException carrying
 * its id name.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

public final class DocumentItemChainApprovalHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final DrawableCenterTextView key;

  @NonNull
  public final AppCompatTextView value;

  /**
   * tvKey and tvValue are stored as key and value, and divider keeps its name.
   */
  private DocumentItemChainApprovalHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull DrawableCenterTextView tvKey,
      @NonNull AppCompatTextView tvValue) {
    this.root = rootView;
    this.divider = divider;
    this.key = tvKey;
    this.value = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentItemChainApprovalHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemChainApprovalHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root rather than the parent, which bind
    // needs for its cast; addView then attaches, so the parent must be non-null in that case.
    View root = inflater.inflate(R.layout.document_item_chain_approval_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemChainApprovalHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The DrawableCenterTextView type is enforced only by the implicit cast on assignment, so a
      // view with this id of another class throws ClassCastException rather than the missing-view
      // error.
      id = R.id.tvKey;
      DrawableCenterTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new DocumentItemChainApprovalHistoryBinding((ConstraintLayout) rootView, divider,
          tvKey, tvValue);
    }
    // Reached only through a break; converts the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
