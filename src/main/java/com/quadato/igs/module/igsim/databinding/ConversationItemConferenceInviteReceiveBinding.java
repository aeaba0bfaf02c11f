/*
 * Binds five views of the conversation_item_conference_invite_receive layout under a root that
 * must be a LinearLayout. The inflate overloads produce a detached root, add it to the parent only
 * when attachToParent is true, and pass it to bind. bind looks up contentLayout, descTextView,
 * dividerLine, hostPortraitImageView and titleTextView in that order. If any lookup returns null,
 * it throws naming that view.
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

public final class ConversationItemConferenceInviteReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView descTextView;

  /**
   * Held as a plain View, so its lookup accepts any view class with this id.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView hostPortraitImageView;

  @NonNull
  public final TextView titleTextView;

  private ConversationItemConferenceInviteReceiveBinding(@NonNull LinearLayout rootView,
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
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ConversationItemConferenceInviteReceiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false in the inflater call so that root is always the inflated item; attaching, when
   * requested, goes through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ConversationItemConferenceInviteReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_item_conference_invite_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. For example, if contentLayout, descTextView and dividerLine
   * are found but hostPortraitImageView is not, id holds R.id.hostPortraitImageView on the break
   * and titleTextView is never looked up.
   */
  @NonNull
  public static ConversationItemConferenceInviteReceiveBinding bind(@NonNull View rootView) {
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

      // The LinearLayout cast runs only after all five lookups succeed, so a root of another type
      // throws ClassCastException here rather than a missing-id error.
      return new ConversationItemConferenceInviteReceiveBinding((LinearLayout) rootView, contentLayout,
          descTextView, dividerLine, hostPortraitImageView, titleTextView);
    }
    // getResourceName turns the id into its package:type/entry resource name, so the exception
    // message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
