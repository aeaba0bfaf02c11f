/*
 * Binds a layout that has two required children, a RecyclerView and a TitleBar, under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind finds both
 * children by ID and either returns the binding or throws an exception naming the missing ID. A
 * caller can also bind a view tree already inflated from the same layout.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class DocumentActivityDetailFawenLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView documentRecycleDistributedLog;

  @NonNull
  public final TitleBar documentToolbarDisLog;

  private DocumentActivityDetailFawenLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView documentRecycleDistributedLog,
      @NonNull TitleBar documentToolbarDisLog) {
    this.rootView = rootView;
    this.documentRecycleDistributedLog = documentRecycleDistributedLog;
    this.documentToolbarDisLog = documentToolbarDisLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentActivityDetailFawenLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityDetailFawenLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached, so bind sees the layout root. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.document_activity_detail_fawen_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityDetailFawenLogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in order, so if both views are missing, only document_recycle_distributed_log is
    // reported.
    missingId: {
      id = R.id.document_recycle_distributed_log;
      RecyclerView documentRecycleDistributedLog = rootView.findViewById(id);
      if (documentRecycleDistributedLog == null) {
        break missingId;
      }

      // The field documentToolbarDisLog maps to the resource ID document_toolbar_dis_log, so a
      // rename on either side must be made here too.
      id = R.id.document_toolbar_dis_log;
      TitleBar documentToolbarDisLog = rootView.findViewById(id);
      if (documentToolbarDisLog == null) {
        break missingId;
      }

      return new DocumentActivityDetailFawenLogBinding((ConstraintLayout) rootView,
          documentRecycleDistributedLog, documentToolbarDisLog);
    }
    // id holds the ID of the failed lookup, and getResourceName turns it into a readable name of
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
