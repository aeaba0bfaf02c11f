/*
 * Binds the views of the document_incoming_item_view_binder layout to typed public fields, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds twenty-four child views by id in a fixed order and passes
 * them, with the root, to the private constructor. bind can also wrap a view inflated elsewhere,
 * as long as that view is a ConstraintLayout containing every required id. The first absent id
 * stops the lookup and raises a NullPointerException naming it, so a returned instance never holds
 * a null field.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

public final class DocumentIncomingItemViewBinderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which returns this same
   * instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six doc groups (Fwzh, Lwjg, Lwsj, Swjg, Wz, Zt) each hold a value view, a Title view and a
   * LinearLayoutCompat TitleLayout, matched to ids that share the same stem.
   */
  @NonNull
  public final AppCompatTextView docFwzh;

  @NonNull
  public final AppCompatTextView docFwzhTitle;

  @NonNull
  public final LinearLayoutCompat docFwzhTitleLayout;

  /**
   * docListTitle stands outside the three-view groups: it has no matching Title or TitleLayout
   * field.
   */
  @NonNull
  public final AppCompatTextView docListTitle;

  @NonNull
  public final AppCompatTextView docLwjg;

  @NonNull
  public final AppCompatTextView docLwjgTitle;

  @NonNull
  public final LinearLayoutCompat docLwjgTitleLayout;

  @NonNull
  public final AppCompatTextView docLwsj;

  @NonNull
  public final AppCompatTextView docLwsjTitle;

  @NonNull
  public final LinearLayoutCompat docLwsjTitleLayout;

  @NonNull
  public final AppCompatTextView docSwjg;

  @NonNull
  public final AppCompatTextView docSwjgTitle;

  @NonNull
  public final LinearLayoutCompat docSwjgTitleLayout;

  @NonNull
  public final AppCompatTextView docWz;

  @NonNull
  public final AppCompatTextView docWzTitle;

  @NonNull
  public final LinearLayoutCompat docWzTitleLayout;

  @NonNull
  public final AppCompatTextView docZt;

  @NonNull
  public final AppCompatTextView docZtTitle;

  @NonNull
  public final LinearLayoutCompat docZtTitleLayout;

  /**
   * bind casts the views found under these ids to DrawableCenterTextView, so the layout must
   * declare that class or a subclass for them.
   */
  @NonNull
  public final DrawableCenterTextView incomingQsTitle;

  @NonNull
  public final DrawableCenterTextView incomingSwTitle;

  @NonNull
  public final FrameLayout incomingTitleLayout;

  @NonNull
  public final View incomingLine;

  /**
   * Looked up under R.id.ivUrgency; findViewById returns the first view in the tree that carries
   * that id.
   */
  @NonNull
  public final AppCompatImageView ivUrgency;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private DocumentIncomingItemViewBinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView docFwzh, @NonNull AppCompatTextView docFwzhTitle,
      @NonNull LinearLayoutCompat docFwzhTitleLayout, @NonNull AppCompatTextView docListTitle,
      @NonNull AppCompatTextView docLwjg, @NonNull AppCompatTextView docLwjgTitle,
      @NonNull LinearLayoutCompat docLwjgTitleLayout, @NonNull AppCompatTextView docLwsj,
      @NonNull AppCompatTextView docLwsjTitle, @NonNull LinearLayoutCompat docLwsjTitleLayout,
      @NonNull AppCompatTextView docSwjg, @NonNull AppCompatTextView docSwjgTitle,
      @NonNull LinearLayoutCompat docSwjgTitleLayout, @NonNull AppCompatTextView docWz,
      @NonNull AppCompatTextView docWzTitle, @NonNull LinearLayoutCompat docWzTitleLayout,
      @NonNull AppCompatTextView docZt, @NonNull AppCompatTextView docZtTitle,
      @NonNull LinearLayoutCompat docZtTitleLayout,
      @NonNull DrawableCenterTextView incomingQsTitle,
      @NonNull DrawableCenterTextView incomingSwTitle, @NonNull FrameLayout incomingTitleLayout,
      @NonNull View incomingLine, @NonNull AppCompatImageView ivUrgency) {
    this.rootView = rootView;
    this.docFwzh = docFwzh;
    this.docFwzhTitle = docFwzhTitle;
    this.docFwzhTitleLayout = docFwzhTitleLayout;
    this.docListTitle = docListTitle;
    this.docLwjg = docLwjg;
    this.docLwjgTitle = docLwjgTitle;
    this.docLwjgTitleLayout = docLwjgTitleLayout;
    this.docLwsj = docLwsj;
    this.docLwsjTitle = docLwsjTitle;
    this.docLwsjTitleLayout = docLwsjTitleLayout;
    this.docSwjg = docSwjg;
    this.docSwjgTitle = docSwjgTitle;
    this.docSwjgTitleLayout = docSwjgTitleLayout;
    this.docWz = docWz;
    this.docWzTitle = docWzTitle;
    this.docWzTitleLayout = docWzTitleLayout;
    this.docZt = docZt;
    this.docZtTitle = docZtTitle;
    this.docZtTitleLayout = docZtTitleLayout;
    this.incomingQsTitle = incomingQsTitle;
    this.incomingSwTitle = incomingSwTitle;
    this.incomingTitleLayout = incomingTitleLayout;
    this.incomingLine = incomingLine;
    this.ivUrgency = ivUrgency;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against any container; the caller adds the root to a parent later.
   */
  @NonNull
  public static DocumentIncomingItemViewBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentIncomingItemViewBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to turn the root's layout attributes into LayoutParams.
    // Passing false keeps inflate returning the layout root rather than the parent, and attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.document_incoming_item_view_binder, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentIncomingItemViewBinderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the last id tried when a lookup
    // breaks out.
    int id;
    // Breaking out of missingId skips the return and falls through to the error path, so the order
    // of the lookups decides which id is reported. Example: if both document_tv_doc_lwsj and
    // ivUrgency are absent, the lwsj check breaks first and only that id appears in the message.
    missingId: {
      // Each step assigns id before calling findViewById, which searches the root and all its
      // descendants. The result is cast to the local's declared type, so a view of another class
      // under this id throws ClassCastException.
      id = R.id.document_tv_doc_fwzh;
      AppCompatTextView docFwzh = rootView.findViewById(id);
      if (docFwzh == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_fwzh_title;
      AppCompatTextView docFwzhTitle = rootView.findViewById(id);
      if (docFwzhTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_fwzh_title_layout;
      LinearLayoutCompat docFwzhTitleLayout = rootView.findViewById(id);
      if (docFwzhTitleLayout == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_list_title;
      AppCompatTextView docListTitle = rootView.findViewById(id);
      if (docListTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_lwjg;
      AppCompatTextView docLwjg = rootView.findViewById(id);
      if (docLwjg == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_lwjg_title;
      AppCompatTextView docLwjgTitle = rootView.findViewById(id);
      if (docLwjgTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_lwjg_title_layout;
      LinearLayoutCompat docLwjgTitleLayout = rootView.findViewById(id);
      if (docLwjgTitleLayout == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_lwsj;
      AppCompatTextView docLwsj = rootView.findViewById(id);
      if (docLwsj == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_lwsj_title;
      AppCompatTextView docLwsjTitle = rootView.findViewById(id);
      if (docLwsjTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_lwsj_title_layout;
      LinearLayoutCompat docLwsjTitleLayout = rootView.findViewById(id);
      if (docLwsjTitleLayout == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_swjg;
      AppCompatTextView docSwjg = rootView.findViewById(id);
      if (docSwjg == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_swjg_title;
      AppCompatTextView docSwjgTitle = rootView.findViewById(id);
      if (docSwjgTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_swjg_title_layout;
      LinearLayoutCompat docSwjgTitleLayout = rootView.findViewById(id);
      if (docSwjgTitleLayout == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_wz;
      AppCompatTextView docWz = rootView.findViewById(id);
      if (docWz == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_wz_title;
      AppCompatTextView docWzTitle = rootView.findViewById(id);
      if (docWzTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_wz_title_layout;
      LinearLayoutCompat docWzTitleLayout = rootView.findViewById(id);
      if (docWzTitleLayout == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_zt;
      AppCompatTextView docZt = rootView.findViewById(id);
      if (docZt == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_zt_title;
      AppCompatTextView docZtTitle = rootView.findViewById(id);
      if (docZtTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_zt_title_layout;
      LinearLayoutCompat docZtTitleLayout = rootView.findViewById(id);
      if (docZtTitleLayout == null) {
        break missingId;
      }

      id = R.id.document_tv_incoming_qs_title;
      DrawableCenterTextView incomingQsTitle = rootView.findViewById(id);
      if (incomingQsTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_incoming_sw_title;
      DrawableCenterTextView incomingSwTitle = rootView.findViewById(id);
      if (incomingSwTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_incoming_title_layout;
      FrameLayout incomingTitleLayout = rootView.findViewById(id);
      if (incomingTitleLayout == null) {
        break missingId;
      }

      id = R.id.document_view_incoming_line;
      View incomingLine = rootView.findViewById(id);
      if (incomingLine == null) {
        break missingId;
      }

      id = R.id.ivUrgency;
      AppCompatImageView ivUrgency = rootView.findViewById(id);
      if (ivUrgency == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The root cast still throws
      // ClassCastException if bind was given a view that is not a ConstraintLayout.
      return new DocumentIncomingItemViewBinderBinding((ConstraintLayout) rootView, docFwzh,
          docFwzhTitle, docFwzhTitleLayout, docListTitle, docLwjg, docLwjgTitle,
          docLwjgTitleLayout, docLwsj, docLwsjTitle, docLwsjTitleLayout, docSwjg, docSwjgTitle,
          docSwjgTitleLayout, docWz, docWzTitle, docWzTitleLayout, docZt, docZtTitle,
          docZtTitleLayout, incomingQsTitle, incomingSwTitle, incomingTitleLayout, incomingLine,
          ivUrgency);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
