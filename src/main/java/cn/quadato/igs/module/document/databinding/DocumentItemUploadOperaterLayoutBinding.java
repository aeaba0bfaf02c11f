/*
 * Wraps one inflated R.layout.document_item_upload_operater_layout tree in a holder with typed
 * fields for its image view, its RecyclerView and its two text views, so callers skip repeated
 * lookups. inflate builds the tree and then passes it to bind. bind can also be called on its own
 * with a tree that was inflated elsewhere. bind either returns a holder with every field set or
 * throws, so a caller never sees a partly filled instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemUploadOperaterLayoutBinding implements ViewBinding {
  /**
   * Root of the row. bind casts it to RelativeLayout, and getRoot hands it out for adding to a
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivUploadAdd;

  /**
   * Nothing here sets an adapter or a layout manager on this RecyclerView, so the caller must set
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView llGwzwAttachment;

  @NonNull
  public final AppCompatTextView tvUploadRequires;

  @NonNull
  public final AppCompatTextView tvUploadTitle;

  private DocumentItemUploadOperaterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivUploadAdd, @NonNull RecyclerView llGwzwAttachment,
      @NonNull AppCompatTextView tvUploadRequires, @NonNull AppCompatTextView tvUploadTitle) {
    this.rootView = rootView;
    this.ivUploadAdd = ivUploadAdd;
    this.llGwzwAttachment = llGwzwAttachment;
    this.tvUploadRequires = tvUploadRequires;
    this.tvUploadTitle = tvUploadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container until someone adds it.
   */
  @NonNull
  public static DocumentItemUploadOperaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemUploadOperaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params, and the add happens
    // explicitly below. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.document_item_upload_operater_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemUploadOperaterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_upload_add;
      AppCompatImageView ivUploadAdd = rootView.findViewById(id);
      if (ivUploadAdd == null) {
        break missingId;
      }

      id = R.id.ll_gwzw_attachment;
      RecyclerView llGwzwAttachment = rootView.findViewById(id);
      if (llGwzwAttachment == null) {
        break missingId;
      }

      id = R.id.tv_upload_requires;
      AppCompatTextView tvUploadRequires = rootView.findViewById(id);
      if (tvUploadRequires == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      AppCompatTextView tvUploadTitle = rootView.findViewById(id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout. Any other root type makes this cast
      // throw ClassCastException.
      return new DocumentItemUploadOperaterLayoutBinding((RelativeLayout) rootView, ivUploadAdd,
          llGwzwAttachment, tvUploadRequires, tvUploadTitle);
    }
    // Example: if only ll_gwzw_attachment is absent, the first lookup succeeds and the second
    // breaks out with id still holding that value, so the message names the entry ending in
    // id/ll_gwzw_attachment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
