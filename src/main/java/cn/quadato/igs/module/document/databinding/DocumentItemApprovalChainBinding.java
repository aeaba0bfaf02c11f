/*
 * Binds one item of the document_item_approval_chain layout: a status icon, four views that hold
 * text or act as connectors, and the ConstraintLayout root. bind looks up the six children in
 * declaration order and stops at the first missing one; the private constructor then stores them
 * with the root. Callers get an instance from either inflate overload, or by passing an already
 * inflated item to bind. The fields are final, so updating an item means setting properties on
 * these views rather than swapping them.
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

public final class DocumentItemApprovalChainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the layout must declare that class or a subclass for the
   * status icon id.
   */
  @NonNull
  public final AppCompatImageView statusIcon;

  /**
   * 审核状态标签
   */
  @NonNull
  public final AppCompatTextView statusText;

  /**
   * 所属部门
   */
  @NonNull
  public final AppCompatTextView deptName;

  /**
   * 人员姓名
   */
  @NonNull
  public final AppCompatTextView name;

  /**
   * 链路竖线
   */
  @NonNull
  public final View line;

  /**
   * 节点上半段竖线
   */
  @NonNull
  public final View lineUpper;

  /**
   * Private; bind calls it only after every argument has been found.
   */
  private DocumentItemApprovalChainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView statusIcon, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView deptName, @NonNull AppCompatTextView name,
      @NonNull View line, @NonNull View lineUpper) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.deptName = deptName;
    this.name = name;
    this.line = line;
    this.lineUpper = lineUpper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemApprovalChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemApprovalChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ViewGroup only supplies layout params here. Attachment happens through addView, so a
    // null parent combined with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.document_item_approval_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemApprovalChainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.document_aiv_item_approval_chain_status_icon;
      AppCompatImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      // The result is assigned to an AppCompatTextView, so the view under this id must be a text
      // view, or the assignment throws ClassCastException.
      id = R.id.document_ll_item_approval_chain_status;
      AppCompatTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.document_tv_item_approval_chain_dept_name;
      AppCompatTextView deptName = rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.document_tv_item_approval_chain_name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.document_view_item_approval_chain_line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Checked last: if this is the only view missing, the error names
      // document_view_item_approval_chain_line_upper after five successful lookups.
      id = R.id.document_view_item_approval_chain_line_upper;
      View lineUpper = rootView.findViewById(id);
      if (lineUpper == null) {
        break missingId;
      }

      return new DocumentItemApprovalChainBinding((ConstraintLayout) rootView, statusIcon,
          statusText, deptName, name, line, lineUpper);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
