/*
 * Binds the loading item of a conversation list, a LinearLayout root holding one required
 * ProgressBar. Inflating hands the root to bind, which finds the progress bar by id. If the
 * progress bar is absent, bind throws a NullPointerException naming the id. It throws
 * ClassCastException if the root is not a LinearLayout.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ConversationItemLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ProgressBar progressBar;

  private ConversationItemLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.root = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConversationItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params at this stage; attaching, if requested, happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemLoadingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so the id can be reported.
    int id;
    // Only one lookup guards this block, so any failure reported below is always the progressBar
    // id.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing progressBar is reported before a wrong root
      // type would be noticed.
      return new ConversationItemLoadingBinding((LinearLayout) rootView, progressBar);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
