/*
 * Binds the conversationlist_item_notification_connection_status layout, whose root is itself a
 * TextView. bind does no id lookup: it casts the root and stores it twice, once as the root and
 * once as statusTextView.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ConversationlistItemNotificationConnectionStatusBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView statusTextView;

  private ConversationlistItemNotificationConnectionStatusBinding(@NonNull TextView rootView,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationlistItemNotificationConnectionStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationlistItemNotificationConnectionStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversationlist_item_notification_connection_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationlistItemNotificationConnectionStatusBinding bind(@NonNull View rootView) {
    // Unlike the id lookups in the other bind methods, a null root is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, and statusTextView and the
    // root are always the same object.
    TextView statusTextView = (TextView) rootView;

    return new ConversationlistItemNotificationConnectionStatusBinding((TextView) rootView,
        statusTextView);
  }
}
