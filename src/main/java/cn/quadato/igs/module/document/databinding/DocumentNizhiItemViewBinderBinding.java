/*
 * Holds typed references to the thirteen children of the R.layout.document_nizhi_item_view_binder
 * row, which has a ConstraintLayout root. Three of the children are LinearLayoutCompat containers,
 * seven are AppCompatTextView, and the rest are a custom DrawableCenterTextView, a plain View and
 * an image view. inflate builds the tree and then hands it to bind. bind looks up the children one
 * by one in the order of the fields and stops at the first absent one. A returned holder therefore
 * has every reference set, and a broken layout fails at bind time with the missing id's resource
 * name in the message.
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

public final class DocumentNizhiItemViewBinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView documentTvDocListTitle;

  @NonNull
  public final AppCompatTextView documentTvDocWz;

  @NonNull
  public final AppCompatTextView documentTvDocWzTitle;

  /**
   * This container is looked up on its own id, separately from the text views whose names it
   * shares. Removing it from the layout breaks bind even if those text views remain.
   */
  @NonNull
  public final LinearLayoutCompat documentTvDocWzTitleLayout;

  @NonNull
  public final AppCompatTextView documentTvDocZcTime;

  @NonNull
  public final AppCompatTextView documentTvDocZcTimeTitle;

  /**
   * Like the other two containers, it is required on its own. Toggling its visibility affects
   * whatever the layout nests inside it.
   */
  @NonNull
  public final LinearLayoutCompat documentTvDocZcTimeTitleLayout;

  @NonNull
  public final AppCompatTextView documentTvDocZt;

  @NonNull
  public final AppCompatTextView documentTvDocZtTitle;

  /**
   * The third required container. Dropping any one of the three from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayoutCompat documentTvDocZtTitleLayout;

  /**
   * A custom widget from cn.quadato.igs.ui.widget. The layout must declare that class or a
   * subclass at this id, because the generic findViewById result is cast on assignment and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final DrawableCenterTextView documentTvNizhiTitle;

  /**
   * Typed only as View, because bind needs nothing more than its presence.
   */
  @NonNull
  public final View documentViewNizhiLine;

  /**
   * Required like every other child. bind throws if the layout lacks it, even when callers hide
   * it.
   */
  @NonNull
  public final AppCompatImageView ivUrgency;

  /**
   * Only bind calls this constructor. Seven arguments share the AppCompatTextView type, so the
   * order of bind's call must match this signature exactly, because a swap would compile and bind
   * the wrong views.
   */
  private DocumentNizhiItemViewBinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView documentTvDocListTitle, @NonNull AppCompatTextView documentTvDocWz,
      @NonNull AppCompatTextView documentTvDocWzTitle,
      @NonNull LinearLayoutCompat documentTvDocWzTitleLayout,
      @NonNull AppCompatTextView documentTvDocZcTime,
      @NonNull AppCompatTextView documentTvDocZcTimeTitle,
      @NonNull LinearLayoutCompat documentTvDocZcTimeTitleLayout,
      @NonNull AppCompatTextView documentTvDocZt, @NonNull AppCompatTextView documentTvDocZtTitle,
      @NonNull LinearLayoutCompat documentTvDocZtTitleLayout,
      @NonNull DrawableCenterTextView documentTvNizhiTitle,
      @NonNull View documentViewNizhiLine, @NonNull AppCompatImageView ivUrgency) {
    this.rootView = rootView;
    this.documentTvDocListTitle = documentTvDocListTitle;
    this.documentTvDocWz = documentTvDocWz;
    this.documentTvDocWzTitle = documentTvDocWzTitle;
    this.documentTvDocWzTitleLayout = documentTvDocWzTitleLayout;
    this.documentTvDocZcTime = documentTvDocZcTime;
    this.documentTvDocZcTimeTitle = documentTvDocZcTimeTitle;
    this.documentTvDocZcTimeTitleLayout = documentTvDocZcTimeTitleLayout;
    this.documentTvDocZt = documentTvDocZt;
    this.documentTvDocZtTitle = documentTvDocZtTitle;
    this.documentTvDocZtTitleLayout = documentTvDocZtTitleLayout;
    this.documentTvNizhiTitle = documentTvNizhiTitle;
    this.documentViewNizhiLine = documentViewNizhiLine;
    this.ivUrgency = ivUrgency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentNizhiItemViewBinderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentNizhiItemViewBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. The parent, if present, only shapes the layout params.
    View root = inflater.inflate(R.layout.document_nizhi_item_view_binder, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentNizhiItemViewBinderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if only ivUrgency is absent, twelve lookups succeed, the thirteenth returns null,
    // and control leaves with id holding R.id.ivUrgency.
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

      id = R.id.document_tv_doc_zc_time;
      AppCompatTextView documentTvDocZcTime = rootView.findViewById(id);
      if (documentTvDocZcTime == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_zc_time_title;
      AppCompatTextView documentTvDocZcTimeTitle = rootView.findViewById(id);
      if (documentTvDocZcTimeTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_zc_time_title_layout;
      LinearLayoutCompat documentTvDocZcTimeTitleLayout = rootView.findViewById(id);
      if (documentTvDocZcTimeTitleLayout == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_zt;
      AppCompatTextView documentTvDocZt = rootView.findViewById(id);
      if (documentTvDocZt == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_zt_title;
      AppCompatTextView documentTvDocZtTitle = rootView.findViewById(id);
      if (documentTvDocZtTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_zt_title_layout;
      LinearLayoutCompat documentTvDocZtTitleLayout = rootView.findViewById(id);
      if (documentTvDocZtTitleLayout == null) {
        break missingId;
      }

      id = R.id.document_tv_nizhi_title;
      DrawableCenterTextView documentTvNizhiTitle = rootView.findViewById(id);
      if (documentTvNizhiTitle == null) {
        break missingId;
      }

      id = R.id.document_view_nizhi_line;
      View documentViewNizhiLine = rootView.findViewById(id);
      if (documentViewNizhiLine == null) {
        break missingId;
      }

      id = R.id.ivUrgency;
      AppCompatImageView ivUrgency = rootView.findViewById(id);
      if (ivUrgency == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. The arguments
      // follow the constructor's order.
      return new DocumentNizhiItemViewBinderBinding((ConstraintLayout) rootView,
          documentTvDocListTitle, documentTvDocWz, documentTvDocWzTitle,
          documentTvDocWzTitleLayout, documentTvDocZcTime, documentTvDocZcTimeTitle,
          documentTvDocZcTimeTitleLayout, documentTvDocZt, documentTvDocZtTitle,
          documentTvDocZtTitleLayout, documentTvNizhiTitle, documentViewNizhiLine, ivUrgency);
    }
    // Resolves the name of the first absent id only. Lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers never receive a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
