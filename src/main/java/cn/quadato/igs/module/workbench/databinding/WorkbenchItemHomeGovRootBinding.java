/*
 * Binds the workbench_item_home_gov_root layout, whose root is a LinearLayout holding a nested
 * LinearLayout, an async image view, a RecyclerView and a text view. inflate builds the tree and
 * hands it to bind. bind looks up each child by id and casts it to its declared type. It returns a
 * binding only if all four exist, and otherwise throws with the missing resource name.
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
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class WorkbenchItemHomeGovRootBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so binding a tree whose root is another view type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLSectionLabel;

  @NonNull
  public final AsyncImageView workbenchIvItemHomeGovRootTitle;

  @NonNull
  public final RecyclerView workbenchPagerItemHomeGovRoot;

  @NonNull
  public final TextView workbenchTvItemHomeGovRootTitle;

  private WorkbenchItemHomeGovRootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLSectionLabel,
      @NonNull AsyncImageView workbenchIvItemHomeGovRootTitle,
      @NonNull RecyclerView workbenchPagerItemHomeGovRoot,
      @NonNull TextView workbenchTvItemHomeGovRootTitle) {
    this.rootView = rootView;
    this.layoutLSectionLabel = layoutLSectionLabel;
    this.workbenchIvItemHomeGovRootTitle = workbenchIvItemHomeGovRootTitle;
    this.workbenchPagerItemHomeGovRoot = workbenchPagerItemHomeGovRoot;
    this.workbenchTvItemHomeGovRootTitle = workbenchTvItemHomeGovRootTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchItemHomeGovRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchItemHomeGovRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.workbench_item_home_gov_root, parent, false);
    if (attachToParent) {
      // Attaching by hand has the same outcome as attachToRoot true while the returned root stays
      // the inflated one; parent must be non-null in this case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchItemHomeGovRootBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutLSectionLabel;
      // The cast throws ClassCastException if the view under this id is not a LinearLayout.
      LinearLayout layoutLSectionLabel = (LinearLayout) rootView.findViewById(id);
      if (layoutLSectionLabel == null) {
        break missingId;
      }

      id = R.id.workbench_iv_item_home_gov_root_title;
      AsyncImageView workbenchIvItemHomeGovRootTitle = (AsyncImageView) rootView.findViewById(id);
      if (workbenchIvItemHomeGovRootTitle == null) {
        break missingId;
      }

      id = R.id.workbench_pager_item_home_gov_root;
      // Null here means the id is absent from rootView's subtree, which breaks out of the block
      // and reports this id.
      RecyclerView workbenchPagerItemHomeGovRoot = (RecyclerView) rootView.findViewById(id);
      if (workbenchPagerItemHomeGovRoot == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_home_gov_root_title;
      TextView workbenchTvItemHomeGovRootTitle = (TextView) rootView.findViewById(id);
      if (workbenchTvItemHomeGovRootTitle == null) {
        break missingId;
      }

      return new WorkbenchItemHomeGovRootBinding((LinearLayout) rootView, layoutLSectionLabel,
          workbenchIvItemHomeGovRootTitle, workbenchPagerItemHomeGovRoot,
          workbenchTvItemHomeGovRootTitle);
    }
    // Reached only after a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
