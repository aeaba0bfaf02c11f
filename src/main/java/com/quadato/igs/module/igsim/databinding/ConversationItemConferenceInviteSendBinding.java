/*
 * Binds five views of the conversation_item_conference_invite_send layout under a LinearLayout
 * root, with the same field set as the receive variant above. inflate creates the root detached
 * and, when asked, adds it to the parent before calling bind. bind builds the instance only when
 * every lookup succeeds. Otherwise it throws an exception naming the first id whose view is
 * missing.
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

public final class ConversationItemConferenceInviteSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView descTextView;

  /**
   * A plain View, with no narrower type required by the lookup in bind.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView hostPortraitImageView;

  @NonNull
  public final TextView titleTextView;

  private ConversationItemConferenceInviteSendBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView descTextView,
      @NonNull View dividerLine, @NonNull ImageView hostPortraitImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.descTextView = descTextView;
    this.dividerLine = dividerLine;
    this.hostPortraitImageView = hostPortraitImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is neither given parent
   * layout params nor attached.
   */
  @NonNull
  public static ConversationItemConferenceInviteSendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so root is the item view; a true attachToParent
   * then calls addView on parent, which must be non-null in that case.
   */
  @NonNull
  public static ConversationItemConferenceInviteSendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_item_conference_invite_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants in the written order. If contentLayout is
   * present but descTextView is missing, id is R.id.descTextView when the block is left, so the
   * message names descTextView even though dividerLine and later views were never checked.
   */
  @NonNull
  public static ConversationItemConferenceInviteSendBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = rootView.findViewById(id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      // Accepts a view of any class with this id, since the target type is View.
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.hostPortraitImageView;
      ImageView hostPortraitImageView = rootView.findViewById(id);
      if (hostPortraitImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all five views were found, so every field is non-null; the LinearLayout
      // cast is the last check a wrong root can fail.
      return new ConversationItemConferenceInviteSendBinding((LinearLayout) rootView, contentLayout,
          descTextView, dividerLine, hostPortraitImageView, titleTextView);
    }
    // getResourceName converts the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
