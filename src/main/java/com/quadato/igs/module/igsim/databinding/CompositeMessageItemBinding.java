/*
 * Binds the composite_message_item layout, a RelativeLayout holding sixteen views. They are a
 * sender name and a time, plus text, image, video, file and composite content sections, each a
 * LinearLayout, with text, image and icon views alongside. bind looks up every one of them by id
 * in alphabetical order of id and builds the binding only if all are present, so the layout must
 * contain every section at once. Instances come only from inflate or bind, and each field is fixed
 * after construction.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class CompositeMessageItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind casts the root to RelativeLayout; a layout whose top element
   * is a LinearLayout would fail that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of five LinearLayout sections (composite, file, image, text, video); all five must be in
   * the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout compositeContentLayout;

  @NonNull
  public final TextView compositeContentTextView;

  @NonNull
  public final TextView compositeTitleTextView;

  /**
   * Looked up from the whole root like every other view; where it sits among the sections is set
   * by the layout, not by this class.
   */
  @NonNull
  public final ImageView contentImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final LinearLayout fileContentLayout;

  @NonNull
  public final ImageView fileIconImageView;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final TextView fileSizeTextView;

  @NonNull
  public final LinearLayout imageContentLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout textContentLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final LinearLayout videoContentLayout;

  @NonNull
  public final TextView videoDurationTextView;

  @NonNull
  public final ImageView videoThumbnailImageView;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. Many neighbouring
   * parameters share a type, so swapping two of them would still compile and bind the wrong views.
   */
  private CompositeMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout compositeContentLayout,
      @NonNull TextView compositeContentTextView, @NonNull TextView compositeTitleTextView,
      @NonNull ImageView contentImageView, @NonNull TextView contentTextView,
      @NonNull LinearLayout fileContentLayout, @NonNull ImageView fileIconImageView,
      @NonNull TextView fileNameTextView, @NonNull TextView fileSizeTextView,
      @NonNull LinearLayout imageContentLayout, @NonNull TextView nameTextView,
      @NonNull LinearLayout textContentLayout, @NonNull TextView timeTextView,
      @NonNull LinearLayout videoContentLayout, @NonNull TextView videoDurationTextView,
      @NonNull ImageView videoThumbnailImageView) {
    this.rootView = rootView;
    this.compositeContentLayout = compositeContentLayout;
    this.compositeContentTextView = compositeContentTextView;
    this.compositeTitleTextView = compositeTitleTextView;
    this.contentImageView = contentImageView;
    this.contentTextView = contentTextView;
    this.fileContentLayout = fileContentLayout;
    this.fileIconImageView = fileIconImageView;
    this.fileNameTextView = fileNameTextView;
    this.fileSizeTextView = fileSizeTextView;
    this.imageContentLayout = imageContentLayout;
    this.nameTextView = nameTextView;
    this.textContentLayout = textContentLayout;
    this.timeTextView = timeTextView;
    this.videoContentLayout = videoContentLayout;
    this.videoDurationTextView = videoDurationTextView;
    this.videoThumbnailImageView = videoThumbnailImageView;
  }

  /**
   * Returns RelativeLayout rather than View, a covariant override of ViewBinding.getRoot, so
   * callers reach RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositeMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; with attach fixed to false the inflater returns the
    // RelativeLayout itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.composite_message_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositeMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.compositeContentLayout;
      // Each lookup overwrites id before searching, so at any break id names the view that was not
      // found.
      LinearLayout compositeContentLayout = rootView.findViewById(id);
      if (compositeContentLayout == null) {
        break missingId;
      }

      id = R.id.compositeContentTextView;
      TextView compositeContentTextView = rootView.findViewById(id);
      if (compositeContentTextView == null) {
        break missingId;
      }

      id = R.id.compositeTitleTextView;
      TextView compositeTitleTextView = rootView.findViewById(id);
      if (compositeTitleTextView == null) {
        break missingId;
      }

      id = R.id.contentImageView;
      ImageView contentImageView = rootView.findViewById(id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.fileContentLayout;
      LinearLayout fileContentLayout = rootView.findViewById(id);
      if (fileContentLayout == null) {
        break missingId;
      }

      id = R.id.fileIconImageView;
      ImageView fileIconImageView = rootView.findViewById(id);
      if (fileIconImageView == null) {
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

      // A view with this id must be a LinearLayout; another type fails the assignment with a
      // ClassCastException rather than the missing-view error.
      id = R.id.imageContentLayout;
      LinearLayout imageContentLayout = rootView.findViewById(id);
      if (imageContentLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.textContentLayout;
      LinearLayout textContentLayout = rootView.findViewById(id);
      if (textContentLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.videoContentLayout;
      LinearLayout videoContentLayout = rootView.findViewById(id);
      if (videoContentLayout == null) {
        break missingId;
      }

      id = R.id.videoDurationTextView;
      TextView videoDurationTextView = rootView.findViewById(id);
      if (videoDurationTextView == null) {
        break missingId;
      }

      id = R.id.videoThumbnailImageView;
      ImageView videoThumbnailImageView = rootView.findViewById(id);
      if (videoThumbnailImageView == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly, because several neighbouring
      // arguments share a type and a mismatch would not be caught by the compiler.
      return new CompositeMessageItemBinding((RelativeLayout) rootView, compositeContentLayout,
          compositeContentTextView, compositeTitleTextView, contentImageView, contentTextView,
          fileContentLayout, fileIconImageView, fileNameTextView, fileSizeTextView,
          imageContentLayout, nameTextView, textContentLayout, timeTextView, videoContentLayout,
          videoDurationTextView, videoThumbnailImageView);
    }
    // For example, a layout missing only videoDurationTextView passes the first fourteen lookups
    // and breaks at the fifteenth. The message then names videoDurationTextView, and
    // videoThumbnailImageView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
