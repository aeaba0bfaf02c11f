/*
 * Binds a row layout rooted in a ConstraintLayout that holds a card, a divider, an image view from
 * the app's own widget package, a nested ConstraintLayout and eight text views. The inflate
 * overloads create the root and hand it to bind, and bind is the only place an instance is made.
 * bind searches for the twelve children in a fixed order and stops at the first that is missing,
 * so an instance exists only when every field has a view. The fields are final and public, so
 * callers read and update the views directly through them.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class TaskItemWorkNotificationRowBinding implements ViewBinding {
  /**
   * Is the view handed to bind, cast to ConstraintLayout, and is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContent;

  /**
   * Typed as plain View, so the lookup below accepts whatever view class carries this id, unlike
   * the other fields, whose lookups also cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AsyncImageView ivFenBanIcon;

  /**
   * A nested ConstraintLayout inside the row, bound separately from the root; its own children,
   * such as tvGetMore, are still found because findViewById searches the whole subtree.
   */
  @NonNull
  public final ConstraintLayout layoutGetMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFenBanName;

  @NonNull
  public final TextView tvGetMore;

  /**
   * Unlike the other text fields, this one is typed as AppCompatTextView, so the view under this
   * id must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvWorkContent;

  @NonNull
  public final TextView tvWorkFocuser;

  @NonNull
  public final TextView tvWorkResponsible;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final TextView tvWorkTitle;

  private TaskItemWorkNotificationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContent, @NonNull View divider, @NonNull AsyncImageView ivFenBanIcon,
      @NonNull ConstraintLayout layoutGetMore, @NonNull TextView tvDate,
      @NonNull TextView tvFenBanName, @NonNull TextView tvGetMore,
      @NonNull AppCompatTextView tvWorkContent, @NonNull TextView tvWorkFocuser,
      @NonNull TextView tvWorkResponsible, @NonNull TextView tvWorkStatus,
      @NonNull TextView tvWorkTitle) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.divider = divider;
    this.ivFenBanIcon = ivFenBanIcon;
    this.layoutGetMore = layoutGetMore;
    this.tvDate = tvDate;
    this.tvFenBanName = tvFenBanName;
    this.tvGetMore = tvGetMore;
    this.tvWorkContent = tvWorkContent;
    this.tvWorkFocuser = tvWorkFocuser;
    this.tvWorkResponsible = tvWorkResponsible;
    this.tvWorkStatus = tvWorkStatus;
    this.tvWorkTitle = tvWorkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemWorkNotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemWorkNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView call,
    // which runs only when attachToParent is true and throws if parent is null.
    View root = inflater.inflate(R.layout.task_item_work_notification_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemWorkNotificationRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup writes id first, so when a null result breaks out of this block, id names the
    // missing view. Views after the missing one are never searched. For example, a layout without
    // tvDate passes the first four checks and ends with id equal to R.id.tvDate.
    missingId: {
      id = R.id.cardContent;
      CardView cardContent = rootView.findViewById(id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivFenBanIcon;
      // The assignment casts the found view to AsyncImageView, so a view of another class under
      // this id fails with ClassCastException, not the missing-view exception.
      AsyncImageView ivFenBanIcon = rootView.findViewById(id);
      if (ivFenBanIcon == null) {
        break missingId;
      }

      id = R.id.layoutGetMore;
      ConstraintLayout layoutGetMore = rootView.findViewById(id);
      if (layoutGetMore == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFenBanName;
      TextView tvFenBanName = rootView.findViewById(id);
      if (tvFenBanName == null) {
        break missingId;
      }

      id = R.id.tvGetMore;
      TextView tvGetMore = rootView.findViewById(id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tvWorkContent;
      AppCompatTextView tvWorkContent = rootView.findViewById(id);
      if (tvWorkContent == null) {
        break missingId;
      }

      id = R.id.tvWorkFocuser;
      TextView tvWorkFocuser = rootView.findViewById(id);
      if (tvWorkFocuser == null) {
        break missingId;
      }

      id = R.id.tvWorkResponsible;
      TextView tvWorkResponsible = rootView.findViewById(id);
      if (tvWorkResponsible == null) {
        break missingId;
      }

      id = R.id.tvWorkStatus;
      TextView tvWorkStatus = rootView.findViewById(id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      id = R.id.tvWorkTitle;
      TextView tvWorkTitle = rootView.findViewById(id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view, so no field can be null.
      return new TaskItemWorkNotificationRowBinding((ConstraintLayout) rootView, cardContent,
          divider, ivFenBanIcon, layoutGetMore, tvDate, tvFenBanName, tvGetMore, tvWorkContent,
          tvWorkFocuser, tvWorkResponsible, tvWorkStatus, tvWorkTitle);
    }
    // Resolves the int id to its resource name so the message shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
