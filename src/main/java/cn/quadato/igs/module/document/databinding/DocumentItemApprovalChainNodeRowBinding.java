/*
 * Binds the document_item_approval_chain_node_row layout: a ConstraintLayout root with a text view
 * under tvNodeName and a plain view under vLineBottom. inflate builds the tree and calls bind.
 * bind requires both views, checks tvNodeName first, and throws NullPointerException naming the
 * first absent id.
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

public final class DocumentItemApprovalChainNodeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nodeName;

  /**
   * Declared as plain View, so any view class works for vLineBottom; bind checks only that it
   * exists.
   */
  @NonNull
  public final View lineBottom;

  private DocumentItemApprovalChainNodeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nodeName, @NonNull View lineBottom) {
    this.rootView = rootView;
    this.nodeName = nodeName;
    this.lineBottom = lineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemApprovalChainNodeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemApprovalChainNodeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches the root when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.document_item_approval_chain_node_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemApprovalChainNodeRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNodeName;
      AppCompatTextView nodeName = rootView.findViewById(id);
      if (nodeName == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another class passes both lookups but fails
      // here with ClassCastException.
      return new DocumentItemApprovalChainNodeRowBinding((ConstraintLayout) rootView, nodeName,
          lineBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
