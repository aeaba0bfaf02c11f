/*
 * Wraps an inflated user_info_fragment view tree, whose root is a LinearLayout, and exposes its
 * fourteen required child views as typed final fields. Callers either inflate through one of the
 * two inflate overloads or hand an existing tree to bind. Both paths end in bind, which looks up
 * each child by id once and passes the results to the private constructor. After that the binding
 * holds only references, so reading a field costs no further view lookups. A tree that lacks any
 * of the ids makes bind throw rather than return a partly filled binding.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;
import com.quadato.igs.module.widget.OptionItemView;

/**
 * A view binding class for the layout R.layout.user_info_fragment.
 */
public final class UserInfoFragmentBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot. It is the same object that was passed to bind, cast
   * to LinearLayout, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTextView;

  @NonNull
  public final OptionItemView aliasOptionItemView;

  @NonNull
  public final LinearLayout chatButton;

  @NonNull
  public final TextView displayNameTextView;

  @NonNull
  public final TextView favContactTextView;

  @NonNull
  public final ImageView genderImageView;

  @NonNull
  public final TextView groupAliasTextView;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final OptionItemView messagesOptionItemView;

  @NonNull
  public final LinearLayout momentButton;

  @NonNull
  public final ImageView portraitImageView;

  @NonNull
  public final OptionItemView qrCodeOptionItemView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout voipChatButton;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private UserInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTextView, @NonNull OptionItemView aliasOptionItemView,
      @NonNull LinearLayout chatButton, @NonNull TextView displayNameTextView,
      @NonNull TextView favContactTextView, @NonNull ImageView genderImageView,
      @NonNull TextView groupAliasTextView, @NonNull Button inviteButton,
      @NonNull OptionItemView messagesOptionItemView, @NonNull LinearLayout momentButton,
      @NonNull ImageView portraitImageView, @NonNull OptionItemView qrCodeOptionItemView,
      @NonNull TextView titleTextView, @NonNull FrameLayout voipChatButton) {
    this.rootView = rootView;
    this.accountTextView = accountTextView;
    this.aliasOptionItemView = aliasOptionItemView;
    this.chatButton = chatButton;
    this.displayNameTextView = displayNameTextView;
    this.favContactTextView = favContactTextView;
    this.genderImageView = genderImageView;
    this.groupAliasTextView = groupAliasTextView;
    this.inviteButton = inviteButton;
    this.messagesOptionItemView = messagesOptionItemView;
    this.momentButton = momentButton;
    this.portraitImageView = portraitImageView;
    this.qrCodeOptionItemView = qrCodeOptionItemView;
    this.titleTextView = titleTextView;
    this.voipChatButton = voipChatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
   * The caller must add getRoot to a container itself.
   */
  @NonNull
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root by hand, so parent only serves
   * to build LayoutParams. Passing true with a null parent ends in a NullPointerException at
   * addView.
   */
  @NonNull
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. A view found under an id but of another
   * type fails with ClassCastException at the assignment.
   */
  @NonNull
  public static UserInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.accountTextView;
      TextView accountTextView = rootView.findViewById(id);
      if (accountTextView == null) {
        break missingId;
      }

      id = R.id.aliasOptionItemView;
      OptionItemView aliasOptionItemView = rootView.findViewById(id);
      if (aliasOptionItemView == null) {
        break missingId;
      }

      id = R.id.chatButton;
      LinearLayout chatButton = rootView.findViewById(id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.displayNameTextView;
      TextView displayNameTextView = rootView.findViewById(id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.favContactTextView;
      TextView favContactTextView = rootView.findViewById(id);
      if (favContactTextView == null) {
        break missingId;
      }

      id = R.id.genderImageView;
      ImageView genderImageView = rootView.findViewById(id);
      if (genderImageView == null) {
        break missingId;
      }

      id = R.id.groupAliasTextView;
      TextView groupAliasTextView = rootView.findViewById(id);
      if (groupAliasTextView == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      Button inviteButton = rootView.findViewById(id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.messagesOptionItemView;
      OptionItemView messagesOptionItemView = rootView.findViewById(id);
      if (messagesOptionItemView == null) {
        break missingId;
      }

      id = R.id.momentButton;
      LinearLayout momentButton = rootView.findViewById(id);
      if (momentButton == null) {
        break missingId;
      }

      id = R.id.portraitImageView;
      ImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      id = R.id.qrCodeOptionItemView;
      OptionItemView qrCodeOptionItemView = rootView.findViewById(id);
      if (qrCodeOptionItemView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.voipChatButton;
      FrameLayout voipChatButton = rootView.findViewById(id);
      if (voipChatButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the layout's root
      // element to be a LinearLayout.
      return new UserInfoFragmentBinding((LinearLayout) rootView, accountTextView,
          aliasOptionItemView, chatButton, displayNameTextView, favContactTextView, genderImageView,
          groupAliasTextView, inviteButton, messagesOptionItemView, momentButton, portraitImageView,
          qrCodeOptionItemView, titleTextView, voipChatButton);
    }
    // id still holds the last value assigned before the break. For example, if accountTextView is
    // found but aliasOptionItemView is not, id is R.id.aliasOptionItemView and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
