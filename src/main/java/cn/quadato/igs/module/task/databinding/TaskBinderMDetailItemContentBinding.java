/*
 * Binds the m_detail content item. inflate builds R.layout.task_binder_m_detail_item_content, and
 * bind finds eight views under the ConstraintLayout root: a CardView, a LinearLayoutCompat, three
 * AppCompatTextViews and three plain Views. The private constructor then stores them. The three
 * plain Views are typed only as View, so callers can change their visibility or layout but get no
 * widget-specific methods. Any missing id stops bind with an exception, so every field of a built
 * instance is non-null.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

/**
 * A view binding class for the layout "task_binder_m_detail_item_content.xml".
 * This class provides type-safe access to the views in the layout.
 */
public final class TaskBinderMDetailItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final LinearLayoutCompat mediaLayout;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView issueTimeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Typed as plain View, so bind accepts a view of any class under task_view_divider.
   */
  @NonNull
  public final View dividerView;

  /**
   * Also a plain View, taken from task_view_placehold; only its presence is checked.
   */
  @NonNull
  public final View placeholdView;

  @NonNull
  public final View placeholdBottomView;

  /**
   * Parameter order matches bind's lookup order. The three AppCompatTextView arguments and the
   * three View arguments are interchangeable to the compiler, so a swap would not be caught.
   */
  private TaskBinderMDetailItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView taskCardLayout, @NonNull LinearLayoutCompat taskLlMediaLayout,
      @NonNull AppCompatTextView taskTvMDetailContent,
      @NonNull AppCompatTextView taskTvMDetailIssueTime,
      @NonNull AppCompatTextView taskTvMDetailTitle, @NonNull View taskViewDivider,
      @NonNull View taskViewPlacehold, @NonNull View taskViewPlaceholdBottom) {
    this.root = rootView;
    this.cardLayout = taskCardLayout;
    this.mediaLayout = taskLlMediaLayout;
    this.contentText = taskTvMDetailContent;
    this.issueTimeText = taskTvMDetailIssueTime;
    this.titleText = taskTvMDetailTitle;
    this.dividerView = taskViewDivider;
    this.placeholdView = taskViewPlacehold;
    this.placeholdBottomView = taskViewPlaceholdBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskBinderMDetailItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskBinderMDetailItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.task_binder_m_detail_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskBinderMDetailItemContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run card, media layout, content, issue time, title, divider, placeholder, bottom
      // placeholder. The first absent one is the one reported.
      id = R.id.task_card_layout;
      CardView taskCardLayout = rootView.findViewById(id);
      if (taskCardLayout == null) {
        break missingId;
      }

      id = R.id.task_ll_media_layout;
      LinearLayoutCompat taskLlMediaLayout = rootView.findViewById(id);
      if (taskLlMediaLayout == null) {
        break missingId;
      }

      id = R.id.task_tv_m_detail_content;
      AppCompatTextView taskTvMDetailContent = rootView.findViewById(id);
      if (taskTvMDetailContent == null) {
        break missingId;
      }

      id = R.id.task_tv_m_detail_issue_time;
      AppCompatTextView taskTvMDetailIssueTime = rootView.findViewById(id);
      if (taskTvMDetailIssueTime == null) {
        break missingId;
      }

      id = R.id.task_tv_m_detail_title;
      AppCompatTextView taskTvMDetailTitle = rootView.findViewById(id);
      if (taskTvMDetailTitle == null) {
        break missingId;
      }

      // From here the lookups return plain View, so these three can fail only when the id is
      // absent, never on the view's class.
      id = R.id.task_view_divider;
      View taskViewDivider = rootView.findViewById(id);
      if (taskViewDivider == null) {
        break missingId;
      }

      id = R.id.task_view_placehold;
      View taskViewPlacehold = rootView.findViewById(id);
      if (taskViewPlacehold == null) {
        break missingId;
      }

      id = R.id.task_view_placehold_bottom;
      View taskViewPlaceholdBottom = rootView.findViewById(id);
      if (taskViewPlaceholdBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TaskBinderMDetailItemContentBinding((ConstraintLayout) rootView, taskCardLayout,
          taskLlMediaLayout, taskTvMDetailContent, taskTvMDetailIssueTime, taskTvMDetailTitle,
          taskViewDivider, taskViewPlacehold, taskViewPlaceholdBottom);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
