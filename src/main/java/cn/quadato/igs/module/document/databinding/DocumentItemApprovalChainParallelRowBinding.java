/*
 * Wraps the inflated parallel row layout and holds typed references to its views, one of them a
 * nested binding for the persons area. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass an already inflated root straight to bind. bind finds each required
 * view by id and throws on the first one that is absent. Otherwise it hands every found view to
 * the private constructor, so a returned instance never holds a null view.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemApprovalChainParallelRowBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout there, so a root of any other
   * type fails with ClassCastException before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space anchor;

  @NonNull
  public final AppCompatImageView ivDoingCenterDot;

  @NonNull
  public final FrameLayout vIndicator;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineIndicatorTop;

  /**
   * Nested binding built from the view with id vgPersons, so the views inside that area are
   * reached through this object rather than through a plain View field.
   */
  @NonNull
  public final DocumentIncludeParallelChainTemplateBinding vgPersons;

  /**
   * Private so that instances only come from bind, after every view has been checked for null.
   */
  private DocumentItemApprovalChainParallelRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space anchor, @NonNull AppCompatImageView ivDoingCenterDot,
      @NonNull FrameLayout vIndicator, @NonNull View vLineBottom, @NonNull View vLineIndicatorTop,
      @NonNull DocumentIncludeParallelChainTemplateBinding vgPersons) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.ivDoingCenterDot = ivDoingCenterDot;
    this.vIndicator = vIndicator;
    this.vLineBottom = vLineBottom;
    this.vLineIndicatorTop = vLineIndicatorTop;
    this.vgPersons = vgPersons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemApprovalChainParallelRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static DocumentItemApprovalChainParallelRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes are resolved against it;
    // attaching is done separately below, and always before bind runs.
    View root = inflater.inflate(R.layout.document_item_approval_chain_parallel_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemApprovalChainParallelRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.anchor;
      Space anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.ivDoingCenterDot;
      AppCompatImageView ivDoingCenterDot = rootView.findViewById(id);
      if (ivDoingCenterDot == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      FrameLayout vIndicator = rootView.findViewById(id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = rootView.findViewById(id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vLineIndicatorTop;
      View vLineIndicatorTop = rootView.findViewById(id);
      if (vLineIndicatorTop == null) {
        break missingId;
      }

      id = R.id.vgPersons;
      // Looked up as a plain View because it is only handed on to the nested binding's bind, not
      // stored here.
      View vgPersons = rootView.findViewById(id);
      if (vgPersons == null) {
        break missingId;
      }
      DocumentIncludeParallelChainTemplateBinding binding_vgPersons = DocumentIncludeParallelChainTemplateBinding.bind(vgPersons);

      return new DocumentItemApprovalChainParallelRowBinding((ConstraintLayout) rootView, anchor,
          ivDoingCenterDot, vIndicator, vLineBottom, vLineIndicatorTop, binding_vgPersons);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
