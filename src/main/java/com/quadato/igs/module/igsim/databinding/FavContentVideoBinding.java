/*
 * Wraps the fav_content_video layout, a RelativeLayout root holding two required ImageViews, so
 * callers reach its views through final fields instead of repeated lookups. Both inflate overloads
 * end in bind, which finds each child by ID and either builds the holder or throws for the first
 * ID it cannot find.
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

import com.quadato.igs.module.igsim.R;

public final class FavContentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView favImageContentImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout videoContentLayout;

  private FavContentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView favImageContentImage, @NonNull ImageView playImage,
      @NonNull RelativeLayout videoContentLayout) {
    this.rootView = rootView;
    this.favImageContentImage = favImageContentImage;
    this.playImage = playImage;
    this.videoContentLayout = videoContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root,
    // while attaching stays under the flag below. If the flag is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.fav_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavContentVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first. A null result breaks out of this labeled block and
    // leaves the missing ID for the message below.
    missingId: {
      id = R.id.favImageContentImageView;
      ImageView favImageContentImage = (ImageView) rootView.findViewById(id);
      if (favImageContentImage == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImage = (ImageView) rootView.findViewById(id);
      if (playImage == null) {
        break missingId;
      }

      // The root itself fills videoContentLayout, so that field and getRoot() return the same
      // object.
      RelativeLayout videoContentLayout = (RelativeLayout) rootView;

      return new FavContentVideoBinding((RelativeLayout) rootView, favImageContentImage, playImage,
          videoContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
