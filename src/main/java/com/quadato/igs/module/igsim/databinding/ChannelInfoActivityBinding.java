/*
 * Binds the channel_info_activity layout, whose LinearLayout root holds name and description
 * TextViews, a follow Button and a portrait ImageView. inflate builds the view tree and passes it
 * to bind. bind looks up each child by id in a fixed order and either returns a complete binding
 * or throws. The instance keeps these views in final fields, so callers read them there instead of
 * repeating lookups.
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

public final class ChannelInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelDescTextView;

  @NonNull
  public final TextView channelNameTextView;

  @NonNull
  public final Button followChannelButton;

  @NonNull
  public final ImageView portraitImageView;

  private ChannelInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelDescTextView, @NonNull TextView channelNameTextView,
      @NonNull Button followChannelButton, @NonNull ImageView portraitImageView) {
    this.rootView = rootView;
    this.channelDescTextView = channelDescTextView;
    this.channelNameTextView = channelNameTextView;
    this.followChannelButton = followChannelButton;
    this.portraitImageView = portraitImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_info_activity, parent, false);
    // Attaching here rather than through the inflater means bind always receives the inflated root
    // itself, not the parent it was added to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelInfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.channelDescTextView;
      // findViewById searches rootView and its descendants, so the first view in that subtree
      // carrying this id is taken.
      TextView channelDescTextView = rootView.findViewById(id);
      if (channelDescTextView == null) {
        break missingId;
      }

      id = R.id.channelNameTextView;
      TextView channelNameTextView = rootView.findViewById(id);
      if (channelNameTextView == null) {
        break missingId;
      }

      id = R.id.followChannelButton;
      // The cast is implicit in the assignment, so a view with this id that is not a Button fails
      // with a ClassCastException instead of the missing-view error.
      Button followChannelButton = rootView.findViewById(id);
      if (followChannelButton == null) {
        break missingId;
      }

      id = R.id.portraitImageView;
      ImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails the
      // cast with a ClassCastException.
      return new ChannelInfoActivityBinding((LinearLayout) rootView, channelDescTextView,
          channelNameTextView, followChannelButton, portraitImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
