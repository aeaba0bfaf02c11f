/*
 * Builds a typed holder for the group member list layout: a LinearLayout root containing one
 * RecyclerView. Inflate calls bind, which finds the RecyclerView by id and returns the holder, or
 * throws when the view is absent.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class GroupMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView memberRecyclerView;

  private GroupMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView memberRecyclerView) {
    this.root = rootView;
    this.memberRecyclerView = memberRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives the layout root; the root is
    // added to the parent by hand afterwards. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMemberListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.memberRecyclerView;
      RecyclerView memberRecyclerView = rootView.findViewById(id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      return new GroupMemberListBinding((LinearLayout) rootView, memberRecyclerView);
    }
    // getResourceName turns the failed numeric id into its full resource name, so the message
    // names the view instead of giving a bare integer. An id unknown to these resources would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
