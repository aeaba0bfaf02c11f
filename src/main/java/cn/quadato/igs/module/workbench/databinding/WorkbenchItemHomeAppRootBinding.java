/*
 * Holds typed references to a home app-root item layout: a LinearLayout root containing a
 * RecyclerView and a title TextView. The inflate overloads create the root and call bind. bind
 * looks up the RecyclerView first and the TextView second, and builds the holder when both exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;

public final class WorkbenchItemHomeAppRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView. The generic result of findViewById is assigned to this type, so the
   * view with this ID must be a RecyclerView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView workbenchPagerItemHomeAppRoot;

  @NonNull
  public final TextView workbenchTvItemHomeAppRootTitle;

  private WorkbenchItemHomeAppRootBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView workbenchPagerItemHomeAppRoot,
      @NonNull TextView workbenchTvItemHomeAppRootTitle) {
    this.rootView = rootView;
    this.workbenchPagerItemHomeAppRoot = workbenchPagerItemHomeAppRoot;
    this.workbenchTvItemHomeAppRootTitle = workbenchTvItemHomeAppRootTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchItemHomeAppRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchItemHomeAppRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params from it. The root is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.workbench_item_home_app_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchItemHomeAppRootBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.workbench_pager_item_home_app_root;
      RecyclerView workbenchPagerItemHomeAppRoot = rootView.findViewById(id);
      if (workbenchPagerItemHomeAppRoot == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_home_app_root_title;
      TextView workbenchTvItemHomeAppRootTitle = rootView.findViewById(id);
      if (workbenchTvItemHomeAppRootTitle == null) {
        break missingId;
      }

      return new WorkbenchItemHomeAppRootBinding((LinearLayout) rootView,
          workbenchPagerItemHomeAppRoot, workbenchTvItemHomeAppRootTitle);
    }
    // With the RecyclerView missing, id is workbench_pager_item_home_app_root even if the title is
    // also absent, since the title lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
