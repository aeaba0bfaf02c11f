/*
 * Binds the conversation_item_composite_receive layout, whose root LinearLayout doubles as
 * compositeContentLayout, plus two TextViews found beneath it. inflate produces a detached root
 * and adds it to the parent only when attachToParent is true. It then passes the root to bind,
 * which throws an exception naming the first missing id.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ConversationItemCompositeReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root instead of looking it up by id, so it is
   * never null once bind returns.
   */
  @NonNull
  public final LinearLayout compositeContentLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView titleTextView;

  private ConversationItemCompositeReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout compositeContentLayout, @NonNull TextView contentTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.compositeContentLayout = compositeContentLayout;
    this.contentTextView = contentTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemCompositeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemCompositeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root is the item itself; attaching, when requested, happens
    // through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.conversation_item_composite_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemCompositeReceiveBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is set. A root that is not a LinearLayout throws
      // ClassCastException here, leaving the block by exception, so the reporting code below never
      // reads an unset id.
      LinearLayout compositeContentLayout = (LinearLayout) rootView;

      // Only these two lookups can break out, so the error can name contentTextView or
      // titleTextView but never the root.
      id = R.id.contentTextView;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ConversationItemCompositeReceiveBinding((LinearLayout) rootView,
          compositeContentLayout, contentTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
