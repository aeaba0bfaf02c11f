/*
 * Gives typed access to three views of an audio favourite entry: a RelativeLayout container, an
 * ImageView and a TextView, all found under a LinearLayout root. inflate creates the tree
 * unattached, adds it to the parent on request, then calls bind. bind looks up each child in turn
 * and throws a NullPointerException naming the first absent id. Otherwise it casts the root and
 * returns the binding.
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

/**
 * 对齐 {@code fav_content_audio.xml}：语音 stub（audioContentLayout、audioImageView、durationTextView）。
 */
public final class FavContentAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Found by id, so unlike the root it is a separate child view that must exist in the tree.
   */
  @NonNull
  public final RelativeLayout audioContentLayout;

  @NonNull
  public final ImageView audioImage;

  @NonNull
  public final TextView durationText;

  /**
   * Parameter names follow the ids while the fields drop the View suffix; since the last two
   * parameters differ in type, a swap of them would not compile.
   */
  private FavContentAudioBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout audioContentLayout, @NonNull ImageView audioImageView,
      @NonNull TextView durationTextView) {
    this.rootLayout = rootView;
    this.audioContentLayout = audioContentLayout;
    this.audioImage = audioImageView;
    this.durationText = durationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FavContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attachToRoot is false; attaching here instead
    // keeps bind working on that root.
    View root = inflater.inflate(R.layout.fav_content_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavContentAudioBinding bind(@NonNull View rootView) {
    int id;
    // Checked in this order, so with several children missing the container's id is reported
    // first.
    RelativeLayout audioContentLayout = rootView.findViewById(id = R.id.audioContentLayout);
    if (audioContentLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    ImageView audioImageView = rootView.findViewById(id = R.id.audioImageView);
    if (audioImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView durationTextView = rootView.findViewById(id = R.id.durationTextView);
    if (durationTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root cast comes last, so a missing child is reported before a root of the wrong type
    // would throw ClassCastException.
    return new FavContentAudioBinding((LinearLayout) rootView, audioContentLayout, audioImageView,
        durationTextView);
  }
}
