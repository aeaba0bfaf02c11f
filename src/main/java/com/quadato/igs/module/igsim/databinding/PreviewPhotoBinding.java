/*
 * Inflates or binds the photo preview layout, a RelativeLayout holding a zoomable PhotoView and a
 * save image. bind requires both children and checks the photo view first. It throws an exception
 * naming the first ID it cannot find; otherwise it casts the root and returns the binding.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.quadato.igs.module.igsim.R;

public final class PreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView saveImageView;

  private PreviewPhotoBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView photoView,
      @NonNull ImageView saveImageView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.saveImageView = saveImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches, so bind always gets the layout root; with attachToParent true the
    // root is added by hand, and a null parent makes addView throw.
    View root = inflater.inflate(R.layout.preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPhotoBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // Reached only when photoView was found; if saveImageView is the only child missing, it is
      // the one named in the exception.
      id = R.id.saveImageView;
      ImageView saveImageView = rootView.findViewById(id);
      if (saveImageView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException after both
      // lookups have succeeded.
      return new PreviewPhotoBinding((RelativeLayout) rootView, photoView, saveImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
