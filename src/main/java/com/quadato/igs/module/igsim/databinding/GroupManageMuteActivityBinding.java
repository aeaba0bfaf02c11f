/*
 * Builds a typed holder for the mute settings screen. Its LinearLayout root holds two FrameLayout
 * containers and a SwitchButton for muting. Callers reach bind either through inflate or directly
 * with a view they already have. Bind looks up the three children by id, in field order, and
 * builds the holder only when all three are found; otherwise it throws, naming the first missing
 * one.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.quadato.igs.module.igsim.R;

public final class GroupManageMuteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final FrameLayout containerFrameLayout2;

  @NonNull
  public final SwitchButton muteSwitchButton;

  private GroupManageMuteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFrameLayout, @NonNull FrameLayout containerFrameLayout2,
      @NonNull SwitchButton muteSwitchButton) {
    this.root = rootView;
    this.containerFrameLayout = containerFrameLayout;
    this.containerFrameLayout2 = containerFrameLayout2;
    this.muteSwitchButton = muteSwitchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupManageMuteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupManageMuteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here, and the root is attached manually when asked, so bind
    // receives the layout root itself. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.group_manage_mute_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupManageMuteActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block with id left at the failing view's id. For
    // example, if only muteSwitchButton is absent, both containers are found, id ends at
    // muteSwitchButton's id, and the exception below names that view.
    missingId: {
      id = R.id.containerFrameLayout;
      FrameLayout containerFrameLayout = rootView.findViewById(id);
      if (containerFrameLayout == null) {
        break missingId;
      }

      id = R.id.containerFrameLayout2;
      FrameLayout containerFrameLayout2 = rootView.findViewById(id);
      if (containerFrameLayout2 == null) {
        break missingId;
      }

      id = R.id.muteSwitchButton;
      SwitchButton muteSwitchButton = rootView.findViewById(id);
      if (muteSwitchButton == null) {
        break missingId;
      }

      return new GroupManageMuteActivityBinding((LinearLayout) rootView, containerFrameLayout,
          containerFrameLayout2, muteSwitchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
