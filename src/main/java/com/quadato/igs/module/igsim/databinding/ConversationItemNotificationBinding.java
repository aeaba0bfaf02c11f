/*
 * Gives typed access to a notification row: a LinearLayout root holding one TextView. inflate
 * builds the row from its layout resource and passes it to bind, which finds the text view by ID
 * and throws if it is absent.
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

public final class ConversationItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationTextView;

  private ConversationItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationTextView) {
    this.rootView = rootView;
    this.notificationTextView = notificationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than the inflater, so the row root is what reaches
    // bind. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.conversation_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notificationTextView;
      TextView notificationTextView = (TextView) rootView.findViewById(id);
      if (notificationTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even after the text
      // view lookup succeeded.
      return new ConversationItemNotificationBinding((LinearLayout) rootView, notificationTextView);
    }
    // Reached only through the break, with id holding R.id.notificationTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
