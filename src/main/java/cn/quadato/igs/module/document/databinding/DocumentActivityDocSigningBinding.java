/*
 * Collects the thirteen required views of the document_activity_doc_signing layout under a
 * ConstraintLayout root, among them a HandwritingView, the frame around it, a floating frame and
 * the title bar. inflate creates the tree and passes its root to bind. bind resolves each id in a
 * fixed order, stops at the first absent view with a NullPointerException naming it, and otherwise
 * builds the instance through the private constructor. All fields are public and final, so callers
 * read the views directly but cannot replace them after bind.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.handwriting.views.HandwritingView;
import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.lihang.ShadowLayout;

public final class DocumentActivityDocSigningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView previewButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ImageView handIcon;

  @NonNull
  public final ImageView penIcon;

  @NonNull
  public final ImageView redoIcon;

  @NonNull
  public final ImageView undoIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowLayout bottomBar;

  @NonNull
  public final FrameLayout floatingContainer;

  /**
   * This frame is found by document_vg_doc_signing_writing_view. handwritingView below uses the
   * similar id document_writing_view_doc_signing, so keep the two ids apart when editing the
   * layout or this lookup.
   */
  @NonNull
  public final FrameLayout writingContainer;

  @NonNull
  public final HandwritingView handwritingView;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * The parameter order must match the argument order in bind. Neighbours share types here (five
   * ImageViews, two TextViews, two FrameLayouts), so a swapped argument would still compile but
   * bind the wrong view.
   */
  private DocumentActivityDocSigningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView previewButton, @NonNull TextView skipButton, @NonNull ImageView emptyIcon,
      @NonNull ImageView handIcon, @NonNull ImageView penIcon, @NonNull ImageView redoIcon,
      @NonNull ImageView undoIcon, @NonNull TitleBar titleBar, @NonNull ShadowLayout bottomBar,
      @NonNull FrameLayout floatingContainer, @NonNull FrameLayout writingContainer,
      @NonNull HandwritingView handwritingView, @NonNull LinearLayout actionLayout) {
    this.root = rootView;
    this.previewButton = previewButton;
    this.skipButton = skipButton;
    this.emptyIcon = emptyIcon;
    this.handIcon = handIcon;
    this.penIcon = penIcon;
    this.redoIcon = redoIcon;
    this.undoIcon = undoIcon;
    this.titleBar = titleBar;
    this.bottomBar = bottomBar;
    this.floatingContainer = floatingContainer;
    this.writingContainer = writingContainer;
    this.handwritingView = handwritingView;
    this.actionLayout = actionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentActivityDocSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityDocSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.document_activity_doc_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityDocSigningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in field order, and id is assigned before each one so that a break reports
    // the right view. For example, if only document_iv_doc_signing_pen is missing, the four
    // earlier lookups succeed, the message names the pen id, and the eight later lookups never
    // run.
    missingId: {
      id = R.id.document_btn_doc_signing_preview;
      TextView previewButton = (TextView) rootView.findViewById(id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.document_btn_doc_signing_skip;
      TextView skipButton = (TextView) rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.document_iv_doc_signing_empty;
      ImageView emptyIcon = (ImageView) rootView.findViewById(id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.document_iv_doc_signing_hand;
      ImageView handIcon = (ImageView) rootView.findViewById(id);
      if (handIcon == null) {
        break missingId;
      }

      id = R.id.document_iv_doc_signing_pen;
      ImageView penIcon = (ImageView) rootView.findViewById(id);
      if (penIcon == null) {
        break missingId;
      }

      id = R.id.document_iv_doc_signing_redo;
      ImageView redoIcon = (ImageView) rootView.findViewById(id);
      if (redoIcon == null) {
        break missingId;
      }

      id = R.id.document_iv_doc_signing_undo;
      ImageView undoIcon = (ImageView) rootView.findViewById(id);
      if (undoIcon == null) {
        break missingId;
      }

      id = R.id.document_titlebar_doc_signing;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.document_vg_doc_signing_bottom_bar;
      ShadowLayout bottomBar = (ShadowLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.document_vg_doc_signing_floating;
      FrameLayout floatingContainer = (FrameLayout) rootView.findViewById(id);
      if (floatingContainer == null) {
        break missingId;
      }

      id = R.id.document_vg_doc_signing_writing_view;
      FrameLayout writingContainer = (FrameLayout) rootView.findViewById(id);
      if (writingContainer == null) {
        break missingId;
      }

      id = R.id.document_writing_view_doc_signing;
      // A view with this id that is not a HandwritingView fails here with a ClassCastException,
      // not with the missing-view message.
      HandwritingView handwritingView = (HandwritingView) rootView.findViewById(id);
      if (handwritingView == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      LinearLayout actionLayout = (LinearLayout) rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws even though every child was
      // found.
      return new DocumentActivityDocSigningBinding((ConstraintLayout) rootView, previewButton,
          skipButton, emptyIcon, handIcon, penIcon, redoIcon, undoIcon, titleBar, bottomBar,
          floatingContainer, writingContainer, handwritingView, actionLayout);
    }
    // The name has the form package:id/entry, so the exception text identifies the missing view
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
