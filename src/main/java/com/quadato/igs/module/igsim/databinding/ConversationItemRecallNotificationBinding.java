/*
 * Binds the recall notification row: a LinearLayout root with a notification TextView and a reedit
 * TextView. inflate builds the row and forwards it to bind, which requires both text views to be
 * present and casts the root to LinearLayout before wrapping everything in an immutable holder.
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

public final class ConversationItemRecallNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationTextView;

  @NonNull
  public final TextView reeditTextView;

  private ConversationItemRecallNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationTextView, @NonNull TextView reeditTextView) {
    this.rootView = rootView;
    this.notificationTextView = notificationTextView;
    this.reeditTextView = reeditTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemRecallNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemRecallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is always the row root, which bind
    // expects. Attachment, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_item_recall_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemRecallNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.notificationTextView;
      TextView notificationTextView = (TextView) rootView.findViewById(id);
      if (notificationTextView == null) {
        break missingId;
      }

      // Checked second, so if both text views are missing, the error names notificationTextView
      // instead.
      id = R.id.reeditTextView;
      TextView reeditTextView = (TextView) rootView.findViewById(id);
      if (reeditTextView == null) {
        break missingId;
      }

      // Both lookups have passed by this point; a root of another type still throws
      // ClassCastException.
      return new ConversationItemRecallNotificationBinding((LinearLayout) rootView,
          notificationTextView, reeditTextView);
    }
    // id holds whichever lookup broke out of the block, and its resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
