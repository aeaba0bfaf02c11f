/*
 * Inflates or binds item_simple_conversation_info_layout and exposes its ConstraintLayout root, an
 * AsyncImageView icon and a title text view. inflate attaches only when the caller asks, then
 * hands the root to bind. bind resolves both children by id, or throws NullPointerException with
 * the missing view's resource name.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

public final class ItemSimpleConversationInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found by id ivConversationIcon; AsyncImageView comes from the cn.quadato.igs.ui.widget
   * package.
   */
  @NonNull
  public final AsyncImageView conversationIcon;

  @NonNull
  public final AppCompatTextView conversationTitle;

  private ItemSimpleConversationInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView ivConversationIcon, @NonNull AppCompatTextView tvConversationTitle) {
    this.root = rootView;
    this.conversationIcon = ivConversationIcon;
    this.conversationTitle = tvConversationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSimpleConversationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleConversationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, even though
    // attaching waits for the flag below.
    View root = inflater.inflate(R.layout.item_simple_conversation_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleConversationInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Both views must be present; ivConversationIcon is checked first, so when both are absent the
    // error names ivConversationIcon.
    missingId: {
      id = R.id.ivConversationIcon;
      AsyncImageView ivConversationIcon = rootView.findViewById(id);
      if (ivConversationIcon == null) {
        break missingId;
      }

      id = R.id.tvConversationTitle;
      AppCompatTextView tvConversationTitle = rootView.findViewById(id);
      if (tvConversationTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ItemSimpleConversationInfoLayoutBinding((ConstraintLayout) rootView,
          ivConversationIcon, tvConversationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
