/*
 * Binds the item_igs_im_group_member_head layout: a ConstraintLayout root holding a head image and
 * a name text. inflate creates the tree and passes it to bind, which finds each child by ID and
 * throws a NullPointerException naming the first ID it cannot find. personInfoLayout is the root
 * itself rather than a separate child, so it and getRoot() return the same object.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

public final class ItemIgsImGroupMemberHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AsyncImageView headImage;

  /**
   * This is the same instance as root; bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout personInfoLayout;

  @NonNull
  public final AppCompatTextView nameText;

  private ItemIgsImGroupMemberHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView ivHead, @NonNull ConstraintLayout layoutPersonInfo,
      @NonNull AppCompatTextView tvName) {
    this.root = rootView;
    this.headImage = ivHead;
    this.personInfoLayout = layoutPersonInfo;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemIgsImGroupMemberHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIgsImGroupMemberHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. The view is added to parent
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_igs_im_group_member_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIgsImGroupMemberHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.ivHead;
      AsyncImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      // The root view is reused as the person-info layout, so this cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout personInfoLayout = (ConstraintLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemIgsImGroupMemberHeadBinding((ConstraintLayout) rootView, headImage,
          personInfoLayout, nameText);
    }
    // id still holds the ID whose lookup returned null. For example, if ivHead was found but
    // tvName was not, id is R.id.tvName. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
