/*
 * Holds typed references to the views of the report-receive layout: a ConstraintLayout root and
 * one RecyclerView. Both inflate overloads end in bind, and bind can also be called on a view
 * inflated elsewhere. bind finds the RecyclerView by ID and builds the holder, or throws an
 * exception that names the missing ID.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;

public final class WorkbenchFragmentReportReceiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView workbenchRcyReportReceive;

  private WorkbenchFragmentReportReceiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView workbenchRcyReportReceive) {
    this.rootView = rootView;
    this.workbenchRcyReportReceive = workbenchRcyReportReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchFragmentReportReceiveLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchFragmentReportReceiveLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.workbench_fragment_report_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchFragmentReportReceiveLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.workbench_rcy_report_receive;
      RecyclerView workbenchRcyReportReceive = rootView.findViewById(id);
      if (workbenchRcyReportReceive == null) {
        break missingId;
      }

      return new WorkbenchFragmentReportReceiveLayoutBinding((ConstraintLayout) rootView,
          workbenchRcyReportReceive);
    }
    // Reached only through the break, so id still holds the ID whose lookup failed, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
