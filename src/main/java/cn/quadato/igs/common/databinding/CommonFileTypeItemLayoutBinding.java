/*
 * Wraps the file item card. inflate creates R.layout.common_file_type_item_layout, and bind pulls
 * out four views: the file_content RelativeLayout, the ivIconFile image view, and the tvFileName
 * and tvFileSize text views. These are paired with the CardView root. Callers work with these
 * public final fields directly, since the binding sets no content. bind checks the four IDs in a
 * fixed order and gives up at the first miss.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class CommonFileTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final RelativeLayout fileContent;

  @NonNull
  public final AppCompatImageView ivIconFile;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileSize;

  private CommonFileTypeItemLayoutBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout fileContent, @NonNull AppCompatImageView ivIconFile,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvFileSize) {
    this.root = rootView;
    this.fileContent = fileContent;
    this.ivIconFile = ivIconFile;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CommonFileTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent the root gets no generated layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFileTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_file_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFileTypeItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // Lookup order is file_content, ivIconFile, tvFileName, then tvFileSize. The first null wins,
    // so a layout missing both text views reports only tvFileName.
    missingId: {
      id = R.id.file_content;
      RelativeLayout fileContent = rootView.findViewById(id);
      if (fileContent == null) {
        break missingId;
      }

      id = R.id.ivIconFile;
      AppCompatImageView ivIconFile = rootView.findViewById(id);
      if (ivIconFile == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      AppCompatTextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      AppCompatTextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what allows the fields to
      // be declared @NonNull.
      return new CommonFileTypeItemLayoutBinding((CardView) rootView, fileContent, ivIconFile,
          tvFileName, tvFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
