/*
 * Holds one inflated approval-history item layout and exposes its eight child views as final
 * fields, so callers do not look them up again. Both inflate overloads produce the layout root and
 * hand it to bind. bind can also be called directly on a view inflated elsewhere. It finds each
 * child by id under that root and builds the instance only once all eight are found. Nothing
 * changes after construction.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemApprovalHistoryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same reference.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView deptName;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final View line;

  @NonNull
  public final View lineUpper;

  /**
   * Private, so bind is the only way to build an instance, and bind passes a non-null view for
   * every parameter. Parameters keep the id names while fields are shorter; for example the view
   * with id document_ll_item_approval_history_duration ends up in duration.
   */
  private DocumentItemApprovalHistoryBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatImageView documentAivItemApprovalHistoryStatusIcon,
      @NonNull AppCompatTextView documentLlItemApprovalHistoryDuration,
      @NonNull AppCompatTextView documentLlItemApprovalHistoryStatus,
      @NonNull AppCompatTextView documentTvItemApprovalHistoryDeptName,
      @NonNull AppCompatTextView documentTvItemApprovalHistoryName,
      @NonNull AppCompatTextView documentTvItemApprovalHistoryTime,
      @NonNull View documentViewItemApprovalHistoryLine,
      @NonNull View documentViewItemApprovalHistoryLineUpper) {
    this.root = rootView;
    this.statusIcon = documentAivItemApprovalHistoryStatusIcon;
    this.duration = documentLlItemApprovalHistoryDuration;
    this.status = documentLlItemApprovalHistoryStatus;
    this.deptName = documentTvItemApprovalHistoryDeptName;
    this.name = documentTvItemApprovalHistoryName;
    this.time = documentTvItemApprovalHistoryTime;
    this.line = documentViewItemApprovalHistoryLine;
    this.lineUpper = documentViewItemApprovalHistoryLineUpper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentItemApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not turned into layout
    // params at inflation time, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemApprovalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because LayoutInflater returns the parent
    // instead of the layout when told to attach; bind needs the layout root itself for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.document_item_approval_history, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemApprovalHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so id holds the failing one when the block is left. For
    // example, if the status icon is found but the duration view is not, id equals
    // R.id.document_ll_item_approval_history_duration.
    missingId: {
      id = R.id.document_aiv_item_approval_history_status_icon;
      AppCompatImageView documentAivItemApprovalHistoryStatusIcon = rootView.findViewById(id);
      if (documentAivItemApprovalHistoryStatusIcon == null) {
        break missingId;
      }

      id = R.id.document_ll_item_approval_history_duration;
      AppCompatTextView documentLlItemApprovalHistoryDuration = rootView.findViewById(id);
      if (documentLlItemApprovalHistoryDuration == null) {
        break missingId;
      }

      id = R.id.document_ll_item_approval_history_status;
      AppCompatTextView documentLlItemApprovalHistoryStatus = rootView.findViewById(id);
      if (documentLlItemApprovalHistoryStatus == null) {
        break missingId;
      }

      id = R.id.document_tv_item_approval_history_dept_name;
      AppCompatTextView documentTvItemApprovalHistoryDeptName = rootView.findViewById(id);
      if (documentTvItemApprovalHistoryDeptName == null) {
        break missingId;
      }

      id = R.id.document_tv_item_approval_history_name;
      AppCompatTextView documentTvItemApprovalHistoryName = rootView.findViewById(id);
      if (documentTvItemApprovalHistoryName == null) {
        break missingId;
      }

      id = R.id.document_tv_item_approval_history_time;
      AppCompatTextView documentTvItemApprovalHistoryTime = rootView.findViewById(id);
      if (documentTvItemApprovalHistoryTime == null) {
        break missingId;
      }

      id = R.id.document_view_item_approval_history_line;
      View documentViewItemApprovalHistoryLine = rootView.findViewById(id);
      if (documentViewItemApprovalHistoryLine == null) {
        break missingId;
      }

      id = R.id.document_view_item_approval_history_line_upper;
      View documentViewItemApprovalHistoryLineUpper = rootView.findViewById(id);
      if (documentViewItemApprovalHistoryLineUpper == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new DocumentItemApprovalHistoryBinding((ConstraintLayout) rootView,
          documentAivItemApprovalHistoryStatusIcon, documentLlItemApprovalHistoryDuration,
          documentLlItemApprovalHistoryStatus, documentTvItemApprovalHistoryDeptName,
          documentTvItemApprovalHistoryName, documentTvItemApprovalHistoryTime,
          documentViewItemApprovalHistoryLine, documentViewItemApprovalHistoryLineUpper);
    }
    // Runs only after a break, since the block's normal exit is the return; the resource name
    // makes the numeric id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
