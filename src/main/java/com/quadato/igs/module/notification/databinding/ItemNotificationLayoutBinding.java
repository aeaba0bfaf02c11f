/*
 * Holds direct references to the views of the notification item layout, whose root is a CardView.
 * inflate builds the view tree from R.layout.item_notification_layout and passes it to bind. bind
 * looks up fifteen child views by ID in a fixed order and hands them, with the root, to the
 * private constructor. If any lookup returns null, bind throws instead of returning a partly
 * filled binding, so every public field is non-null once a binding exists.
 */
package com.quadato.igs.module.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.notification.R;

public final class ItemNotificationLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to CardView, so
   * a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final AsyncImageView categoryIcon;

  @NonNull
  public final AsyncImageView contentImage;

  @NonNull
  public final AsyncImageView extImage;

  @NonNull
  public final AppCompatImageView localImage;

  @NonNull
  public final View redDot;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView categoryNameText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView subContentText;

  /**
   * Stores each looked-up view in the field at the matching position. Several fields have names
   * that differ from their layout IDs: for example, the view found under R.id.ivContent becomes
   * contentImage, and R.id.tvAction becomes actionText.
   */
  private ItemNotificationLayoutBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull Group groupBottom, @NonNull AsyncImageView ivCategoryIcon,
      @NonNull AsyncImageView ivContent, @NonNull AsyncImageView ivExt,
      @NonNull AppCompatImageView ivLocalImg, @NonNull View ivRedDot,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayoutCompat layoutTop,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvCategoryName,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvSubContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupBottom = groupBottom;
    this.categoryIcon = ivCategoryIcon;
    this.contentImage = ivContent;
    this.extImage = ivExt;
    this.localImage = ivLocalImg;
    this.redDot = ivRedDot;
    this.contentLayout = layoutContent;
    this.topLayout = layoutTop;
    this.actionText = tvAction;
    this.categoryNameText = tvCategoryName;
    this.contentText = tvContent;
    this.dateText = tvDate;
    this.statusText = tvStatus;
    this.subContentText = tvSubContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The parent only supplies
    // layout parameters, and attaching is done by hand afterwards. This way root stays the
    // inflated layout root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails, the break leaves it set to that
    // ID for the error message below.
    int id;
    // Each step overwrites id, searches the subtree of rootView and, on null, leaves the labeled
    // block at once. Later lookups are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupBottom;
      Group groupBottom = rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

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

      id = R.id.ivLocalImg;
      AppCompatImageView ivLocalImg = rootView.findViewById(id);
      if (ivLocalImg == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      View ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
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

      id = R.id.tvAction;
      AppCompatTextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      AppCompatTextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubContent;
      AppCompatTextView tvSubContent = rootView.findViewById(id);
      if (tvSubContent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast of the root to CardView happens
      // here, after the lookups.
      return new ItemNotificationLayoutBinding((CardView) rootView, divider, groupBottom,
          ivCategoryIcon, ivContent, ivExt, ivLocalImg, ivRedDot, layoutContent, layoutTop,
          tvAction, tvCategoryName, tvContent, tvDate, tvStatus, tvSubContent);
    }
    // Turns the numeric ID into its resource name, of the form package:id/tvDate, so the exception
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
