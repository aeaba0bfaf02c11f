/*
 * Wraps the views of the document_fragment_doc_paper layout in one object whose public final
 * fields give typed access to its containers and action text views. A caller either uses an
 * inflate overload, which inflates the layout and passes its root to bind, or calls bind directly
 * on a root it already holds. bind looks up each child ID in a fixed order, and the first one that
 * is absent stops the lookup and raises an exception naming that ID. As a result, an instance
 * exists only when every view was found.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

import com.lihang.ShadowLayout;

public final class DocumentFragmentDocPaperBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout documentContainerDocPaper;

  @NonNull
  public final LinearLayout layoutAction;

  /**
   * A ShadowLayout from the com.lihang library rather than a platform view, so the layout must
   * declare that same class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final ShadowLayout layoutFooterAction;

  /**
   * Both footer frames, layoutFooterActionFW and layoutFooterActionSW, are required. bind fails if
   * either ID is absent from the tree, whatever visibility the view has once found.
   */
  @NonNull
  public final FrameLayout layoutFooterActionFW;

  @NonNull
  public final FrameLayout layoutFooterActionSW;

  @NonNull
  public final ConstraintLayout layoutPaperAction;

  @NonNull
  public final DrawableCenterTextView topAlert;

  @NonNull
  public final DrawableCenterTextView tvActChecked;

  @NonNull
  public final DrawableCenterTextView tvActOnPC;

  @NonNull
  public final DrawableCenterTextView tvActOnPCSW;

  @NonNull
  public final DrawableCenterTextView tvActReceived;

  @NonNull
  public final DrawableCenterTextView tvAdvise;

  @NonNull
  public final DrawableCenterTextView tvAgree;

  @NonNull
  public final DrawableCenterTextView tvCircleActOnPC;

  @NonNull
  public final DrawableCenterTextView tvDisCard;

  /**
   * Filled from R.id.tv_edtInput, whose spelling differs from the field name, so the two are tied
   * only through the lookup in bind.
   */
  @NonNull
  public final DrawableCenterTextView tvEdtInput;

  @NonNull
  public final DrawableCenterTextView tvHoldOn;

  @NonNull
  public final DrawableCenterTextView tvHoldOnSW;

  @NonNull
  public final DrawableCenterTextView tvNextOrOver;

  @NonNull
  public final DrawableCenterTextView tvOunBoundHint;

  @NonNull
  public final DrawableCenterTextView tvReceiveNextOrOver;

  /**
   * Declared as AppCompatTextView, as are tvSubmit and tvUpdateDate, while the other text views
   * are DrawableCenterTextView. The typed lookup in bind casts to whichever type is declared here.
   */
  @NonNull
  public final AppCompatTextView tvResign;

  @NonNull
  public final DrawableCenterTextView tvRestore;

  @NonNull
  public final DrawableCenterTextView tvReturn;

  /**
   * Filled from R.id.tv_return_sw, not from an ID spelled like the field.
   */
  @NonNull
  public final DrawableCenterTextView tvReturnSw;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvUpdateDate;

  @NonNull
  public final DrawableCenterTextView tvWithDraw;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * null-checked there. The constructor only stores references.
   */
  private DocumentFragmentDocPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout documentContainerDocPaper, @NonNull LinearLayout layoutAction,
      @NonNull ShadowLayout layoutFooterAction, @NonNull FrameLayout layoutFooterActionFW,
      @NonNull FrameLayout layoutFooterActionSW, @NonNull ConstraintLayout layoutPaperAction,
      @NonNull DrawableCenterTextView topAlert, @NonNull DrawableCenterTextView tvActChecked,
      @NonNull DrawableCenterTextView tvActOnPC, @NonNull DrawableCenterTextView tvActOnPCSW,
      @NonNull DrawableCenterTextView tvActReceived, @NonNull DrawableCenterTextView tvAdvise,
      @NonNull DrawableCenterTextView tvAgree, @NonNull DrawableCenterTextView tvCircleActOnPC,
      @NonNull DrawableCenterTextView tvDisCard, @NonNull DrawableCenterTextView tvEdtInput,
      @NonNull DrawableCenterTextView tvHoldOn, @NonNull DrawableCenterTextView tvHoldOnSW,
      @NonNull DrawableCenterTextView tvNextOrOver, @NonNull DrawableCenterTextView tvOunBoundHint,
      @NonNull DrawableCenterTextView tvReceiveNextOrOver, @NonNull AppCompatTextView tvResign,
      @NonNull DrawableCenterTextView tvRestore, @NonNull DrawableCenterTextView tvReturn,
      @NonNull DrawableCenterTextView tvReturnSw, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvUpdateDate, @NonNull DrawableCenterTextView tvWithDraw) {
    this.rootView = rootView;
    this.documentContainerDocPaper = documentContainerDocPaper;
    this.layoutAction = layoutAction;
    this.layoutFooterAction = layoutFooterAction;
    this.layoutFooterActionFW = layoutFooterActionFW;
    this.layoutFooterActionSW = layoutFooterActionSW;
    this.layoutPaperAction = layoutPaperAction;
    this.topAlert = topAlert;
    this.tvActChecked = tvActChecked;
    this.tvActOnPC = tvActOnPC;
    this.tvActOnPCSW = tvActOnPCSW;
    this.tvActReceived = tvActReceived;
    this.tvAdvise = tvAdvise;
    this.tvAgree = tvAgree;
    this.tvCircleActOnPC = tvCircleActOnPC;
    this.tvDisCard = tvDisCard;
    this.tvEdtInput = tvEdtInput;
    this.tvHoldOn = tvHoldOn;
    this.tvHoldOnSW = tvHoldOnSW;
    this.tvNextOrOver = tvNextOrOver;
    this.tvOunBoundHint = tvOunBoundHint;
    this.tvReceiveNextOrOver = tvReceiveNextOrOver;
    this.tvResign = tvResign;
    this.tvRestore = tvRestore;
    this.tvReturn = tvReturn;
    this.tvReturnSw = tvReturnSw;
    this.tvSubmit = tvSubmit;
    this.tvUpdateDate = tvUpdateDate;
    this.tvWithDraw = tvWithDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentFragmentDocPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater builds no LayoutParams for the root and its layout_
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentFragmentDocPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, only supplies LayoutParams, and
    // inflate returns the layout's own top view rather than the parent. Attaching is then done
    // explicitly by addView.
    View root = inflater.inflate(R.layout.document_fragment_doc_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the same lookups apply whether or not the root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DocumentFragmentDocPaperBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each null check jumps out of this labeled block, skipping the constructor and landing on the
    // exception below. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.document_container_doc_paper;
      // findViewById searches rootView and its descendants and returns the result typed as the
      // variable. A view with this ID but another class fails with ClassCastException rather than
      // taking the missing-ID path.
      FrameLayout documentContainerDocPaper = rootView.findViewById(id);
      if (documentContainerDocPaper == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      LinearLayout layoutAction = rootView.findViewById(id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutFooterAction;
      ShadowLayout layoutFooterAction = rootView.findViewById(id);
      if (layoutFooterAction == null) {
        break missingId;
      }

      id = R.id.layoutFooterActionFW;
      FrameLayout layoutFooterActionFW = rootView.findViewById(id);
      if (layoutFooterActionFW == null) {
        break missingId;
      }

      id = R.id.layoutFooterActionSW;
      FrameLayout layoutFooterActionSW = rootView.findViewById(id);
      if (layoutFooterActionSW == null) {
        break missingId;
      }

      id = R.id.layoutPaperAction;
      ConstraintLayout layoutPaperAction = rootView.findViewById(id);
      if (layoutPaperAction == null) {
        break missingId;
      }

      id = R.id.topAlert;
      DrawableCenterTextView topAlert = rootView.findViewById(id);
      if (topAlert == null) {
        break missingId;
      }

      id = R.id.tvActChecked;
      DrawableCenterTextView tvActChecked = rootView.findViewById(id);
      if (tvActChecked == null) {
        break missingId;
      }

      id = R.id.tvActOnPC;
      DrawableCenterTextView tvActOnPC = rootView.findViewById(id);
      if (tvActOnPC == null) {
        break missingId;
      }

      id = R.id.tvActOnPCSW;
      DrawableCenterTextView tvActOnPCSW = rootView.findViewById(id);
      if (tvActOnPCSW == null) {
        break missingId;
      }

      id = R.id.tvActReceived;
      DrawableCenterTextView tvActReceived = rootView.findViewById(id);
      if (tvActReceived == null) {
        break missingId;
      }

      id = R.id.tvAdvise;
      DrawableCenterTextView tvAdvise = rootView.findViewById(id);
      if (tvAdvise == null) {
        break missingId;
      }

      // Lookup order matters only for the message. If tvAgree and tvSubmit were both absent, the
      // block breaks here first and the exception names only tvAgree's ID.
      id = R.id.tvAgree;
      DrawableCenterTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCircleActOnPC;
      DrawableCenterTextView tvCircleActOnPC = rootView.findViewById(id);
      if (tvCircleActOnPC == null) {
        break missingId;
      }

      id = R.id.tvDisCard;
      DrawableCenterTextView tvDisCard = rootView.findViewById(id);
      if (tvDisCard == null) {
        break missingId;
      }

      // The resource name uses an underscore and lower-case prefix, unlike the tvEdtInput field it
      // fills.
      id = R.id.tv_edtInput;
      DrawableCenterTextView tvEdtInput = rootView.findViewById(id);
      if (tvEdtInput == null) {
        break missingId;
      }

      id = R.id.tvHoldOn;
      DrawableCenterTextView tvHoldOn = rootView.findViewById(id);
      if (tvHoldOn == null) {
        break missingId;
      }

      id = R.id.tvHoldOnSW;
      DrawableCenterTextView tvHoldOnSW = rootView.findViewById(id);
      if (tvHoldOnSW == null) {
        break missingId;
      }

      id = R.id.tvNextOrOver;
      DrawableCenterTextView tvNextOrOver = rootView.findViewById(id);
      if (tvNextOrOver == null) {
        break missingId;
      }

      id = R.id.tvOunBoundHint;
      DrawableCenterTextView tvOunBoundHint = rootView.findViewById(id);
      if (tvOunBoundHint == null) {
        break missingId;
      }

      id = R.id.tvReceiveNextOrOver;
      DrawableCenterTextView tvReceiveNextOrOver = rootView.findViewById(id);
      if (tvReceiveNextOrOver == null) {
        break missingId;
      }

      id = R.id.tvResign;
      AppCompatTextView tvResign = rootView.findViewById(id);
      if (tvResign == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      DrawableCenterTextView tvRestore = rootView.findViewById(id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      DrawableCenterTextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      // Same pattern: tv_return_sw fills tvReturnSw.
      id = R.id.tv_return_sw;
      DrawableCenterTextView tvReturnSw = rootView.findViewById(id);
      if (tvReturnSw == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUpdateDate;
      AppCompatTextView tvUpdateDate = rootView.findViewById(id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      DrawableCenterTextView tvWithDraw = rootView.findViewById(id);
      if (tvWithDraw == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. A root of another type passes
      // all lookups and then fails here with ClassCastException.
      return new DocumentFragmentDocPaperBinding((ConstraintLayout) rootView,
          documentContainerDocPaper, layoutAction, layoutFooterAction, layoutFooterActionFW,
          layoutFooterActionSW, layoutPaperAction, topAlert, tvActChecked, tvActOnPC, tvActOnPCSW,
          tvActReceived, tvAdvise, tvAgree, tvCircleActOnPC, tvDisCard, tvEdtInput, tvHoldOn,
          tvHoldOnSW, tvNextOrOver, tvOunBoundHint, tvReceiveNextOrOver, tvResign, tvRestore,
          tvReturn, tvReturnSw, tvSubmit, tvUpdateDate, tvWithDraw);
    }
    // getResourceName turns the int left in id into its full package:type/entry name, so the
    // message shows a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
