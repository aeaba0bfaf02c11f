/*
 * Binds the document_fragment_doc_outbound_content layout, a ConstraintLayout root with seven
 * required children. These are a footer ShadowLayout, a bottom action row, a RecyclerView and four
 * DrawableCenterTextView buttons. Inflation goes through the inflate overloads, which delegate to
 * bind. bind resolves every child with findViewById, which searches the root and its descendants.
 * It throws as soon as one id has no view.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

import com.lihang.ShadowLayout;

public final class DocumentFragmentDocOutboundContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShadowLayout layoutFooterAction;

  @NonNull
  public final LinearLayoutCompat llBottomLayoutAction;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final DrawableCenterTextView tvDiscard;

  @NonNull
  public final DrawableCenterTextView tvLeftButton;

  @NonNull
  public final DrawableCenterTextView tvRestore;

  @NonNull
  public final DrawableCenterTextView tvRightButton;

  /**
   * Reachable only from bind, so each field is guaranteed non-null once an instance exists.
   */
  private DocumentFragmentDocOutboundContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout layoutFooterAction, @NonNull LinearLayoutCompat llBottomLayoutAction,
      @NonNull RecyclerView rvContent, @NonNull DrawableCenterTextView tvDiscard,
      @NonNull DrawableCenterTextView tvLeftButton, @NonNull DrawableCenterTextView tvRestore,
      @NonNull DrawableCenterTextView tvRightButton) {
    this.root = rootView;
    this.layoutFooterAction = layoutFooterAction;
    this.llBottomLayoutAction = llBottomLayoutAction;
    this.rvContent = rvContent;
    this.tvDiscard = tvDiscard;
    this.tvLeftButton = tvLeftButton;
    this.tvRestore = tvRestore;
    this.tvRightButton = tvRightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentFragmentDocOutboundContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentFragmentDocOutboundContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root; when
    // attachToParent is true the root is added to the parent afterwards, and the returned binding
    // always wraps the inflated root.
    View root = inflater.inflate(R.layout.document_fragment_doc_outbound_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentFragmentDocOutboundContentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the throw after the block can report exactly
    // which view was absent.
    int id;
    // Breaking out of this labeled block is the failure path: control skips the return and reaches
    // the exception, and the remaining lookups are not attempted.
    missingId: {
      id = R.id.layoutFooterAction;
      ShadowLayout layoutFooterAction = rootView.findViewById(id);
      if (layoutFooterAction == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout_action;
      LinearLayoutCompat llBottomLayoutAction = rootView.findViewById(id);
      if (llBottomLayoutAction == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_discard;
      DrawableCenterTextView tvDiscard = rootView.findViewById(id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tv_left_button;
      DrawableCenterTextView tvLeftButton = rootView.findViewById(id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      DrawableCenterTextView tvRestore = rootView.findViewById(id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_right_button;
      DrawableCenterTextView tvRightButton = rootView.findViewById(id);
      if (tvRightButton == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new DocumentFragmentDocOutboundContentBinding((ConstraintLayout) rootView,
          layoutFooterAction, llBottomLayoutAction, rvContent, tvDiscard, tvLeftButton, tvRestore,
          tvRightButton);
    }
    // If tvRestore were the first missing view, id would be R.id.tvRestore and the message would
    // end with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
