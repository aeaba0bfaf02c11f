/*
 * Binds the channel conversation-info layout to typed fields for its LinearLayout root and nine
 * child views. inflate builds the view tree from the layout resource and hands it to bind, or a
 * caller passes an existing tree straight to bind. bind looks up each child by id in a fixed order
 * and calls the private constructor only when all nine are found, so a built instance never holds
 * a null field. Fields are final, so an instance keeps the same view objects once built.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.quadato.igs.module.igsim.R;
import com.quadato.igs.module.widget.OptionItemView;

public final class ConversationInfoChannelFragmentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed as LinearLayout because bind casts the root to that
   * type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionItemView channelDescOptionItemView;

  @NonNull
  public final OptionItemView channelNameOptionItemView;

  @NonNull
  public final OptionItemView channelQRCodeOptionItemView;

  @NonNull
  public final OptionItemView clearMessagesOptionItemView;

  @NonNull
  public final OptionItemView fileRecordOptionItemView;

  @NonNull
  public final ImageView portraitImageView;

  @NonNull
  public final OptionItemView searchMessageOptionItemView;

  @NonNull
  public final SwitchButton silentSwitchButton;

  @NonNull
  public final SwitchButton stickTopSwitchButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ConversationInfoChannelFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OptionItemView channelDescOptionItemView,
      @NonNull OptionItemView channelNameOptionItemView,
      @NonNull OptionItemView channelQRCodeOptionItemView,
      @NonNull OptionItemView clearMessagesOptionItemView,
      @NonNull OptionItemView fileRecordOptionItemView, @NonNull ImageView portraitImageView,
      @NonNull OptionItemView searchMessageOptionItemView, @NonNull SwitchButton silentSwitchButton,
      @NonNull SwitchButton stickTopSwitchButton) {
    this.rootView = rootView;
    this.channelDescOptionItemView = channelDescOptionItemView;
    this.channelNameOptionItemView = channelNameOptionItemView;
    this.channelQRCodeOptionItemView = channelQRCodeOptionItemView;
    this.clearMessagesOptionItemView = clearMessagesOptionItemView;
    this.fileRecordOptionItemView = fileRecordOptionItemView;
    this.portraitImageView = portraitImageView;
    this.searchMessageOptionItemView = searchMessageOptionItemView;
    this.silentSwitchButton = silentSwitchButton;
    this.stickTopSwitchButton = stickTopSwitchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationInfoChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams from the root's
    // layout_ attributes, and nothing is attached; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationInfoChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false is passed even when the caller asked to attach, because LayoutInflater would then
    // return parent rather than the inflated root that bind needs. parent still supplies
    // LayoutParams, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.conversation_info_channel_fragment, parent, false);
    if (attachToRoot) {
      // Precondition: parent must be non-null whenever attachToRoot is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationInfoChannelFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view missing from the layout; id then names it.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break id still holds the id that
      // failed.
      id = R.id.channelDescOptionItemView;
      OptionItemView channelDescOptionItemView = rootView.findViewById(id);
      if (channelDescOptionItemView == null) {
        break missingId;
      }

      id = R.id.channelNameOptionItemView;
      OptionItemView channelNameOptionItemView = rootView.findViewById(id);
      if (channelNameOptionItemView == null) {
        break missingId;
      }

      id = R.id.channelQRCodeOptionItemView;
      OptionItemView channelQRCodeOptionItemView = rootView.findViewById(id);
      if (channelQRCodeOptionItemView == null) {
        break missingId;
      }

      id = R.id.clearMessagesOptionItemView;
      OptionItemView clearMessagesOptionItemView = rootView.findViewById(id);
      if (clearMessagesOptionItemView == null) {
        break missingId;
      }

      id = R.id.fileRecordOptionItemView;
      OptionItemView fileRecordOptionItemView = rootView.findViewById(id);
      if (fileRecordOptionItemView == null) {
        break missingId;
      }

      id = R.id.portraitImageView;
      ImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      id = R.id.searchMessageOptionItemView;
      OptionItemView searchMessageOptionItemView = rootView.findViewById(id);
      if (searchMessageOptionItemView == null) {
        break missingId;
      }

      id = R.id.silentSwitchButton;
      SwitchButton silentSwitchButton = rootView.findViewById(id);
      if (silentSwitchButton == null) {
        break missingId;
      }

      id = R.id.stickTopSwitchButton;
      SwitchButton stickTopSwitchButton = rootView.findViewById(id);
      if (stickTopSwitchButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout, even when all
      // nine children were found.
      return new ConversationInfoChannelFragmentBinding((LinearLayout) rootView,
          channelDescOptionItemView, channelNameOptionItemView, channelQRCodeOptionItemView,
          clearMessagesOptionItemView, fileRecordOptionItemView, portraitImageView,
          searchMessageOptionItemView, silentSwitchButton, stickTopSwitchButton);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // name, so a missing portrait view yields a message ending in id/portraitImageView rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
