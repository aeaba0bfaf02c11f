/*
 * Binds a view_holder_item_conversation_forward row by looking up an image view, a selection icon
 * and a name text by id and keeping them in final fields. The row's LinearLayout root is stored
 * twice: as the private root returned by getRoot and as the public itemLayout, so both refer to
 * one object. Both inflate overloads lead into bind, which throws when any of the three looked-up
 * children is missing.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

/**
 * A view binding class for the layout R.layout.view_holder_item_conversation_forward.
 */
public final class ViewHolderItemConversationForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AsyncImageView imageView;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Parameters keep the layout-derived names while fields use shorter ones: aivImg becomes
   * imageView, ivSelect becomes selectIcon, rcItemConversationForward becomes itemLayout and
   * tvName becomes nameText.
   */
  private ViewHolderItemConversationForwardBinding(@NonNull LinearLayout root,
      @NonNull AsyncImageView aivImg, @NonNull AppCompatImageView ivSelect,
      @NonNull LinearLayout rcItemConversationForward, @NonNull AppCompatTextView tvName) {
    this.root = root;
    this.imageView = aivImg;
    this.selectIcon = ivSelect;
    this.itemLayout = rcItemConversationForward;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderItemConversationForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderItemConversationForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation build LayoutParams for the root. Attaching happens afterward
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_item_conversation_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderItemConversationForwardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.aiv_img;
      AsyncImageView aivImg = rootView.findViewById(id);
      if (aivImg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // The item layout is not looked up; the root itself is taken. This cast, like the one in the
      // return below, needs the layout's root to be a LinearLayout.
      LinearLayout rcItemConversationForward = (LinearLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewHolderItemConversationForwardBinding((LinearLayout) rootView, aivImg, ivSelect,
          rcItemConversationForward, tvName);
    }
    // id is the value set just before the failed lookup. For example, it is R.id.tv_name when the
    // image and the icon were found but the name text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
