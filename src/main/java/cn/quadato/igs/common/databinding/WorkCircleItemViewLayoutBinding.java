/*
 * Wraps a work-circle item layout whose FrameLayout root holds nine required child views: two
 * containers, two AsyncImageViews, a LinearLayoutCompat and four text views. Inflation always goes
 * through bind, which looks the children up one at a time in a fixed order and stops at the first
 * that is absent. The id variable records the lookup currently in progress, so the exception names
 * exactly the view that failed.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class WorkCircleItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout frameTopLayout;

  /**
   * Both htmlLayout and llTopLayout are LinearLayoutCompat containers, found under the ids
   * html_layout and ll_top_layout.
   */
  @NonNull
  public final LinearLayoutCompat htmlLayout;

  /**
   * cover and image are both AsyncImageView, found under the ids ivCover and iv_image.
   */
  @NonNull
  public final AsyncImageView cover;

  @NonNull
  public final AsyncImageView image;

  @NonNull
  public final LinearLayoutCompat llTopLayout;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView orgName;

  @NonNull
  public final AppCompatTextView timer;

  @NonNull
  public final AppCompatTextView title;

  private WorkCircleItemViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameTopLayout, @NonNull LinearLayoutCompat htmlLayout,
      @NonNull AsyncImageView ivCover, @NonNull AsyncImageView ivImage,
      @NonNull LinearLayoutCompat llTopLayout, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvOrgName, @NonNull AppCompatTextView tvTimer,
      @NonNull AppCompatTextView tvTitle) {
    this.root = rootView;
    this.frameTopLayout = frameTopLayout;
    this.htmlLayout = htmlLayout;
    this.cover = ivCover;
    this.image = ivImage;
    this.llTopLayout = llTopLayout;
    this.content = tvContent;
    this.orgName = tvOrgName;
    this.timer = tvTimer;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WorkCircleItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkCircleItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root; attachment happens
    // only through the addView call below.
    View root = inflater.inflate(R.layout.work_circle_item_view_layout, parent, false);
    if (attachToParent) {
      // A null parent here causes a NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkCircleItemViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id equal to the failing view. For
    // example, if frame_top_layout and html_layout are found but ivCover is not, the break happens
    // with id set to R.id.ivCover, and the exception names that resource rather than any later
    // one.
    missingId: {
      id = R.id.frame_top_layout;
      FrameLayout frameTopLayout = rootView.findViewById(id);
      if (frameTopLayout == null) {
        break missingId;
      }

      id = R.id.html_layout;
      LinearLayoutCompat htmlLayout = rootView.findViewById(id);
      if (htmlLayout == null) {
        break missingId;
      }

      // The ids here mix camelCase and snake_case names, so ivCover and tvTitle must match the
      // layout's ids exactly as written.
      id = R.id.ivCover;
      AsyncImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AsyncImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      LinearLayoutCompat llTopLayout = rootView.findViewById(id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      AppCompatTextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the root must be a FrameLayout
      // for the cast to succeed.
      return new WorkCircleItemViewLayoutBinding((FrameLayout) rootView, frameTopLayout, htmlLayout,
          ivCover, ivImage, llTopLayout, tvContent, tvOrgName, tvTimer, tvTitle);
    }
    // getResourceName turns the failing int id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
