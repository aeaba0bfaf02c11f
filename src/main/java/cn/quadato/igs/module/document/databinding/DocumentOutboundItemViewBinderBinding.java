/*
 * Binds the outbound list item layout to typed fields: inflate builds the view tree from its
 * layout resource and hands it to bind, which looks up seven child views by ID and keeps them next
 * to the ConstraintLayout root. Callers either inflate a fresh tree or pass an existing view
 * straight to bind. Either path returns a binding whose fields all hold found views, or throws an
 * exception naming the first ID it could not find.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

@SuppressWarnings("all")
public final class DocumentOutboundItemViewBinderBinding implements ViewBinding {
  /**
   * The root of the bound tree, reachable only through getRoot so callers cannot swap it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView docListTitle;

  @NonNull
  public final AppCompatTextView docWzText;

  @NonNull
  public final AppCompatTextView docWzTitle;

  @NonNull
  public final LinearLayoutCompat docWzTitleLayout;

  @NonNull
  public final DrawableCenterTextView outboundTitle;

  @NonNull
  public final View outboundLine;

  @NonNull
  public final AppCompatImageView urgencyImage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DocumentOutboundItemViewBinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView documentTvDocListTitle,
      @NonNull AppCompatTextView documentTvDocWz, @NonNull AppCompatTextView documentTvDocWzTitle,
      @NonNull LinearLayoutCompat documentTvDocWzTitleLayout,
      @NonNull DrawableCenterTextView documentTvOutboundTitle,
      @NonNull View documentViewOutboundLine, @NonNull AppCompatImageView ivUrgency) {
    this.rootView = rootView;
    this.docListTitle = documentTvDocListTitle;
    this.docWzText = documentTvDocWz;
    this.docWzTitle = documentTvDocWzTitle;
    this.docWzTitleLayout = documentTvDocWzTitleLayout;
    this.outboundTitle = documentTvOutboundTitle;
    this.outboundLine = documentViewOutboundLine;
    this.urgencyImage = ivUrgency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentOutboundItemViewBinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentOutboundItemViewBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view; the add is done by hand below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.document_outbound_item_view_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentOutboundItemViewBinderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the exception with id still set to that lookup. Lookups run from
    // document_tv_doc_list_title down to ivUrgency, so if two views are missing only the earlier
    // one is reported.
    missingId: {
      id = R.id.document_tv_doc_list_title;
      AppCompatTextView documentTvDocListTitle = rootView.findViewById(id);
      if (documentTvDocListTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_wz;
      AppCompatTextView documentTvDocWz = rootView.findViewById(id);
      if (documentTvDocWz == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_wz_title;
      AppCompatTextView documentTvDocWzTitle = rootView.findViewById(id);
      if (documentTvDocWzTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_wz_title_layout;
      LinearLayoutCompat documentTvDocWzTitleLayout = rootView.findViewById(id);
      if (documentTvDocWzTitleLayout == null) {
        break missingId;
      }

      id = R.id.document_tv_outbound_title;
      DrawableCenterTextView documentTvOutboundTitle = rootView.findViewById(id);
      if (documentTvOutboundTitle == null) {
        break missingId;
      }

      id = R.id.document_view_outbound_line;
      View documentViewOutboundLine = rootView.findViewById(id);
      if (documentViewOutboundLine == null) {
        break missingId;
      }

      id = R.id.ivUrgency;
      AppCompatImageView ivUrgency = rootView.findViewById(id);
      if (ivUrgency == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a view of another type passed to bind
      // throws ClassCastException here.
      return new DocumentOutboundItemViewBinderBinding((ConstraintLayout) rootView,
          documentTvDocListTitle, documentTvDocWz, documentTvDocWzTitle,
          documentTvDocWzTitleLayout, documentTvOutboundTitle, documentViewOutboundLine, ivUrgency);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
