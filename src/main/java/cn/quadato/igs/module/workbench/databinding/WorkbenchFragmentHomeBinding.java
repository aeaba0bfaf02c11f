/*
 * Binds the workbench home layout workbench_fragment_home to a ConstraintLayout root and eight
 * child views: three image views, a RelativeLayout, a text view, a DropFake, a RecyclerView and a
 * SwipeRefreshLayout. inflate delegates to bind, which looks up each id in order. It calls the
 * private constructor only when all eight are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id. All fields are final, so an instance keeps
 * the same views for its whole life.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.widget.drop.DropFake;

public final class WorkbenchFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatImageView qrScanIcon;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final AppCompatTextView sessionTitle;

  @NonNull
  public final DropFake reminder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Three parameters are AppCompatImageView, so only their position ties ivMessage, ivMore and
   * ivQRScan to messageIcon, moreIcon and qrScanIcon. bind must pass them in this same order.
   */
  private WorkbenchFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivQRScan, @NonNull RelativeLayout layoutTitleBar,
      @NonNull AppCompatTextView messageTvSessionTitle, @NonNull DropFake msgReminder,
      @NonNull RecyclerView workbenchRvHome, @NonNull SwipeRefreshLayout workbenchSrlHome) {
    this.rootView = rootView;
    this.messageIcon = ivMessage;
    this.moreIcon = ivMore;
    this.qrScanIcon = ivQRScan;
    this.titleBarLayout = layoutTitleBar;
    this.sessionTitle = messageTvSessionTitle;
    this.reminder = msgReminder;
    this.recyclerView = workbenchRvHome;
    this.refreshLayout = workbenchSrlHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the layout root is returned, and the parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.workbench_fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchFragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Ids here are used exactly as declared, camelCase ones like ivMessage alongside snake_case
    // ones like workbench_rv_home. Example: if ivMessage is found but ivMore is not, id is left at
    // ivMore and the six later lookups are skipped.
    missingId: {
      id = R.id.ivMessage;
      AppCompatImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivQRScan;
      AppCompatImageView ivQRScan = rootView.findViewById(id);
      if (ivQRScan == null) {
        break missingId;
      }

      id = R.id.layoutTitleBar;
      RelativeLayout layoutTitleBar = rootView.findViewById(id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.message_tv_session_title;
      AppCompatTextView messageTvSessionTitle = rootView.findViewById(id);
      if (messageTvSessionTitle == null) {
        break missingId;
      }

      id = R.id.msgReminder;
      // The result is cast to DropFake, so a view of another class with the msgReminder id throws
      // ClassCastException instead of breaking out.
      DropFake msgReminder = rootView.findViewById(id);
      if (msgReminder == null) {
        break missingId;
      }

      id = R.id.workbench_rv_home;
      RecyclerView workbenchRvHome = rootView.findViewById(id);
      if (workbenchRvHome == null) {
        break missingId;
      }

      id = R.id.workbench_srl_home;
      SwipeRefreshLayout workbenchSrlHome = rootView.findViewById(id);
      if (workbenchSrlHome == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the cast runs only after all eight children
      // were found.
      return new WorkbenchFragmentHomeBinding((ConstraintLayout) rootView, ivMessage, ivMore,
          ivQRScan, layoutTitleBar, messageTvSessionTitle, msgReminder, workbenchRvHome,
          workbenchSrlHome);
    }
    // Reached only through a break, so the message carries the first missing id as
    // package:id/entry, e.g. one ending in id/ivMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
