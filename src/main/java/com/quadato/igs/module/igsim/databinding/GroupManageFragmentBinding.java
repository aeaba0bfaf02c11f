/*
 * Builds a typed holder for the group management screen: a LinearLayout root with five
 * OptionItemView rows, for joining, managers, muting, permissions and search. Callers either
 * inflate the layout with one of the two inflate overloads or pass an already inflated view to
 * bind. Both routes end in bind, which looks up every row by id and then calls the private
 * constructor. If any row is absent, bind throws instead of returning a partial object, so every
 * instance it returns has all of its fields non-null.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;
import com.quadato.igs.module.widget.OptionItemView;

public final class GroupManageFragmentBinding implements ViewBinding {
  /**
   * The layout root, handed out through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final OptionItemView joinOptionItemView;

  @NonNull
  public final OptionItemView managerOptionItemView;

  @NonNull
  public final OptionItemView muteOptionItemView;

  @NonNull
  public final OptionItemView permissionOptionItemView;

  @NonNull
  public final OptionItemView searchOptionItemView;

  private GroupManageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OptionItemView joinOptionItemView, @NonNull OptionItemView managerOptionItemView,
      @NonNull OptionItemView muteOptionItemView, @NonNull OptionItemView permissionOptionItemView,
      @NonNull OptionItemView searchOptionItemView) {
    this.root = rootView;
    this.joinOptionItemView = joinOptionItemView;
    this.managerOptionItemView = managerOptionItemView;
    this.muteOptionItemView = muteOptionItemView;
    this.permissionOptionItemView = permissionOptionItemView;
    this.searchOptionItemView = searchOptionItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not turned into LayoutParams,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, even when attachment is asked for, because inflating with
    // attach set to true returns the parent instead of the layout root. The root is added by hand
    // below, so bind always receives the layout's own root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.group_manage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupManageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, which skips
    // the constructor and falls through to the exception. Lookups run in field order, so if
    // several rows are missing, joinOptionItemView is reported first.
    missingId: {
      id = R.id.joinOptionItemView;
      OptionItemView joinOptionItemView = rootView.findViewById(id);
      if (joinOptionItemView == null) {
        break missingId;
      }

      id = R.id.managerOptionItemView;
      OptionItemView managerOptionItemView = rootView.findViewById(id);
      if (managerOptionItemView == null) {
        break missingId;
      }

      id = R.id.muteOptionItemView;
      OptionItemView muteOptionItemView = rootView.findViewById(id);
      if (muteOptionItemView == null) {
        break missingId;
      }

      id = R.id.permissionOptionItemView;
      OptionItemView permissionOptionItemView = rootView.findViewById(id);
      if (permissionOptionItemView == null) {
        break missingId;
      }

      id = R.id.searchOptionItemView;
      OptionItemView searchOptionItemView = rootView.findViewById(id);
      if (searchOptionItemView == null) {
        break missingId;
      }

      return new GroupManageFragmentBinding((LinearLayout) rootView, joinOptionItemView,
          managerOptionItemView, muteOptionItemView, permissionOptionItemView,
          searchOptionItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
