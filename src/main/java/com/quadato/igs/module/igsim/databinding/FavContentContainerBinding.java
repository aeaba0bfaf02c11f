/*
 * Binds a favourite entry's container: a ViewStub placeholder for the type-specific content plus
 * sender and time text views under a LinearLayout root. inflate creates the tree unattached,
 * optionally adds it to the parent, and calls bind, which checks the three ids in order. The stub
 * is only looked up here, never inflated; callers pick the content layout and inflate it
 * themselves.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

/**
 * 对齐 {@code fav_content_container.xml}：收藏条目容器（stub + sender/time）。
 */
public final class FavContentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Refers to the stub object itself. Once a ViewStub is inflated it removes itself from the tree
   * and cannot be inflated again, so callers must keep the view that its inflate call returns.
   */
  @NonNull
  public final ViewStub contentViewStub;

  @NonNull
  public final TextView senderText;

  @NonNull
  public final TextView timeText;

  private FavContentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub favContentViewStub, @NonNull TextView senderTextView,
      @NonNull TextView timeTextView) {
    this.rootLayout = rootView;
    this.contentViewStub = favContentViewStub;
    this.senderText = senderTextView;
    this.timeText = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FavContentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavContentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this layout's own root, which is then attached by hand when
    // requested.
    View root = inflater.inflate(R.layout.fav_content_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavContentContainerBinding bind(@NonNull View rootView) {
    int id;
    // Binding must happen before the stub is inflated. An inflated stub is no longer in the tree,
    // so this lookup would then fail.
    ViewStub favContentViewStub = rootView.findViewById(id = R.id.favContentViewStub);
    if (favContentViewStub == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView senderTextView = rootView.findViewById(id = R.id.senderTextView);
    if (senderTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView timeTextView = rootView.findViewById(id = R.id.timeTextView);
    if (timeTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root cast happens only after all three ids were found, so a wrong root type surfaces as
    // ClassCastException last.
    return new FavContentContainerBinding((LinearLayout) rootView, favContentViewStub,
        senderTextView, timeTextView);
  }
}
