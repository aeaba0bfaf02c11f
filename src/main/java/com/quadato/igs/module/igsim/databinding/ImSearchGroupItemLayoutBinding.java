/*
 * Keeps typed references to four children of the im_search_group_item_layout view tree: an async
 * image, a selection image and two text views. inflate creates the tree, attaches it if asked, and
 * passes its root to bind. bind looks each child up by id and builds the instance only when every
 * lookup succeeds. The root here is a RelativeLayout, and bind casts it to that type.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

public final class ImSearchGroupItemLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a RelativeLayout, so callers get the typed root without
   * casting.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AsyncImageView ivGroupHead;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvGroupInfo;

  @NonNull
  public final AppCompatTextView tvGroupName;

  private ImSearchGroupItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AsyncImageView ivGroupHead, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatTextView tvGroupInfo, @NonNull AppCompatTextView tvGroupName) {
    this.root = rootView;
    this.ivGroupHead = ivGroupHead;
    this.ivSelect = ivSelect;
    this.tvGroupInfo = tvGroupInfo;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImSearchGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSearchGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to create layout params for the root. The view is attached
    // only by the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_search_group_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSearchGroupItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order. If iv_select is missing while ivGroupHead is present, id is left
    // at the iv_select id for the message.
    missingId: {
      id = R.id.ivGroupHead;
      AsyncImageView ivGroupHead = rootView.findViewById(id);
      if (ivGroupHead == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvGroupInfo;
      AppCompatTextView tvGroupInfo = rootView.findViewById(id);
      if (tvGroupInfo == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      AppCompatTextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a RelativeLayout.
      return new ImSearchGroupItemLayoutBinding((RelativeLayout) rootView, ivGroupHead, ivSelect,
          tvGroupInfo, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
