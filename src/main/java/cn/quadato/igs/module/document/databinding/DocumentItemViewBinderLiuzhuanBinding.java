/*
 * Exposes the children of the R.layout.document_item_view_binder_liuzhuan row: a ConstraintLayout
 * Group, a text view named btnCheck, a divider and three more text views. inflate builds the tree
 * and then delegates to bind, which resolves all six children by id in declaration order. bind
 * either returns a complete holder or throws a NullPointerException naming the first absent id.
 * Callers fill the text views and set listeners themselves, because nothing here does that.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemViewBinderLiuzhuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. One call on it
   * can therefore show or hide several row views at once. Which views it covers is set in the
   * layout, not here.
   */
  @NonNull
  public final Group actionGroup;

  /**
   * Typed as AppCompatTextView rather than Button. Any click handling must be attached by the
   * caller.
   */
  @NonNull
  public final AppCompatTextView btnCheck;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvDocDate;

  @NonNull
  public final AppCompatTextView tvDocDept;

  @NonNull
  public final AppCompatTextView tvDocTitle;

  /**
   * Only bind calls this constructor. Four of the six children are text views, so a swapped
   * argument would still compile yet point a field at the wrong view.
   */
  private DocumentItemViewBinderLiuzhuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group actionGroup, @NonNull AppCompatTextView btnCheck, @NonNull View divider,
      @NonNull AppCompatTextView tvDocDate, @NonNull AppCompatTextView tvDocDept,
      @NonNull AppCompatTextView tvDocTitle) {
    this.rootView = rootView;
    this.actionGroup = actionGroup;
    this.btnCheck = btnCheck;
    this.divider = divider;
    this.tvDocDate = tvDocDate;
    this.tvDocDept = tvDocDept;
    this.tvDocTitle = tvDocTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemViewBinderLiuzhuanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemViewBinderLiuzhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Adding happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.document_item_view_binder_liuzhuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemViewBinderLiuzhuanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With all six views present, every check passes and control reaches the constructor. If any
    // view is absent, control leaves the block early.
    missingId: {
      id = R.id.actionGroup;
      Group actionGroup = rootView.findViewById(id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      AppCompatTextView btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvDocDate;
      AppCompatTextView tvDocDate = rootView.findViewById(id);
      if (tvDocDate == null) {
        break missingId;
      }

      id = R.id.tvDocDept;
      AppCompatTextView tvDocDept = rootView.findViewById(id);
      if (tvDocDept == null) {
        break missingId;
      }

      id = R.id.tvDocTitle;
      AppCompatTextView tvDocTitle = rootView.findViewById(id);
      if (tvDocTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DocumentItemViewBinderLiuzhuanBinding((ConstraintLayout) rootView, actionGroup,
          btnCheck, divider, tvDocDate, tvDocDept, tvDocTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent id. Views later in the order are never checked once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
