/*
 * Holds references to the four child views of document_attachment_layout, two image views and two
 * text views under a RelativeLayout root. The inflate overloads build the view and then call bind,
 * which finds each child by ID and throws if any one is absent, so every public field is non-null
 * on a returned binding.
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

@SuppressWarnings("all")
public final class DocumentAttachmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names differ from the IDs and from the constructor parameters: iv_delete goes to
   * deleteButton, iv_file_icon to fileIcon, tv_file_name to fileName and tv_file_size to fileSize.
   */
  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatImageView fileIcon;

  @NonNull
  public final AppCompatTextView fileName;

  @NonNull
  public final AppCompatTextView fileSize;

  private DocumentAttachmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivFileIcon,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvFileSize) {
    this.rootView = rootView;
    this.deleteButton = ivDelete;
    this.fileIcon = ivFileIcon;
    this.fileName = tvFileName;
    this.fileSize = tvFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root; attachToParent set
    // to true with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.document_attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentAttachmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // A null lookup exits the block with id still naming that view, so if both tv_file_name and
    // tv_file_size are missing, only tv_file_name is reported.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      AppCompatImageView fileIcon = rootView.findViewById(id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      AppCompatTextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new DocumentAttachmentLayoutBinding((RelativeLayout) rootView, deleteButton, fileIcon,
          fileName, fileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
