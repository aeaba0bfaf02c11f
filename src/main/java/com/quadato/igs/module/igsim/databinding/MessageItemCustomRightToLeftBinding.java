/*
 * Binds the message_item_custom_right_to_left layout, whose root is a CardView, to typed fields
 * for two AsyncImageViews, three text views and a background LinearLayoutCompat. Both inflate
 * overloads lead to bind. bind checks the children by ID one after another and aborts at the first
 * one missing. Fields are final and assigned once in the private constructor, so the binding stays
 * tied to the view tree it was built from, exposed by getRoot.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

/**
 * 屏幕右侧到左侧
 */
public final class MessageItemCustomRightToLeftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AsyncImageView aivItemImage;

  @NonNull
  public final AsyncImageView ivTailItemImage;

  @NonNull
  public final AppCompatTextView tvContentItem;

  @NonNull
  public final AppCompatTextView tvTailItem;

  @NonNull
  public final AppCompatTextView tvTitleItem;

  /**
   * Holds the root CardView again under a public name, taken by a cast in bind rather than an ID
   * search.
   */
  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final LinearLayoutCompat itemBackground;

  private MessageItemCustomRightToLeftBinding(@NonNull CardView rootView,
      @NonNull AsyncImageView aivItemImage, @NonNull AsyncImageView ivTailItemImage,
      @NonNull AppCompatTextView tvContentItem, @NonNull AppCompatTextView tvTailItem,
      @NonNull AppCompatTextView tvTitleItem, @NonNull CardView itemCardView,
      @NonNull LinearLayoutCompat itemBackground) {
    this.rootView = rootView;
    this.aivItemImage = aivItemImage;
    this.ivTailItemImage = ivTailItemImage;
    this.tvContentItem = tvContentItem;
    this.tvTailItem = tvTailItem;
    this.tvTitleItem = tvTitleItem;
    this.itemCardView = itemCardView;
    this.itemBackground = itemBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemCustomRightToLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemCustomRightToLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent serves only for layout parameters. If
    // attachToParent is true the root is added here, so parent must be non-null then.
    View root = inflater.inflate(R.layout.message_item_custom_right_to_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemCustomRightToLeftBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, after a break it identifies the first view not found.
    // For example, if only the background layout is missing, the five text and image lookups pass
    // and the error names the background's resource.
    missingId: {
      id = R.id.aiv_item_image_text_right_to_left;
      AsyncImageView aivItemImage = rootView.findViewById(id);
      if (aivItemImage == null) {
        break missingId;
      }

      id = R.id.iv_tail_item_image_text_right_to_left;
      AsyncImageView ivTailItemImage = rootView.findViewById(id);
      if (ivTailItemImage == null) {
        break missingId;
      }

      id = R.id.tv_content_item_image_text_right_to_left;
      AppCompatTextView tvContentItem = rootView.findViewById(id);
      if (tvContentItem == null) {
        break missingId;
      }

      id = R.id.tv_tail_item_image_text_right_to_left;
      AppCompatTextView tvTailItem = rootView.findViewById(id);
      if (tvTailItem == null) {
        break missingId;
      }

      id = R.id.tv_title_item_image_text_right_to_left;
      AppCompatTextView tvTitleItem = rootView.findViewById(id);
      if (tvTitleItem == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      CardView itemCardView = (CardView) rootView;

      id = R.id.vg_item_image_text_right_to_left_bg;
      LinearLayoutCompat itemBackground = rootView.findViewById(id);
      if (itemBackground == null) {
        break missingId;
      }

      return new MessageItemCustomRightToLeftBinding((CardView) rootView, aivItemImage,
          ivTailItemImage, tvContentItem, tvTailItem, tvTitleItem, itemCardView, itemBackground);
    }
    // Maps the ID to its resource name so the thrown NullPointerException identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
