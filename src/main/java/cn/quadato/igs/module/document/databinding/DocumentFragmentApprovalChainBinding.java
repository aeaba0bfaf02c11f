/*
 * Binds a fragment layout whose RelativeLayout root holds a list, a bottom card and a
 * DrawableCenterTextView button from the app's widget package. inflate creates the tree and
 * delegates to bind. bind finds the three required views in order and wraps them with the root. If
 * any one is absent, it throws an exception naming the first missing ID.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

public final class DocumentFragmentApprovalChainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableCenterTextView btnModify;

  @NonNull
  public final CardView cardBottomBtnLayout;

  @NonNull
  public final RecyclerView rvContent;

  private DocumentFragmentApprovalChainBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableCenterTextView btnModify, @NonNull CardView cardBottomBtnLayout,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.cardBottomBtnLayout = cardBottomBtnLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentFragmentApprovalChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentFragmentApprovalChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout's root, which
    // bind needs. Attaching happens afterwards and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.document_fragment_approval_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentFragmentApprovalChainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_modify;
      // The cast needs the view under this ID to be a DrawableCenterTextView or a subclass of it.
      DrawableCenterTextView btnModify = (DrawableCenterTextView) rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.card_bottom_btn_layout;
      CardView cardBottomBtnLayout = (CardView) rootView.findViewById(id);
      if (cardBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a RelativeLayout for the
      // cast to pass.
      return new DocumentFragmentApprovalChainBinding((RelativeLayout) rootView, btnModify,
          cardBottomBtnLayout, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
