/*
 * Wraps an inflated notification row so callers reach its image view and status text through
 * fields instead of repeated lookups. Both inflate overloads create the view tree unattached, add
 * it to the parent only when asked, and then hand the root to bind. bind resolves each child by id
 * and fails fast with the resource name of the first one absent.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

/**
 * 对齐 {@code conversationlist_item_notification_pc_online.xml}。
 * rootView 为 {@code LinearLayout}；仅绑定实际 {@code findViewById} 用到的两个子 View。
 */
public final class ConversationlistItemNotificationPcOnlineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrower LinearLayout type
   * rather than View.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView pcImageView;

  @NonNull
  public final TextView statusTextView;

  private ConversationlistItemNotificationPcOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pcImageView, @NonNull TextView statusTextView) {
    this.rootLayout = rootView;
    this.pcImageView = pcImageView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConversationlistItemNotificationPcOnlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationlistItemNotificationPcOnlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated view itself rather than the
    // parent, so bind always receives the layout's own root. Attaching is done by hand afterwards
    // for that reason.
    View root = inflater.inflate(R.layout.conversationlist_item_notification_pc_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationlistItemNotificationPcOnlineBinding bind(@NonNull View rootView) {
    // id is assigned inside each lookup so the exception names exactly the id that came back null.
    int id;
    ImageView pcImageView = rootView.findViewById(id = R.id.pc_image_view);
    if (pcImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView statusTextView = rootView.findViewById(id = R.id.statusTextView);
    if (statusTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout's top element to be a LinearLayout; any other root type throws
    // ClassCastException here after both children were found.
    return new ConversationlistItemNotificationPcOnlineBinding((LinearLayout) rootView, pcImageView, statusTextView);
  }
}
