/*
 * Builds a typed holder for the member permission fragment: a LinearLayout root holding one
 * SwitchButton for private chat. Both inflate overloads end in bind, which finds the switch by id.
 * Bind then either returns the holder or throws a NullPointerException carrying the resource name
 * of the missing id.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.quadato.igs.module.igsim.R;

public final class GroupManageMemberPermissionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SwitchButton privateChatSwitchButton;

  private GroupManageMemberPermissionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton privateChatSwitchButton) {
    this.root = rootView;
    this.privateChatSwitchButton = privateChatSwitchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupManageMemberPermissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupManageMemberPermissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand afterwards, so bind sees the layout root
    // and not the parent. Through the one-argument overload no parent is given, so the root's
    // layout params from XML are not generated.
    View root = inflater.inflate(R.layout.group_manage_member_permission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupManageMemberPermissionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.privateChatSwitchButton;
      SwitchButton privateChatSwitchButton = rootView.findViewById(id);
      if (privateChatSwitchButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new GroupManageMemberPermissionFragmentBinding((LinearLayout) rootView,
          privateChatSwitchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
