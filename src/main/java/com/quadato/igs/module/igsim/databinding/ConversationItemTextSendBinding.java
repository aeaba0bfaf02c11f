/*
 * Binds a sent text message row: a LinearLayout root holding an AutoLinkTextView for content and a
 * TextView named refTextView. inflate builds the row and forwards it to bind, which resolves the
 * two children by ID in a fixed order and throws for the first one absent before constructing the
 * holder.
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

import cn.quadato.igs.ui.widget.linktextview.AutoLinkTextView;

import com.quadato.igs.module.igsim.R;

public final class ConversationItemTextSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to AutoLinkTextView, so a view with this ID of a different type
   * fails with ClassCastException.
   */
  @NonNull
  public final AutoLinkTextView contentTextView;

  @NonNull
  public final TextView refTextView;

  private ConversationItemTextSendBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLinkTextView contentTextView, @NonNull TextView refTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.refTextView = refTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the returned view is always the row root; a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.conversation_item_text_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemTextSendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contentTextView;
      AutoLinkTextView contentTextView = (AutoLinkTextView) rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      // Checked only after contentTextView is found, so when both are missing, the content view's
      // ID is the one reported.
      id = R.id.refTextView;
      TextView refTextView = (TextView) rootView.findViewById(id);
      if (refTextView == null) {
        break missingId;
      }

      // Casting the root happens after the lookups; a root of another type throws
      // ClassCastException.
      return new ConversationItemTextSendBinding((LinearLayout) rootView, contentTextView,
          refTextView);
    }
    // id keeps the value from the lookup that broke out, which gives the error its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
