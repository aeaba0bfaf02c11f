/*
 * Binds the conversationlist_item_notification_container layout, a LinearLayout root with one
 * required LinearLayout child, notificationContainerLayout. inflate builds the tree and calls
 * bind, which looks up that single child. bind then builds the instance, or throws a
 * NullPointerException naming the child's id when it is absent.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ConversationlistItemNotificationContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notificationContainerLayout;

  private ConversationlistItemNotificationContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationContainerLayout) {
    this.rootView = rootView;
    this.notificationContainerLayout = notificationContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationlistItemNotificationContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is detached: there is no parent container and no addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationlistItemNotificationContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversationlist_item_notification_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationlistItemNotificationContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      // findViewById also checks the root itself, so if the root carried this id, both fields
      // would hold the same view.
      id = R.id.notificationContainerLayout;
      LinearLayout notificationContainerLayout = rootView.findViewById(id);
      if (notificationContainerLayout == null) {
        break missingId;
      }

      // Both the root and the found child end up cast to LinearLayout, and either being of another
      // class throws ClassCastException.
      return new ConversationlistItemNotificationContainerBinding((LinearLayout) rootView,
          notificationContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
