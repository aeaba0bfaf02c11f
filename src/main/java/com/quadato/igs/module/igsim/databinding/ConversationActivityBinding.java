/*
 * Binds conversation_activity, whose root is an InputAwareLayout holding the message list, its
 * swipe-refresh wrapper, the ConversationInputPanel, a multi-message action container and
 * unread-count views. inflate produces the tree and passes it to bind. bind resolves seven child
 * views by id in declaration order and stops at the first missing one with a NullPointerException
 * naming it. The root itself is stored twice, as rootView for getRoot and as the public
 * rootLinearLayout field, so both refer to one object.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.conversation.ConversationInputPanel;
import com.quadato.igs.module.igsim.R;
import com.quadato.igs.module.widget.InputAwareLayout;

public final class ConversationActivityBinding implements ViewBinding {
  @NonNull
  private final InputAwareLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConversationInputPanel inputPanelFrameLayout;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final LinearLayout multiMessageActionContainerLinearLayout;

  /**
   * Same object as rootView. It is taken from the root by a cast rather than looked up, so it can
   * never be reported missing.
   */
  @NonNull
  public final InputAwareLayout rootLinearLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout unreadCountLinearLayout;

  @NonNull
  public final TextView unreadCountTextView;

  @NonNull
  public final TextView unreadMentionCountTextView;

  private ConversationActivityBinding(@NonNull InputAwareLayout rootView,
      @NonNull LinearLayout contentLayout,
      @NonNull ConversationInputPanel inputPanelFrameLayout,
      @NonNull RecyclerView msgRecyclerView,
      @NonNull LinearLayout multiMessageActionContainerLinearLayout,
      @NonNull InputAwareLayout rootLinearLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout unreadCountLinearLayout, @NonNull TextView unreadCountTextView,
      @NonNull TextView unreadMentionCountTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.inputPanelFrameLayout = inputPanelFrameLayout;
    this.msgRecyclerView = msgRecyclerView;
    this.multiMessageActionContainerLinearLayout = multiMessageActionContainerLinearLayout;
    this.rootLinearLayout = rootLinearLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.unreadCountLinearLayout = unreadCountLinearLayout;
    this.unreadCountTextView = unreadCountTextView;
    this.unreadMentionCountTextView = unreadMentionCountTextView;
  }

  @Override
  @NonNull
  public InputAwareLayout getRoot() {
    // Returns the InputAwareLayout type rather than plain View, letting callers use its own
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned root equal to
    // the layout's top view. Passing a null parent with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.conversation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.inputPanelFrameLayout;
      // findViewById is generic, so the result is assigned straight to ConversationInputPanel. A
      // view with this id but of another class fails with ClassCastException rather than the
      // missing-view error.
      ConversationInputPanel inputPanelFrameLayout = rootView.findViewById(id);
      if (inputPanelFrameLayout == null) {
        break missingId;
      }

      id = R.id.msgRecyclerView;
      RecyclerView msgRecyclerView = rootView.findViewById(id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.multiMessageActionContainerLinearLayout;
      LinearLayout multiMessageActionContainerLinearLayout = rootView.findViewById(id);
      if (multiMessageActionContainerLinearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not an InputAwareLayout. It
      // sits between lookups but does not touch id, so a later missing view still reports its own
      // id.
      InputAwareLayout rootLinearLayout = (InputAwareLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.unreadCountLinearLayout;
      LinearLayout unreadCountLinearLayout = rootView.findViewById(id);
      if (unreadCountLinearLayout == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      TextView unreadCountTextView = rootView.findViewById(id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      id = R.id.unreadMentionCountTextView;
      TextView unreadMentionCountTextView = rootView.findViewById(id);
      if (unreadMentionCountTextView == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts act on the same reference, so rootView and
      // rootLinearLayout end up identical.
      return new ConversationActivityBinding((InputAwareLayout) rootView, contentLayout,
          inputPanelFrameLayout, msgRecyclerView, multiMessageActionContainerLinearLayout,
          rootLinearLayout, swipeRefreshLayout, unreadCountLinearLayout, unreadCountTextView,
          unreadMentionCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
