/*
 * Holds typed references to the views of the mention-more layout: a back icon, a title frame, a
 * list of selected entries and a done text. An inflate method builds
 * R.layout.activity_mention_more and passes its root to bind. bind finds the four views in order
 * and builds the binding, or throws naming the first one it could not find.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ActivityMentionMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout layerTitle;

  /**
   * No adapter is set on this list here, so the caller supplies one before entries appear.
   */
  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final AppCompatTextView tvDone;

  private ActivityMentionMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull FrameLayout layerTitle,
      @NonNull RecyclerView rvSelected, @NonNull AppCompatTextView tvDone) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layerTitle = layerTitle;
    this.rvSelected = rvSelected;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMentionMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value. Attaching is then done by
    // hand and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_mention_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentionMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    // Checks run ivBack, layerTitle, rvSelected, tvDone. If the second and fourth are missing,
    // layerTitle is reported.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layerTitle;
      FrameLayout layerTitle = (FrameLayout) rootView.findViewById(id);
      if (layerTitle == null) {
        break missingId;
      }

      id = R.id.rvSelected;
      RecyclerView rvSelected = (RecyclerView) rootView.findViewById(id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = (AppCompatTextView) rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here, after
      // all four children were found.
      return new ActivityMentionMoreBinding((ConstraintLayout) rootView, ivBack, layerTitle,
          rvSelected, tvDone);
    }
    // Resolves the failing integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
