/*
 * Binds the sent-location item: a LinearLayout root holding an image and a title text view. The
 * inflate overloads inflate the layout and pass the root to bind. Bind fetches the two children by
 * id and exposes the root both through getRoot and as locationLinearLayout. The first absent child
 * stops binding with a NullPointerException carrying its resource name.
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

public final class ConversationItemLocationSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView locationImageView;

  /**
   * The root LinearLayout itself, not a nested child, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout locationLinearLayout;

  @NonNull
  public final TextView locationTitleTextView;

  private ConversationItemLocationSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView locationImageView, @NonNull LinearLayout locationLinearLayout,
      @NonNull TextView locationTitleTextView) {
    this.root = rootView;
    this.locationImageView = locationImageView;
    this.locationLinearLayout = locationLinearLayout;
    this.locationTitleTextView = locationTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConversationItemLocationSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemLocationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the view params sized for the parent
    // without adding it; the attach step below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.conversation_item_location_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemLocationSendBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so the id can be reported.
    int id;
    // Each lookup sets id first, so a break always leaves the id of the view just found missing.
    missingId: {
      id = R.id.locationImageView;
      ImageView locationImageView = rootView.findViewById(id);
      if (locationImageView == null) {
        break missingId;
      }

      // Cast between the two lookups: if the image is missing, the missing-view error wins; if
      // only the root type is wrong, ClassCastException is thrown here before the title is
      // searched.
      LinearLayout locationLinearLayout = (LinearLayout) rootView;

      // The title is checked last, so a layout missing both children reports only
      // locationImageView.
      id = R.id.locationTitleTextView;
      TextView locationTitleTextView = rootView.findViewById(id);
      if (locationTitleTextView == null) {
        break missingId;
      }

      return new ConversationItemLocationSendBinding((LinearLayout) rootView, locationImageView,
          locationLinearLayout, locationTitleTextView);
    }
    // For example, if only locationTitleTextView is missing, id still holds that id here, and its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
