/*
 * Binds the conversation_item_composite_send layout. The root LinearLayout itself serves as
 * compositeContentLayout, and contentTextView and titleTextView are looked up beneath it. The
 * inflate overloads create the root detached and attach it only when asked. bind returns an
 * instance only if both text views are found; otherwise it throws naming the first missing one.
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

public final class ConversationItemCompositeSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, not a child, because bind assigns it from rootView without a lookup;
   * it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout compositeContentLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView titleTextView;

  private ConversationItemCompositeSendBinding(@NonNull LinearLayout rootView,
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
  public static ConversationItemCompositeSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemCompositeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; with attachToParent true the root is added by
    // addView, so a null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.conversation_item_composite_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemCompositeSendBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup: a root of another type fails here with ClassCastException rather
      // than through the missing-id path.
      LinearLayout compositeContentLayout = (LinearLayout) rootView;

      id = R.id.contentTextView;
      TextView contentTextView = rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      // If contentTextView was found but this lookup returns null, id holds R.id.titleTextView on
      // the break and the message names it.
      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ConversationItemCompositeSendBinding((LinearLayout) rootView,
          compositeContentLayout, contentTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
