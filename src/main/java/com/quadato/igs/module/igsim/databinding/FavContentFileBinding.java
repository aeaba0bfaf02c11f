/*
 * Binds a file favourite entry whose RelativeLayout root holds a file icon and name and size text
 * views. inflate creates the tree unattached, adds it to the parent on request, and calls bind.
 * bind checks each child id in order, throwing with the first missing id's name, then reuses the
 * root as contentLayout.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

/**
 * 对齐 {@code fav_content_file.xml}：文件收藏 stub（图标、文件名、大小、外层 {@code RelativeLayout}）。
 */
public final class FavContentFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView fileIconImage;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView fileSizeText;

  /** 与根节点相同引用。 */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The last parameter, imageView, is typed RelativeLayout and receives the root in bind, so
   * rootLayout and contentLayout end up equal.
   */
  private FavContentFileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fileIconImageView, @NonNull TextView fileNameTextView,
      @NonNull TextView fileSizeTextView, @NonNull RelativeLayout imageView) {
    this.rootLayout = rootView;
    this.fileIconImage = fileIconImageView;
    this.fileNameText = fileNameTextView;
    this.fileSizeText = fileSizeTextView;
    this.contentLayout = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FavContentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavContentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.fav_content_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavContentFileBinding bind(@NonNull View rootView) {
    int id;
    // Checked first, so with several children missing the icon's id is the one reported.
    ImageView fileIconImageView = rootView.findViewById(id = R.id.fileIconImageView);
    if (fileIconImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView fileNameTextView = rootView.findViewById(id = R.id.fileNameTextView);
    if (fileNameTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView fileSizeTextView = rootView.findViewById(id = R.id.fileSizeTextView);
    if (fileSizeTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast once and passed twice, so the private root and contentLayout are one
    // object; a change through either field changes the same view. The cast runs after the child
    // checks, so missing children are reported before a wrong root type would throw.
    RelativeLayout layout = (RelativeLayout) rootView;
    return new FavContentFileBinding(layout, fileIconImageView, fileNameTextView, fileSizeTextView,
        layout);
  }
}
