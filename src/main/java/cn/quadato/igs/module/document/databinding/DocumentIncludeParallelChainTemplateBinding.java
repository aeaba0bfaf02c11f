/*
 * Binds the document_include_parallel_chain_template layout, which holds four rows with IDs p1 to
 * p4 and a tvMore text view. Each row view is wrapped in its own
 * DocumentItemApprovalHeadRowBinding, so callers reach a row's children through item1 to item4.
 * bind walks the IDs in order, binding each row as soon as it is found, and stops at the first
 * missing one.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

public final class DocumentIncludeParallelChainTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * item1 to item4 map to layout IDs p1 to p4 in that order; the field names do not follow the
   * IDs.
   */
  @NonNull
  public final DocumentItemApprovalHeadRowBinding item1;

  @NonNull
  public final DocumentItemApprovalHeadRowBinding item2;

  @NonNull
  public final DocumentItemApprovalHeadRowBinding item3;

  @NonNull
  public final DocumentItemApprovalHeadRowBinding item4;

  @NonNull
  public final DrawableCenterTextView moreText;

  private DocumentIncludeParallelChainTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull DocumentItemApprovalHeadRowBinding p1,
      @NonNull DocumentItemApprovalHeadRowBinding p2,
      @NonNull DocumentItemApprovalHeadRowBinding p3,
      @NonNull DocumentItemApprovalHeadRowBinding p4, @NonNull DrawableCenterTextView tvMore) {
    this.rootView = rootView;
    this.item1 = p1;
    this.item2 = p2;
    this.item3 = p3;
    this.item4 = p4;
    this.moreText = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentIncludeParallelChainTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentIncludeParallelChainTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's own root, which bind needs. Attaching to
    // parent happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.document_include_parallel_chain_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentIncludeParallelChainTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p1;
      View p1 = rootView.findViewById(id);
      if (p1 == null) {
        break missingId;
      }
      // The row binding is created as soon as p1 is found, so rows are wrapped in the order p1,
      // p2, p3, p4, and tvMore is checked only after all four.
      DocumentItemApprovalHeadRowBinding item1 = DocumentItemApprovalHeadRowBinding.bind(p1);

      id = R.id.p2;
      View p2 = rootView.findViewById(id);
      if (p2 == null) {
        break missingId;
      }
      DocumentItemApprovalHeadRowBinding item2 = DocumentItemApprovalHeadRowBinding.bind(p2);

      id = R.id.p3;
      View p3 = rootView.findViewById(id);
      if (p3 == null) {
        break missingId;
      }
      DocumentItemApprovalHeadRowBinding item3 = DocumentItemApprovalHeadRowBinding.bind(p3);

      id = R.id.p4;
      View p4 = rootView.findViewById(id);
      if (p4 == null) {
        break missingId;
      }
      DocumentItemApprovalHeadRowBinding item4 = DocumentItemApprovalHeadRowBinding.bind(p4);

      // tvMore is looked up on rootView, not inside a row, and is checked last. If all four rows
      // exist but tvMore does not, the message names tvMore.
      id = R.id.tvMore;
      DrawableCenterTextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      return new DocumentIncludeParallelChainTemplateBinding((ConstraintLayout) rootView, item1,
          item2, item3, item4, moreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
