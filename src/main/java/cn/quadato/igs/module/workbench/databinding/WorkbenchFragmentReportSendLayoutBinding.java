/*
 * Holds typed references to the views of the report-send layout, whose root is a
 * LinearLayoutCompat holding one RecyclerView. The inflate overloads inflate the layout and pass
 * its root to bind. bind, which also works on an existing view, resolves the RecyclerView by ID
 * and returns the holder or throws.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;

public final class WorkbenchFragmentReportSendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView workbenchRcyReportSend;

  private WorkbenchFragmentReportSendLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView workbenchRcyReportSend) {
    this.rootView = rootView;
    this.workbenchRcyReportSend = workbenchRcyReportSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchFragmentReportSendLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater applies no parent-derived layout params to the root, so
    // whoever adds this root to a container decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchFragmentReportSendLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workbench_fragment_report_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchFragmentReportSendLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.workbench_rcy_report_send;
      RecyclerView workbenchRcyReportSend = rootView.findViewById(id);
      if (workbenchRcyReportSend == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayoutCompat. findViewById checks the root
      // itself and all its descendants, so the RecyclerView may sit at any depth.
      return new WorkbenchFragmentReportSendLayoutBinding((LinearLayoutCompat) rootView,
          workbenchRcyReportSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
