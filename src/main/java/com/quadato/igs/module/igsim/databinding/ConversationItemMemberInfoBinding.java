/*
 * Binds the member-info item, a FrameLayout root containing a name text view and a portrait image
 * view. Inflating passes the root to bind, which finds the two children by id. Bind fails on the
 * first one missing with a NullPointerException naming it. The root is exposed both by getRoot and
 * as rootLayout.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ConversationItemMemberInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView portraitImageView;

  /**
   * Same FrameLayout as root, assigned from the cast in bind.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private ConversationItemMemberInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView nameTextView, @NonNull ImageView portraitImageView,
      @NonNull FrameLayout rootLayout) {
    this.root = rootView;
    this.nameTextView = nameTextView;
    this.portraitImageView = portraitImageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConversationItemMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; whether the view is added to it depends on
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.conversation_item_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemMemberInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so the id can be reported.
    int id;
    // nameTextView is looked up before portraitImageView, so if both are missing the error names
    // nameTextView.
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.portraitImageView;
      ImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      // Cast only after both children are found; a root of another type throws ClassCastException
      // rather than the missing-view error.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ConversationItemMemberInfoBinding((FrameLayout) rootView, nameTextView,
          portraitImageView, rootLayout);
    }
    // Only a break reaches this point, with id left at the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
