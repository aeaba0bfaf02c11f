/*
 * Gives typed references to the views of the common_item_file_add layout: a ConstraintLayout root
 * holding three image views, a progress bar and two text views. inflate creates the root, and bind
 * resolves the six children in a fixed order, failing on the first one that is missing.
 */
package cn.quadato.igs.common.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.file.R;

public final class CommonItemFileAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivIconFile;

  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileSize;

  private CommonItemFileAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivIconFile,
      @NonNull AppCompatImageView ivRetry, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvFileSize) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivIconFile = ivIconFile;
    this.ivRetry = ivRetry;
    this.progressBar = progressBar;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemFileAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemFileAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent turn the root's layout attributes
    // into layout params, while returning the root itself for bind.
    View root = inflater.inflate(R.layout.common_item_file_add, parent, false);
    if (attachToParent) {
      // Attaches only on request; with attachToParent true, parent must not be null because
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemFileAddBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from ivDelete onward; if both ivDelete and tvFileSize are missing, only ivDelete
    // is reported.
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivIconFile;
      AppCompatImageView ivIconFile = rootView.findViewById(id);
      if (ivIconFile == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      AppCompatImageView ivRetry = rootView.findViewById(id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      // All six children are non-null at this point; the root must be a ConstraintLayout or the
      // cast throws.
      return new CommonItemFileAddBinding((ConstraintLayout) rootView, ivDelete, ivIconFile,
          ivRetry, progressBar, tvFileName, tvFileSize);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
