/*
 * Binds a notification container layout whose root is a MessageItemView, exposing a ViewStub for
 * content and a time TextView. inflate creates the tree and hands it to bind, which checks the two
 * children by ID. contentFrameLayout is never looked up: it is the root itself, so getRoot and
 * contentFrameLayout return the same object.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.conversation.message.MessageItemView;
import com.quadato.igs.module.igsim.R;

public final class ConversationItemNotificationContainrBinding implements ViewBinding {
  @NonNull
  private final MessageItemView rootView;

  /**
   * Despite its name, this is a MessageItemView, and bind sets it to the root view.
   */
  @NonNull
  public final MessageItemView contentFrameLayout;

  @NonNull
  public final ViewStub contentViewStub;

  @NonNull
  public final TextView timeTextView;

  private ConversationItemNotificationContainrBinding(@NonNull MessageItemView rootView,
      @NonNull MessageItemView contentFrameLayout, @NonNull ViewStub contentViewStub,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.contentFrameLayout = contentFrameLayout;
    this.contentViewStub = contentViewStub;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public MessageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemNotificationContainrBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemNotificationContainrBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate addView step, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.conversation_item_notification_containr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemNotificationContainrBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when both children exist.
      MessageItemView contentFrameLayout = (MessageItemView) rootView;

      id = R.id.contentViewStub;
      ViewStub contentViewStub = (ViewStub) rootView.findViewById(id);
      if (contentViewStub == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // The same root object fills both the rootView and the contentFrameLayout parameters.
      return new ConversationItemNotificationContainrBinding((MessageItemView) rootView,
          contentFrameLayout, contentViewStub, timeTextView);
    }
    // contentViewStub is checked first, so when both children are absent, only its ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
