/*
 * Binds the received-message container, the shared frame of a received conversation item whose
 * root is a MessageItemView. It exposes the selection checkbox, the content frame and its
 * ViewStub, the error row with retry text, the name and time labels and a progress bar. Inflating
 * passes the root to bind, which looks up eight children by id in a fixed order. Bind stops with a
 * NullPointerException naming the first one missing. The root is returned both by getRoot and as
 * messageRootLinearLayout.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.conversation.message.MessageItemView;
import com.quadato.igs.module.igsim.R;

public final class ConversationItemMessageContainerReceiveBinding implements ViewBinding {
  @NonNull
  private final MessageItemView root;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout contentFrameLayout;

  /**
   * Captured as found at bind time; once a ViewStub is inflated it removes itself from the tree,
   * so this reference does not point to the inflated content.
   */
  @NonNull
  public final ViewStub contentViewStub;

  @NonNull
  public final LinearLayout errorLinearLayout;

  /**
   * The root view itself, cast to MessageItemView in bind, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final MessageItemView messageRootLinearLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView retryTextView;

  @NonNull
  public final TextView timeTextView;

  private ConversationItemMessageContainerReceiveBinding(@NonNull MessageItemView rootView,
      @NonNull CheckBox checkbox, @NonNull FrameLayout contentFrameLayout,
      @NonNull ViewStub contentViewStub, @NonNull LinearLayout errorLinearLayout,
      @NonNull MessageItemView messageRootLinearLayout, @NonNull TextView nameTextView,
      @NonNull ProgressBar progressBar, @NonNull TextView retryTextView,
      @NonNull TextView timeTextView) {
    this.root = rootView;
    this.checkbox = checkbox;
    this.contentFrameLayout = contentFrameLayout;
    this.contentViewStub = contentViewStub;
    this.errorLinearLayout = errorLinearLayout;
    this.messageRootLinearLayout = messageRootLinearLayout;
    this.nameTextView = nameTextView;
    this.progressBar = progressBar;
    this.retryTextView = retryTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public MessageItemView getRoot() {
    return root;
  }

  @NonNull
  public static ConversationItemMessageContainerReceiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemMessageContainerReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; attaching happens below only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_item_message_container_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemMessageContainerReceiveBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so the id can be reported.
    int id;
    // Lookups follow a fixed order: checkbox, contentFrameLayout, contentViewStub,
    // errorLinearLayout, nameTextView, progressBar, retryTextView, timeTextView. Only the first
    // missing one is reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contentFrameLayout;
      FrameLayout contentFrameLayout = rootView.findViewById(id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.contentViewStub;
      ViewStub contentViewStub = rootView.findViewById(id);
      if (contentViewStub == null) {
        break missingId;
      }

      id = R.id.errorLinearLayout;
      LinearLayout errorLinearLayout = rootView.findViewById(id);
      if (errorLinearLayout == null) {
        break missingId;
      }

      // Cast in the middle of the lookups, so a wrong root type is caught here with
      // ClassCastException. Any of the first four children that is missing is reported before
      // that, while a missing nameTextView or later view is never reached.
      MessageItemView messageRootLinearLayout = (MessageItemView) rootView;

      // id is reassigned before every lookup, so a later break never reports an id from an
      // earlier, successful step.
      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryTextView;
      TextView retryTextView = rootView.findViewById(id);
      if (retryTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // The same rootView is passed as both root and messageRootLinearLayout.
      return new ConversationItemMessageContainerReceiveBinding((MessageItemView) rootView, checkbox,
          contentFrameLayout, contentViewStub, errorLinearLayout, messageRootLinearLayout,
          nameTextView, progressBar, retryTextView, timeTextView);
    }
    // For example, a layout whose retryTextView is missing but whose other views are present
    // reaches here with id equal to R.id.retryTextView, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
