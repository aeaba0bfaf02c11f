/*
 * Wraps the inflated approval head row layout and holds typed references to its views, one of
 * which is the root layout itself. inflate creates the tree, optionally adds it to a parent, then
 * calls bind. bind finds each child view by id and throws a NullPointerException naming the first
 * absent one. layoutPersonInfo is not looked up at all; it is taken from the root. The private
 * constructor runs only once every lookup has succeeded.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class DocumentItemApprovalHeadRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space icAnchor;

  @NonNull
  public final AppCompatImageView iconDelete;

  @NonNull
  public final AppCompatImageView iconSkip;

  @NonNull
  public final AppCompatImageView iconYiYue;

  @NonNull
  public final AsyncImageView ivHead;

  /**
   * The same object as rootView, cast in bind, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutPersonInfo;

  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Only bind builds instances, after every id lookup has returned a non-null view.
   */
  private DocumentItemApprovalHeadRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space icAnchor, @NonNull AppCompatImageView iconDelete,
      @NonNull AppCompatImageView iconSkip, @NonNull AppCompatImageView iconYiYue,
      @NonNull AsyncImageView ivHead, @NonNull ConstraintLayout layoutPersonInfo,
      @NonNull RelativeLayout relLayout, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.icAnchor = icAnchor;
    this.iconDelete = iconDelete;
    this.iconSkip = iconSkip;
    this.iconYiYue = iconYiYue;
    this.ivHead = ivHead;
    this.layoutPersonInfo = layoutPersonInfo;
    this.relLayout = relLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemApprovalHeadRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemApprovalHeadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is left to the next step, so attachToParent set to true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.document_item_approval_head_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemApprovalHeadRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Any break skips the return and goes to the throw, with id holding the lookup that failed.
    missingId: {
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

      id = R.id.ivHead;
      // findViewById is generic, so a view with this id of another class throws ClassCastException
      // here instead of being reported as missing.
      AsyncImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is layoutPersonInfo, so this step cannot take
      // the missing-id path, and a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout layoutPersonInfo = (ConstraintLayout) rootView;

      id = R.id.relLayout;
      RelativeLayout relLayout = rootView.findViewById(id);
      if (relLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new DocumentItemApprovalHeadRowBinding((ConstraintLayout) rootView, icAnchor,
          iconDelete, iconSkip, iconYiYue, ivHead, layoutPersonInfo, relLayout, tvName);
    }
    // getResourceName gives the id's full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
