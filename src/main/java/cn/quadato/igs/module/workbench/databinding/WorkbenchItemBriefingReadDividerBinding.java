/*
 * Holds typed references to a read-divider item layout: a ConstraintLayout root with one TextView.
 * Either inflate overload ends in bind, which finds that TextView by ID and wraps it with the
 * root. If the TextView is absent, bind throws a NullPointerException naming its ID.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;

public final class WorkbenchItemBriefingReadDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView workbenchTvItemBriefingDivider;

  private WorkbenchItemBriefingReadDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView workbenchTvItemBriefingDivider) {
    this.rootView = rootView;
    this.workbenchTvItemBriefingDivider = workbenchTvItemBriefingDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchItemBriefingReadDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchItemBriefingReadDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workbench_item_briefing_read_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchItemBriefingReadDividerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Only one view is required here, so the labeled block has a single exit: a null lookup for
      // this ID.
      id = R.id.workbench_tv_item_briefing_divider;
      TextView workbenchTvItemBriefingDivider = rootView.findViewById(id);
      if (workbenchTvItemBriefingDivider == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
      return new WorkbenchItemBriefingReadDividerBinding((ConstraintLayout) rootView,
          workbenchTvItemBriefingDivider);
    }
    // id can only be workbench_tv_item_briefing_divider here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
