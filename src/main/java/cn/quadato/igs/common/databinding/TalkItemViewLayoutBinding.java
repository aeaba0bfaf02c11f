/*
 * Wraps a talk_item_view_layout tree with a FrameLayout root and five children: an AsyncImageView,
 * a horizontal scroller, a LinearLayoutCompat, a DrawableCenterTextView and a title text view.
 * Either inflate overload passes the new root to bind. bind resolves the five children by id in a
 * fixed order and constructs the binding only when every one is present, so no field is ever null.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.widget.AsyncImageView;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

public final class TalkItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AsyncImageView aycImage;

  /**
   * horTagLayout and llTagLayout are each found by their own id from the root. bind does not check
   * that one sits inside the other.
   */
  @NonNull
  public final HorizontalScrollView horTagLayout;

  @NonNull
  public final LinearLayoutCompat llTagLayout;

  @NonNull
  public final DrawableCenterTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only caller, and it passes five checked children plus the root.
   */
  private TalkItemViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AsyncImageView aycImage, @NonNull HorizontalScrollView horTagLayout,
      @NonNull LinearLayoutCompat llTagLayout, @NonNull DrawableCenterTextView tvTimer,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.aycImage = aycImage;
    this.horTagLayout = horTagLayout;
    this.llTagLayout = llTagLayout;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent drops the root's layout_ attributes, because there is no parent
   * to build LayoutParams from.
   */
  @NonNull
  public static TalkItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root for bind. The parent is used only to build
    // LayoutParams of its type.
    View root = inflater.inflate(R.layout.talk_item_view_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkItemViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ayc_image;
      AsyncImageView aycImage = rootView.findViewById(id);
      if (aycImage == null) {
        break missingId;
      }

      id = R.id.hor_tag_layout;
      HorizontalScrollView horTagLayout = rootView.findViewById(id);
      if (horTagLayout == null) {
        break missingId;
      }

      id = R.id.ll_tag_layout;
      LinearLayoutCompat llTagLayout = rootView.findViewById(id);
      if (llTagLayout == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      // DrawableCenterTextView is matched by id. A view with this id but another class throws
      // ClassCastException at this assignment.
      DrawableCenterTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new TalkItemViewLayoutBinding((FrameLayout) rootView, aycImage, horTagLayout,
          llTagLayout, tvTimer, tvTitle);
    }
    // For example, if ayc_image, hor_tag_layout and ll_tag_layout are found but tv_timer is not,
    // id is R.id.tv_timer, tv_title is never searched, and only tv_timer's resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
