/*
 * Binds the row layout conversationlist_item_conversation, a RelativeLayout root with ten required
 * children, including an AsyncImageView portrait and a DropFake count view. inflate builds the
 * tree and calls bind, which looks up the children in a fixed order and stops at the first one
 * absent, so at most one missing id is ever reported. When all ten are found they go to the
 * private constructor in the same order as its parameters, and the instance keeps them in final
 * fields.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;
import cn.quadato.igs.ui.widget.drop.DropFake;

import com.quadato.igs.module.igsim.R;

public final class ConversationlistItemConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final AsyncImageView portraitImageView;

  @NonNull
  public final RelativeLayout portraitRelativeLayout;

  @NonNull
  public final TextView promptTextView;

  @NonNull
  public final View redDotView;

  /**
   * Filled from the view whose id is slient; the constructor parameter uses that same spelling and
   * is stored under this field name.
   */
  @NonNull
  public final ImageView silentImageView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Typed DropFake rather than TextView, because bind assigns the unreadCountTextView lookup to
   * that type; a view of another class with this id throws ClassCastException.
   */
  @NonNull
  public final DropFake unreadCountTextView;

  /**
   * Arguments are positional and several share a type, so swapping two TextView or ImageView
   * arguments in the call from bind would still compile while binding the wrong views.
   */
  private ConversationlistItemConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView nameTextView,
      @NonNull AsyncImageView portraitImageView, @NonNull RelativeLayout portraitRelativeLayout,
      @NonNull TextView promptTextView, @NonNull View redDotView, @NonNull ImageView slient,
      @NonNull ImageView statusImageView, @NonNull TextView timeTextView,
      @NonNull DropFake unreadCountTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.nameTextView = nameTextView;
    this.portraitImageView = portraitImageView;
    this.portraitRelativeLayout = portraitRelativeLayout;
    this.promptTextView = promptTextView;
    this.redDotView = redDotView;
    this.silentImageView = slient;
    this.statusImageView = statusImageView;
    this.timeTextView = timeTextView;
    this.unreadCountTextView = unreadCountTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationlistItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row: the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationlistItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the row root. addView then attaches it when asked,
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.conversationlist_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationlistItemConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.portraitImageView;
      AsyncImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      id = R.id.portraitRelativeLayout;
      RelativeLayout portraitRelativeLayout = rootView.findViewById(id);
      if (portraitRelativeLayout == null) {
        break missingId;
      }

      id = R.id.promptTextView;
      TextView promptTextView = rootView.findViewById(id);
      if (promptTextView == null) {
        break missingId;
      }

      id = R.id.redDotView;
      View redDotView = rootView.findViewById(id);
      if (redDotView == null) {
        break missingId;
      }

      // The resource id is named slient, so a missing view here is reported as
      // "<package>:id/slient".
      id = R.id.slient;
      ImageView silentImageView = rootView.findViewById(id);
      if (silentImageView == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = rootView.findViewById(id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      DropFake unreadCountTextView = rootView.findViewById(id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other class fails this cast with
      // ClassCastException.
      return new ConversationlistItemConversationBinding((RelativeLayout) rootView, contentTextView,
          nameTextView, portraitImageView, portraitRelativeLayout, promptTextView, redDotView,
          silentImageView, statusImageView, timeTextView, unreadCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
