/*
 * Inflates or binds the PC session screen layout and exposes its description text, file helper and
 * mute images, a third image and a kick-off button. bind checks five children by ID in a fixed
 * order and gives up at the first absent one, throwing an exception that names its resource. The
 * root must be a LinearLayout.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class PcSessionActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, not a child found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView fileHelperImageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Button kickOffPCButton;

  @NonNull
  public final ImageView muteImageView;

  private PcSessionActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView descTextView,
      @NonNull ImageView fileHelperImageView, @NonNull ImageView imageView3,
      @NonNull Button kickOffPCButton, @NonNull ImageView muteImageView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.fileHelperImageView = fileHelperImageView;
    this.imageView3 = imageView3;
    this.kickOffPCButton = kickOffPCButton;
    this.muteImageView = muteImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcSessionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching, which leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcSessionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches, so the returned view is the layout root that bind expects; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.pc_session_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcSessionActivityBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // If descTextView and a later child are both missing, only descTextView is reported, because
      // the block is left at the first null.
      id = R.id.descTextView;
      TextView descTextView = rootView.findViewById(id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.fileHelperImageView;
      ImageView fileHelperImageView = rootView.findViewById(id);
      if (fileHelperImageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.kickOffPCButton;
      Button kickOffPCButton = rootView.findViewById(id);
      if (kickOffPCButton == null) {
        break missingId;
      }

      id = R.id.muteImageView;
      ImageView muteImageView = rootView.findViewById(id);
      if (muteImageView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast fails with ClassCastException for a
      // root that is not a LinearLayout.
      return new PcSessionActivityBinding((LinearLayout) rootView, descTextView, fileHelperImageView,
          imageView3, kickOffPCButton, muteImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
