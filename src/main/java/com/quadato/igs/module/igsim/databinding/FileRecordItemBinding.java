/*
 * Wraps the file_record_item layout, whose ConstraintLayout root holds one AppCompatImageView and
 * four AppCompatTextViews, each required. Callers inflate the layout or bind an existing tree.
 * bind resolves the five children in declaration order, exposes the root a second time as
 * imageView, and throws with the resource name of the first child it fails to find.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class FileRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fileFromTextView;

  @NonNull
  public final AppCompatImageView fileIconImageView;

  @NonNull
  public final AppCompatTextView fileNameTextView;

  @NonNull
  public final AppCompatTextView fileSizeTextView;

  @NonNull
  public final AppCompatTextView fileTimeTextView;

  /**
   * Holds the ConstraintLayout root itself, not an image view; bind assigns the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout imageView;

  private FileRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fileFromTextView, @NonNull AppCompatImageView fileIconImageView,
      @NonNull AppCompatTextView fileNameTextView, @NonNull AppCompatTextView fileSizeTextView,
      @NonNull AppCompatTextView fileTimeTextView, @NonNull ConstraintLayout imageView) {
    this.rootView = rootView;
    this.fileFromTextView = fileFromTextView;
    this.fileIconImageView = fileIconImageView;
    this.fileNameTextView = fileNameTextView;
    this.fileSizeTextView = fileSizeTextView;
    this.fileTimeTextView = fileTimeTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and is added to parent only when attachToParent is true.
    // Calling with true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.file_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a null lookup breaks out of this block it
    // still holds the ID that failed. For example, it holds fileSizeTextView if the first three
    // lookups succeeded.
    missingId: {
      id = R.id.fileFromTextView;
      AppCompatTextView fileFromTextView = (AppCompatTextView) rootView.findViewById(id);
      if (fileFromTextView == null) {
        break missingId;
      }

      id = R.id.fileIconImageView;
      AppCompatImageView fileIconImageView = (AppCompatImageView) rootView.findViewById(id);
      if (fileIconImageView == null) {
        break missingId;
      }

      id = R.id.fileNameTextView;
      AppCompatTextView fileNameTextView = (AppCompatTextView) rootView.findViewById(id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.fileSizeTextView;
      AppCompatTextView fileSizeTextView = (AppCompatTextView) rootView.findViewById(id);
      if (fileSizeTextView == null) {
        break missingId;
      }

      id = R.id.fileTimeTextView;
      AppCompatTextView fileTimeTextView = (AppCompatTextView) rootView.findViewById(id);
      if (fileTimeTextView == null) {
        break missingId;
      }

      // No lookup is needed here because the root is cast directly. This throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      ConstraintLayout imageView = (ConstraintLayout) rootView;

      return new FileRecordItemBinding((ConstraintLayout) rootView, fileFromTextView,
          fileIconImageView, fileNameTextView, fileSizeTextView, fileTimeTextView, imageView);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
