/*
 * Wraps the inflated sub-node row layout and keeps typed references to its eight child views plus
 * the ConstraintLayout root. inflate creates the view tree from the layout resource, attaches it
 * to the parent only if asked, and then calls bind. bind resolves each view by id in a fixed
 * order; the first one not found aborts the search with a NullPointerException carrying that
 * view's resource name. When all eight are found, the private constructor stores them in public
 * final fields that are never reassigned.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

public final class DocumentItemApprovalChainSubNodeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's DrawableCenterTextView despite its iv prefix, so the ivAddExecuter view in
   * the layout must be of that type or bind throws ClassCastException.
   */
  @NonNull
  public final DrawableCenterTextView ivAddExecuter;

  /**
   * Bound from the snake_case id iv_cross_unit, while every other field in this class uses the
   * same name as its id.
   */
  @NonNull
  public final AppCompatImageView ivCrossUnit;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvRequire;

  @NonNull
  public final AppCompatTextView tvSubNodeExtras;

  @NonNull
  public final AppCompatTextView tvSubNodeName;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  /**
   * Only reachable through bind, which has already rejected any null view.
   */
  private DocumentItemApprovalChainSubNodeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableCenterTextView ivAddExecuter, @NonNull AppCompatImageView ivCrossUnit,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvRequire,
      @NonNull AppCompatTextView tvSubNodeExtras, @NonNull AppCompatTextView tvSubNodeName,
      @NonNull View vLineBottom, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.ivAddExecuter = ivAddExecuter;
    this.ivCrossUnit = ivCrossUnit;
    this.ivIcon = ivIcon;
    this.tvRequire = tvRequire;
    this.tvSubNodeExtras = tvSubNodeExtras;
    this.tvSubNodeName = tvSubNodeName;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemApprovalChainSubNodeRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemApprovalChainSubNodeRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the root's layout_ attributes be resolved; the attach flag is
    // always false here, so adding to the parent happens only in the next step.
    View root = inflater.inflate(R.layout.document_item_approval_chain_sub_node_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemApprovalChainSubNodeRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // A break jumps past the return inside this block to the throw below, leaving id set to the
    // first view that was not found.
    missingId: {
      id = R.id.ivAddExecuter;
      DrawableCenterTextView ivAddExecuter = rootView.findViewById(id);
      if (ivAddExecuter == null) {
        break missingId;
      }

      // The lookup uses R.id.iv_cross_unit, so renaming that id in the layout means changing this
      // line, while the field name ivCrossUnit stays as it is.
      id = R.id.iv_cross_unit;
      AppCompatImageView ivCrossUnit = rootView.findViewById(id);
      if (ivCrossUnit == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvRequire;
      AppCompatTextView tvRequire = rootView.findViewById(id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tvSubNodeExtras;
      AppCompatTextView tvSubNodeExtras = rootView.findViewById(id);
      if (tvSubNodeExtras == null) {
        break missingId;
      }

      id = R.id.tvSubNodeName;
      AppCompatTextView tvSubNodeName = rootView.findViewById(id);
      if (tvSubNodeName == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = rootView.findViewById(id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vLineTop;
      View vLineTop = rootView.findViewById(id);
      if (vLineTop == null) {
        break missingId;
      }

      return new DocumentItemApprovalChainSubNodeRowBinding((ConstraintLayout) rootView,
          ivAddExecuter, ivCrossUnit, ivIcon, tvRequire, tvSubNodeExtras, tvSubNodeName,
          vLineBottom, vLineTop);
    }
    // getResourceName expands the numeric id into its package:type/name form so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
