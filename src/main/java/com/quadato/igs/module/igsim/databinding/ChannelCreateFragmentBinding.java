/*
 * Wraps the channel_create_fragment layout, whose LinearLayout root holds two
 * FixedTextInputEditText fields, a CheckBox and an ImageView. Both inflate overloads end in bind.
 * bind resolves every child by id and then hands them to the private constructor, so an instance
 * only exists once all four views were found. Callers either inflate a fresh tree or bind one that
 * already exists, then reach the views through the public final fields and the root through
 * getRoot.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;
import com.quadato.igs.module.widget.FixedTextInputEditText;

public final class ChannelCreateFragmentBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts it to LinearLayout, so the layout's outer element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from id channelDescTextInputEditText, so the field name and the id differ; search by
   * the id when tracing it in the layout. channelNameInput maps to channelNameTextInputEditText
   * the same way.
   */
  @NonNull
  public final FixedTextInputEditText channelDescInput;

  @NonNull
  public final FixedTextInputEditText channelNameInput;

  /**
   * Bound to id checkbox with a lower-case b, while the field spells it checkBox.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView portraitImageView;

  private ChannelCreateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FixedTextInputEditText channelDescTextInputEditText,
      @NonNull FixedTextInputEditText channelNameTextInputEditText,
      @NonNull CheckBox checkbox, @NonNull ImageView portraitImageView) {
    this.rootView = rootView;
    this.channelDescInput = channelDescTextInputEditText;
    this.channelNameInput = channelNameTextInputEditText;
    this.checkBox = checkbox;
    this.portraitImageView = portraitImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while the fixed
    // false leaves attaching to the lines below. If attachToParent is true, parent must be
    // non-null, or the call on it fails with a NullPointerException.
    View root = inflater.inflate(R.layout.channel_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelCreateFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.channelDescTextInputEditText;
      FixedTextInputEditText channelDescTextInputEditText = rootView.findViewById(id);
      if (channelDescTextInputEditText == null) {
        break missingId;
      }

      id = R.id.channelNameTextInputEditText;
      FixedTextInputEditText channelNameTextInputEditText = rootView.findViewById(id);
      if (channelNameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.portraitImageView;
      ImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type fails here
      // with a ClassCastException.
      return new ChannelCreateFragmentBinding((LinearLayout) rootView,
          channelDescTextInputEditText, channelNameTextInputEditText, checkbox, portraitImageView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // a layout lacking the checkbox stops at R.id.checkbox, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
