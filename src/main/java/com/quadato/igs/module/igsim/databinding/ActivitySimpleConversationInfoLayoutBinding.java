/*
 * Binds a layout rooted in a LinearLayoutCompat that pairs a TitleBar with a
 * FragmentContainerView, giving callers typed access to both. Inflation produces a detached tree,
 * which bind then inspects. The container is looked up before the title bar, and the first one
 * found absent stops construction with an exception that names it. The container field gives the
 * host a view in which fragments can be placed, and getRoot returns the whole layout.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.titlebar.TitleBar;

import com.quadato.igs.module.igsim.R;

public final class ActivitySimpleConversationInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySimpleConversationInfoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView container, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleConversationInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleConversationInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the View returned is the layout root
    // that bind casts.
    View root = inflater.inflate(R.layout.activity_simple_conversation_info_layout, parent, false);
    if (attachToParent) {
      // Only reached when attaching, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleConversationInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The XML ID here is title_bar while the field is titleBar; renaming the ID in the layout
      // requires changing this line to match.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; both children have already
      // been found non-null.
      return new ActivitySimpleConversationInfoLayoutBinding((LinearLayoutCompat) rootView,
          container, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
