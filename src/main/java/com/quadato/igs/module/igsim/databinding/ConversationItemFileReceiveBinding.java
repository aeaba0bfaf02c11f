/*
 * Holds typed references to the views of the received-file conversation item layout, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree and passes
 * its root to bind. Bind looks up each required child by id and throws a NullPointerException
 * naming the first one it cannot find. Bind can also be called directly on a tree inflated
 * elsewhere. Every reference is fixed at construction, and root and rootLayout refer to the same
 * ShadowLayout.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.EllipsizeTextView;
import cn.quadato.igs.ui.widget.NumberProgressBar;

import com.lihang.ShadowLayout;
import com.quadato.igs.module.igsim.R;

public final class ConversationItemFileReceiveBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout root;

  @NonNull
  public final AppCompatImageView fileIconImageView;

  @NonNull
  public final EllipsizeTextView fileNameTextView;

  @NonNull
  public final TextView fileSizeTextView;

  @NonNull
  public final NumberProgressBar npBar;

  @NonNull
  public final LinearLayout rcMessage;

  /**
   * Set from the same cast of the root view as root, so it is always the object getRoot returns.
   */
  @NonNull
  public final ShadowLayout rootLayout;

  private ConversationItemFileReceiveBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView fileIconImageView, @NonNull EllipsizeTextView fileNameTextView,
      @NonNull TextView fileSizeTextView, @NonNull NumberProgressBar npBar,
      @NonNull LinearLayout rcMessage, @NonNull ShadowLayout rootLayout) {
    this.root = rootView;
    this.fileIconImageView = fileIconImageView;
    this.fileNameTextView = fileNameTextView;
    this.fileSizeTextView = fileSizeTextView;
    this.npBar = npBar;
    this.rcMessage = rcMessage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConversationItemFileReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout
    // root's own layout attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemFileReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that match the parent
    // while leaving attachment to the next step; attachToParent set to true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.conversation_item_file_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemFileReceiveBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so the id can be reported.
    int id;
    // Lookups run in this fixed order, so when several views are absent only the first of
    // fileIconImageView, fileNameTextView, fileSizeTextView, np_bar and rc_message is reported.
    missingId: {
      id = R.id.fileIconImageView;
      AppCompatImageView fileIconImageView = rootView.findViewById(id);
      if (fileIconImageView == null) {
        break missingId;
      }

      id = R.id.fileNameTextView;
      EllipsizeTextView fileNameTextView = rootView.findViewById(id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.fileSizeTextView;
      TextView fileSizeTextView = rootView.findViewById(id);
      if (fileSizeTextView == null) {
        break missingId;
      }

      id = R.id.np_bar;
      NumberProgressBar npBar = rootView.findViewById(id);
      if (npBar == null) {
        break missingId;
      }

      id = R.id.rc_message;
      LinearLayout rcMessage = rootView.findViewById(id);
      if (rcMessage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ShadowLayout throws
      // ClassCastException instead of the missing-view error.
      ShadowLayout rootLayout = (ShadowLayout) rootView;

      return new ConversationItemFileReceiveBinding((ShadowLayout) rootView, fileIconImageView,
          fileNameTextView, fileSizeTextView, npBar, rcMessage, rootLayout);
    }
    // Reached only through a break; getResourceName returns the full package:type/entry name, so a
    // missing np_bar gives a message ending in "id/np_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
