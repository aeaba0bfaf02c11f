/*
 * Binds a LinearLayout-rooted layout containing an action Button, an ImageView, three TextViews
 * and a ProgressBar, each exposed as a final public field. inflate builds the tree without
 * attaching it and passes it to bind. bind resolves the six children in declaration order and
 * stops at the first missing one, so every field of a returned object is non-null. Callers update
 * the progress bar and text views through these fields and do not search the tree themselves.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ActivityUploadBigFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView fileExtImageView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final TextView fileSizeTextView;

  @NonNull
  public final TextView fileStatusTextView;

  @NonNull
  public final ProgressBar fileUploadProgressBar;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private ActivityUploadBigFileBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull ImageView fileExtImageView,
      @NonNull TextView fileNameTextView, @NonNull TextView fileSizeTextView,
      @NonNull TextView fileStatusTextView, @NonNull ProgressBar fileUploadProgressBar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.fileExtImageView = fileExtImageView;
    this.fileNameTextView = fileNameTextView;
    this.fileSizeTextView = fileSizeTextView;
    this.fileStatusTextView = fileStatusTextView;
    this.fileUploadProgressBar = fileUploadProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBigFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBigFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this call, which keeps root equal to the layout's top view for
    // the cast in bind.
    View root = inflater.inflate(R.layout.activity_upload_big_file, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. Because attachment happens before bind, a missing child still
      // leaves root added to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBigFileBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      // Each of the six lookups overwrites id before searching, so on failure id names exactly the
      // view that was not found; for example, if fileSizeTextView is missing, id equals
      // R.id.fileSizeTextView and the three earlier lookups have already succeeded.
      id = R.id.actionButton;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.fileExtImageView;
      ImageView fileExtImageView = rootView.findViewById(id);
      if (fileExtImageView == null) {
        break missingId;
      }

      id = R.id.fileNameTextView;
      TextView fileNameTextView = rootView.findViewById(id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.fileSizeTextView;
      TextView fileSizeTextView = rootView.findViewById(id);
      if (fileSizeTextView == null) {
        break missingId;
      }

      id = R.id.fileStatusTextView;
      TextView fileStatusTextView = rootView.findViewById(id);
      if (fileStatusTextView == null) {
        break missingId;
      }

      id = R.id.fileUploadProgressBar;
      ProgressBar fileUploadProgressBar = rootView.findViewById(id);
      if (fileUploadProgressBar == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root must be a LinearLayout for this cast.
      return new ActivityUploadBigFileBinding((LinearLayout) rootView, actionButton,
          fileExtImageView, fileNameTextView, fileSizeTextView, fileStatusTextView,
          fileUploadProgressBar);
    }
    // Builds the message from the resource name of the failing id, not from its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
