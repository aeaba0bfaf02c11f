/*
 * Builds a typed holder for one group member cell: a FrameLayout root holding a name label and a
 * portrait image. Inflate and bind both end in the same lookup path. It resolves the two children
 * by id and throws, naming the first missing one, so a returned holder always has both views.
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

public final class GroupMemberItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView portraitImageView;

  /**
   * The same object as root, filled by casting rootView and not by looking it up.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private GroupMemberItemBinding(@NonNull FrameLayout rootView, @NonNull TextView nameTextView,
      @NonNull ImageView portraitImageView, @NonNull FrameLayout rootLayout) {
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
  public static GroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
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

      // The root serves as rootLayout without a lookup. The cast requires the layout root to be a
      // FrameLayout and throws ClassCastException for any other type.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new GroupMemberItemBinding((FrameLayout) rootView, nameTextView, portraitImageView,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
