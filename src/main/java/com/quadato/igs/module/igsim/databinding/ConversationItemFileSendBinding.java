/*
 * Holds typed references to the views of the sent-file conversation item layout. The inflate
 * overloads inflate that layout and pass its root to bind. Bind resolves the icon, name, size,
 * progress bar and rc_message children by id, and fails with a NullPointerException naming the
 * first absent one. The root ShadowLayout is exposed twice, as getRoot and as rootLayout, and both
 * are the same object.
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

public final class ConversationItemFileSendBinding implements ViewBinding {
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
   * Holds the same ShadowLayout as root, taken from the single cast of rootView in bind.
   */
  @NonNull
  public final ShadowLayout rootLayout;

  private ConversationItemFileSendBinding(@NonNull ShadowLayout rootView,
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
  public static ConversationItemFileSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemFileSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the returned binding is the same whichever way the view
    // is attached; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.conversation_item_file_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemFileSendBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so the id can be reported.
    int id;
    // The checks run in declaration order, and id always holds the last id tried, so the error
    // names the first view that is missing even when others are absent too.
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

      // No lookup is needed for the root itself, but a root of another type fails here with
      // ClassCastException.
      ShadowLayout rootLayout = (ShadowLayout) rootView;

      return new ConversationItemFileSendBinding((ShadowLayout) rootView, fileIconImageView,
          fileNameTextView, fileSizeTextView, npBar, rcMessage, rootLayout);
    }
    // For example, a layout lacking rc_message reaches this point with id set to R.id.rc_message,
    // and that name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
