/*
 * Binds a LinearLayout-rooted layout used as a single row, holding an ImageView and two TextViews
 * exposed as portraitImageView, unreadCountTextView and userNameTextView. The three-argument
 * inflate takes a parent so the row can get that container's layout params without being attached.
 * bind then resolves the three children in order and throws, naming the first one missing. Any row
 * built this way has all three views non-null.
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

public final class BlacklistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView portraitImageView;

  @NonNull
  public final TextView unreadCountTextView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been
   * checked.
   */
  private BlacklistItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView portraitImageView, @NonNull TextView unreadCountTextView,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.portraitImageView = portraitImageView;
    this.unreadCountTextView = unreadCountTextView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlacklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so a row built this way gets no layout params from its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlacklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the row take layout params from parent while staying
    // detached, which is the form a list adapter can use before the list adds the row itself.
    View root = inflater.inflate(R.layout.blacklist_item, parent, false);
    if (attachToParent) {
      // Manual attachment needs a non-null parent; rows for a list would normally pass false here
      // and leave adding to the list.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlacklistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      // If the portrait view is missing, the break happens while id still holds this ID, so the
      // message names the portrait view even when the later views are also absent.
      id = R.id.portraitImageView;
      ImageView portraitImageView = rootView.findViewById(id);
      if (portraitImageView == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      TextView unreadCountTextView = rootView.findViewById(id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = rootView.findViewById(id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BlacklistItemBinding((LinearLayout) rootView, portraitImageView,
          unreadCountTextView, userNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
