/*
 * Binds the R.layout.document_option_edit_item_layout row, which has a RelativeLayout root with a
 * content text view and two image views named for edit and delete. inflate creates the tree and
 * then calls bind. bind finds the three children by id and returns a complete holder, or it throws
 * with the name of the first missing id.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentOptionEditItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivDelete and ivEdit share a type and are told apart only by id. If the layout swaps their ids,
   * the fields swap silently.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * The caller fills this text view. Nothing here sets its contents.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  private DocumentOptionEditItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentOptionEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller positions the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentOptionEditItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.document_option_edit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentOptionEditItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order iv_delete, iv_edit, tv_content. If both icons are absent, only
    // iv_delete is reported.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or this cast throws ClassCastException.
      return new DocumentOptionEditItemLayoutBinding((RelativeLayout) rootView, ivDelete, ivEdit,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast on the first missing child instead of handing back null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
