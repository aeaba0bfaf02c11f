/*
 * Builds a typed holder for the group mention screen: a LinearLayout root with two FrameLayout
 * containers, a general one and one for the member picker. Both inflate overloads funnel into
 * bind. Bind resolves the two containers by id and builds the holder, or throws with the resource
 * name of whichever container it failed to find first.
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

import com.quadato.igs.module.igsim.R;

public final class GroupMentionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final FrameLayout mentionGroupMemberContainer;

  private GroupMentionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFrameLayout,
      @NonNull FrameLayout mentionGroupMemberContainer) {
    this.root = rootView;
    this.containerFrameLayout = containerFrameLayout;
    this.mentionGroupMemberContainer = mentionGroupMemberContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupMentionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMentionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so bind always gets the layout root.
    // Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.group_mention_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMentionActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first missing container: if containerFrameLayout is absent, the break
    // leaves id at its value and mentionGroupMemberContainer is never searched for.
    missingId: {
      id = R.id.containerFrameLayout;
      FrameLayout containerFrameLayout = rootView.findViewById(id);
      if (containerFrameLayout == null) {
        break missingId;
      }

      id = R.id.mentionGroupMemberContainer;
      FrameLayout mentionGroupMemberContainer = rootView.findViewById(id);
      if (mentionGroupMemberContainer == null) {
        break missingId;
      }

      return new GroupMentionActivityBinding((LinearLayout) rootView, containerFrameLayout,
          mentionGroupMemberContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
