/*
 * Binds a link content item: a FrameLayout root holding a CardView, a cover image and a title
 * text. bind finds those three children by id, in order. contentLayout is not looked up at all; it
 * is the root itself, so getRoot() and contentLayout return the same object.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class TimelineItemThirdLinkContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final AsyncImageView ivCover;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private TimelineItemThirdLinkContentBinding(@NonNull FrameLayout root,
      @NonNull CardView cardItem, @NonNull AsyncImageView ivCover,
      @NonNull FrameLayout contentLayout, @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.cardItem = cardItem;
    this.ivCover = ivCover;
    this.contentLayout = contentLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimelineItemThirdLinkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemThirdLinkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.timeline_item_third_link_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemThirdLinkContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookup order is cardItem, ivCover, tvTitle. The first null stops the search and leaves its
      // id for the error.
      id = R.id.cardItem;
      CardView cardItem = (CardView) rootView.findViewById(id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AsyncImageView ivCover = (AsyncImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // This view can never be missing, because it is just the root cast. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object fills both the root slot and the contentLayout slot.
      return new TimelineItemThirdLinkContentBinding((FrameLayout) rootView, cardItem, ivCover,
          contentLayout, tvTitle);
    }
    // Example: with cardItem present but ivCover absent, id is R.id.ivCover and tvTitle is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
