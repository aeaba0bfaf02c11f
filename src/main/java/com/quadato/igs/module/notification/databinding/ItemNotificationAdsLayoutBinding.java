/*
 * Binds one item_notification_ads_layout entry, whose root is a CardView, and exposes three
 * AsyncImageViews, three containers and three AppCompatTextViews as final fields. inflate creates
 * the tree and delegates to bind. bind looks up the nine children by id in a fixed order and
 * passes them, together with the root, to the private constructor. Callers receive either a
 * binding with every field set or an exception naming the first absent id.
 */
package com.quadato.igs.module.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.notification.R;

/**
 * A view binding class for the layout R.layout.item_notification_ads_layout.
 */
public final class ItemNotificationAdsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view handed to bind, cast to CardView, not a child found by id.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final AsyncImageView categoryIcon;

  @NonNull
  public final AsyncImageView contentImage;

  @NonNull
  public final AsyncImageView extImage;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatTextView categoryNameText;

  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Maps layout-style parameter names to field names: ivCategoryIcon to categoryIcon, ivContent to
   * contentImage, ivExt to extImage, layoutClose to closeLayout, layoutContent to contentLayout,
   * layoutTop to topLayout, tvCategoryName to categoryNameText, tvClose to closeText and tvContent
   * to contentText.
   */
  private ItemNotificationAdsLayoutBinding(@NonNull CardView root,
      @NonNull AsyncImageView ivCategoryIcon, @NonNull AsyncImageView ivContent,
      @NonNull AsyncImageView ivExt, @NonNull LinearLayout layoutClose,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayoutCompat layoutTop,
      @NonNull AppCompatTextView tvCategoryName, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvContent) {
    this.root = root;
    this.categoryIcon = ivCategoryIcon;
    this.contentImage = ivContent;
    this.extImage = ivExt;
    this.closeLayout = layoutClose;
    this.contentLayout = layoutContent;
    this.topLayout = layoutTop;
    this.categoryNameText = tvCategoryName;
    this.closeText = tvClose;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Shortcut that inflates detached from any parent; the caller must add getRoot to a container.
   */
  @NonNull
  public static ItemNotificationAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root with addView only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemNotificationAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationAdsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // The first three lookups expect AsyncImageView. A view with one of these ids but another
      // type fails with ClassCastException at the assignment.
      id = R.id.ivCategoryIcon;
      AsyncImageView ivCategoryIcon = rootView.findViewById(id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.ivContent;
      AsyncImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivExt;
      AsyncImageView ivExt = rootView.findViewById(id);
      if (ivExt == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      LinearLayout layoutClose = rootView.findViewById(id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayoutCompat layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      AppCompatTextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // All nine children were found. The cast requires the layout root to be a CardView.
      return new ItemNotificationAdsLayoutBinding((CardView) rootView, ivCategoryIcon, ivContent,
          ivExt, layoutClose, layoutContent, layoutTop, tvCategoryName, tvClose, tvContent);
    }
    // Example: if every lookup up to layoutTop succeeds and tvCategoryName is absent, id holds
    // R.id.tvCategoryName here, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
