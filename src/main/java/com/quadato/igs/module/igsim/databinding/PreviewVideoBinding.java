/*
 * Holds typed references to the views of the preview_video layout: the btnVideo and saveImageView
 * images, the loading progress bar, a PhotoView and a VideoView. Either inflate overload builds
 * the layout and passes its root to bind. bind looks up each child by ID and throws a
 * NullPointerException naming the first ID it cannot find. The private constructor sets every
 * field once, and getRoot returns the root that was passed to bind.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.quadato.igs.module.igsim.R;

public final class PreviewVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind always sets it to the same object as
   * rootView_.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final PhotoView photoView;

  /**
   * Same object as the private rootView; bind fills it by casting the root itself, not by an ID
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rootView_;

  @NonNull
  public final ImageView saveImageView;

  @NonNull
  public final VideoView videoView;

  private PreviewVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnVideo,
      @NonNull ProgressBar loading, @NonNull PhotoView photoView,
      @NonNull RelativeLayout rootView_, @NonNull ImageView saveImageView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnVideo = btnVideo;
    this.loading = loading;
    this.photoView = photoView;
    this.rootView_ = rootView_;
    this.saveImageView = saveImageView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater can still use parent to build layout params
    // for the root, while attaching happens only through the explicit addView below. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the first missing view, checked in the order btnVideo, loading, photoView,
    // saveImageView, videoView.
    missingId: {
      id = R.id.btnVideo;
      ImageView btnVideo = (ImageView) rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = (PhotoView) rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException
      // before saveImageView and videoView are looked up.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.saveImageView;
      ImageView saveImageView = (ImageView) rootView.findViewById(id);
      if (saveImageView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new PreviewVideoBinding((RelativeLayout) rootView, btnVideo, loading, photoView,
          rootView_, saveImageView, videoView);
    }
    // Turns the numeric ID into its resource name for the message; the label and this local can
    // share the name missingId because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
