/*
 * Binds a FrameLayout-rooted layout holding an ImageView and two TextViews, exposed as
 * rcAudioStateImage, rcAudioStateText and rcAudioTimer. The inflate overloads create the tree
 * without attaching it and leave the lookups to bind. bind finds the three views in order and
 * throws, naming the first one that is absent. Callers reach the views through the fields and the
 * whole tree through getRoot.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class AudioPopupWiVoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rcAudioStateImage;

  @NonNull
  public final TextView rcAudioStateText;

  @NonNull
  public final TextView rcAudioTimer;

  private AudioPopupWiVoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView rcAudioStateImage, @NonNull TextView rcAudioStateText,
      @NonNull TextView rcAudioTimer) {
    this.rootView = rootView;
    this.rcAudioStateImage = rcAudioStateImage;
    this.rcAudioStateText = rcAudioStateText;
    this.rcAudioTimer = rcAudioTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPopupWiVoBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPopupWiVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is suppressed here and done by hand below, so root is always the layout's top
    // view.
    View root = inflater.inflate(R.layout.audio_popup_wi_vo, parent, false);
    if (attachToParent) {
      // The attaching path dereferences parent, so parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPopupWiVoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      // The XML IDs use underscores while the fields use camel case; each field maps to the ID
      // assigned just before its lookup, for example rc_audio_timer to rcAudioTimer.
      id = R.id.rc_audio_state_image;
      ImageView rcAudioStateImage = rootView.findViewById(id);
      if (rcAudioStateImage == null) {
        break missingId;
      }

      id = R.id.rc_audio_state_text;
      TextView rcAudioStateText = rootView.findViewById(id);
      if (rcAudioStateText == null) {
        break missingId;
      }

      id = R.id.rc_audio_timer;
      TextView rcAudioTimer = rootView.findViewById(id);
      if (rcAudioTimer == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the cast needs a FrameLayout root.
      return new AudioPopupWiVoBinding((FrameLayout) rootView, rcAudioStateImage, rcAudioStateText,
          rcAudioTimer);
    }
    // id is the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
