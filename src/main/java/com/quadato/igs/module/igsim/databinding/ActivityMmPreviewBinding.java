/*
 * Wraps a layout whose root is a RelativeLayout and holds a typed reference to its one required
 * child, a ViewPagerFixed. Both inflate overloads end in bind, which finds the pager by ID once
 * and stores it. Callers then reach the pager through the public field and do not search the tree
 * again.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;
import com.quadato.igs.module.widget.ViewPagerFixed;

public final class ActivityMmPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPagerFixed viewPager;

  private ActivityMmPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own top view, which bind expects
    // to cast; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_mm_preview, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ActivityMmPreviewBinding((RelativeLayout) rootView, viewPager);
    }
    // Reached only through the break, with id still set to R.id.viewPager; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
