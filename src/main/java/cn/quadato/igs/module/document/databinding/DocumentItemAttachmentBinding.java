/*
 * Binds the attachment item layout, an image view and two text views under a ConstraintLayout
 * root. inflate produces the root detached and, if asked, adds it to the parent. bind then finds
 * the three children by id and throws a NullPointerException naming the first one absent.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView attachmentIcon;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final TextView attachmentSize;

  /**
   * Ids map to fields as document_iv_attachment to attachmentIcon, document_tv_attachment_name to
   * attachmentName and document_tv_attachment_size to attachmentSize.
   */
  private DocumentItemAttachmentBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatImageView documentIvAttachment,
      @NonNull TextView documentTvAttachmentName, @NonNull TextView documentTvAttachmentSize) {
    this.root = rootView;
    this.attachmentIcon = documentIvAttachment;
    this.attachmentName = documentTvAttachmentName;
    this.attachmentSize = documentTvAttachmentSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind casts. The
    // parent still supplies layout params, and must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.document_item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemAttachmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a child nested at any depth
      // under the root is found.
      id = R.id.document_iv_attachment;
      AppCompatImageView documentIvAttachment = rootView.findViewById(id);
      if (documentIvAttachment == null) {
        break missingId;
      }

      id = R.id.document_tv_attachment_name;
      TextView documentTvAttachmentName = rootView.findViewById(id);
      if (documentTvAttachmentName == null) {
        break missingId;
      }

      id = R.id.document_tv_attachment_size;
      TextView documentTvAttachmentSize = rootView.findViewById(id);
      if (documentTvAttachmentSize == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DocumentItemAttachmentBinding((ConstraintLayout) rootView, documentIvAttachment,
          documentTvAttachmentName, documentTvAttachmentSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
