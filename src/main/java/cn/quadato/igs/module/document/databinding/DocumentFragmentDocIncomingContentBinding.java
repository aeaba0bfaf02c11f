/*
 * Holds typed references to the views of the document_fragment_doc_incoming_content layout, which
 * has a ConstraintLayout root. Both inflate overloads end in bind. bind looks up six required
 * children by id and builds an instance only when every one is found. The public fields are final,
 * so a binding stays tied to the view tree it was bound from. A fresh inflate or bind call is
 * needed for each new tree.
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

public final class DocumentFragmentDocIncomingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShadowLayout layoutFooterAction;

  @NonNull
  public final LinearLayoutCompat llClaimRegisterLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final DrawableCenterTextView tvActCheck;

  @NonNull
  public final DrawableCenterTextView tvRegisterBack;

  @NonNull
  public final DrawableCenterTextView tvRegisterDo;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private DocumentFragmentDocIncomingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout layoutFooterAction, @NonNull LinearLayoutCompat llClaimRegisterLayout,
      @NonNull RecyclerView rvContent, @NonNull DrawableCenterTextView tvActCheck,
      @NonNull DrawableCenterTextView tvRegisterBack, @NonNull DrawableCenterTextView tvRegisterDo) {
    this.root = rootView;
    this.layoutFooterAction = layoutFooterAction;
    this.llClaimRegisterLayout = llClaimRegisterLayout;
    this.rvContent = rvContent;
    this.tvActCheck = tvActCheck;
    this.tvRegisterBack = tvRegisterBack;
    this.tvRegisterDo = tvRegisterDo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentFragmentDocIncomingContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentFragmentDocIncomingContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build suitable layout params, but attachToRoot is
    // false so the call returns the inflated view itself rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.document_fragment_doc_incoming_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentFragmentDocIncomingContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Lookups run in order and the first null leaves this block, skipping the constructor; for
    // example, a missing rvContent leaves id equal to R.id.rvContent, and the exception below
    // names that resource.
    missingId: {
      id = R.id.layoutFooterAction;
      ShadowLayout layoutFooterAction = rootView.findViewById(id);
      if (layoutFooterAction == null) {
        break missingId;
      }

      id = R.id.ll_claim_register_layout;
      LinearLayoutCompat llClaimRegisterLayout = rootView.findViewById(id);
      if (llClaimRegisterLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvActCheck;
      DrawableCenterTextView tvActCheck = rootView.findViewById(id);
      if (tvActCheck == null) {
        break missingId;
      }

      id = R.id.tv_register_back;
      DrawableCenterTextView tvRegisterBack = rootView.findViewById(id);
      if (tvRegisterBack == null) {
        break missingId;
      }

      id = R.id.tv_register_do;
      DrawableCenterTextView tvRegisterDo = rootView.findViewById(id);
      if (tvRegisterDo == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new DocumentFragmentDocIncomingContentBinding((ConstraintLayout) rootView,
          layoutFooterAction, llClaimRegisterLayout, rvContent, tvActCheck, tvRegisterBack,
          tvRegisterDo);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
