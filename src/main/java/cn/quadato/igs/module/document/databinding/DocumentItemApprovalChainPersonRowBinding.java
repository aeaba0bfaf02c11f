/*
 * Wraps the inflated approval-chain person row layout and exposes its twelve child views as typed
 * public fields, next to the root returned by getRoot. inflate turns the layout resource into a
 * view tree, attaching it to the parent only when asked, and then delegates to bind. bind checks
 * the views in a fixed order and builds an instance only when all of them are present. The first
 * absent view stops the search and is reported by its resource name in a NullPointerException, so
 * a partially filled binding is never returned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class DocumentItemApprovalChainPersonRowBinding implements ViewBinding {
  /**
   * Root view passed to bind; bind casts it to ConstraintLayout, so a layout with any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space anchor;

  @NonNull
  public final Space icAnchor;

  @NonNull
  public final AppCompatImageView iconDelete;

  @NonNull
  public final AppCompatImageView iconSkip;

  @NonNull
  public final AppCompatImageView iconYiYue;

  @NonNull
  public final AppCompatImageView ivDoingCenterDot;

  /**
   * Declared as the app's AsyncImageView rather than a plain image view, so bind needs the ivHead
   * view in the layout to be of that type.
   */
  @NonNull
  public final AsyncImageView ivHead;

  @NonNull
  public final AppCompatTextView tvDeptName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final FrameLayout vIndicator;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineIndicatorTop;

  /**
   * Only bind calls this, and only after all twelve lookups returned non-null views.
   */
  private DocumentItemApprovalChainPersonRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space anchor, @NonNull Space icAnchor, @NonNull AppCompatImageView iconDelete,
      @NonNull AppCompatImageView iconSkip, @NonNull AppCompatImageView iconYiYue,
      @NonNull AppCompatImageView ivDoingCenterDot, @NonNull AsyncImageView ivHead,
      @NonNull AppCompatTextView tvDeptName, @NonNull AppCompatTextView tvName,
      @NonNull FrameLayout vIndicator, @NonNull View vLineBottom, @NonNull View vLineIndicatorTop) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.icAnchor = icAnchor;
    this.iconDelete = iconDelete;
    this.iconSkip = iconSkip;
    this.iconYiYue = iconYiYue;
    this.ivDoingCenterDot = ivDoingCenterDot;
    this.ivHead = ivHead;
    this.tvDeptName = tvDeptName;
    this.tvName = tvName;
    this.vIndicator = vIndicator;
    this.vLineBottom = vLineBottom;
    this.vLineIndicatorTop = vLineIndicatorTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemApprovalChainPersonRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemApprovalChainPersonRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the next step, so parent must be non-null whenever that flag is
    // true, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.document_item_approval_chain_person_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemApprovalChainPersonRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Views are checked in this order, and only the first absent one is named: if iconSkip and
    // tvName are both missing, the search stops at iconSkip and tvName is never checked.
    missingId: {
      id = R.id.anchor;
      Space anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.icAnchor;
      Space icAnchor = rootView.findViewById(id);
      if (icAnchor == null) {
        break missingId;
      }

      id = R.id.iconDelete;
      AppCompatImageView iconDelete = rootView.findViewById(id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.iconSkip;
      AppCompatImageView iconSkip = rootView.findViewById(id);
      if (iconSkip == null) {
        break missingId;
      }

      id = R.id.iconYiYue;
      AppCompatImageView iconYiYue = rootView.findViewById(id);
      if (iconYiYue == null) {
        break missingId;
      }

      id = R.id.ivDoingCenterDot;
      AppCompatImageView ivDoingCenterDot = rootView.findViewById(id);
      if (ivDoingCenterDot == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // findViewById returns a generic type, so a view with this id that is not an AsyncImageView
      // makes this assignment throw ClassCastException rather than take the missing-id path.
      AsyncImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      AppCompatTextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      return new DocumentItemApprovalChainPersonRowBinding((ConstraintLayout) rootView, anchor,
          icAnchor, iconDelete, iconSkip, iconYiYue, ivDoingCenterDot, ivHead, tvDeptName, tvName,
          vIndicator, vLineBottom, vLineIndicatorTop);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
