/*
 * Gives typed access to the work notification screen's layout. inflate creates the tree from
 * R.layout.task_activity_work_notification and calls bind, which finds the RecyclerView and the
 * TitleBar by id and stores them with the ConstraintLayout root. The field names differ from the
 * ids: notificationList comes from rvNotifications and titleBar from toolbar. Searching the layout
 * for a field name will therefore not find it.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

/**
 * A view binding class for the layout "task_activity_work_notification.xml".
 * This class provides type-safe access to the views in the layout.
 */
public final class TaskActivityWorkNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /** UI component for displaying the list of notifications */
  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reached only from bind, once both lookups have returned non-null views.
   */
  private TaskActivityWorkNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNotifications, @NonNull TitleBar toolbar) {
    this.root = rootView;
    this.notificationList = rvNotifications;
    this.titleBar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskActivityWorkNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityWorkNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    // inflate(inflater) avoids this by passing false.
    View root = inflater.inflate(R.layout.task_activity_work_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityWorkNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The RecyclerView is checked before the toolbar, so when both are missing the exception
      // names rvNotifications.
      id = R.id.rvNotifications;
      RecyclerView rvNotifications = rootView.findViewById(id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TaskActivityWorkNotificationBinding((ConstraintLayout) rootView, rvNotifications,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
