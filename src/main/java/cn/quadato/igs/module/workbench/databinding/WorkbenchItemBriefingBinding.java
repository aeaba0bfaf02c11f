/*
 * Holds typed references to the five views of a briefing item layout under a ConstraintLayout
 * root, including three TextViews and a DividerDashLineView. The inflate overloads produce the
 * root view and hand it to bind. bind, also callable on an existing item view, looks each view up
 * by ID and builds the holder only when all five are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.widget.DividerDashLineView;

public final class WorkbenchItemBriefingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView workbenchIvItemBriefingNew;

  /**
   * The three TextView fields share a type, so each is told apart only by its own ID. Swapping IDs
   * in the layout would swap their contents rather than fail.
   */
  @NonNull
  public final TextView workbenchTvItemBriefingDepartment;

  @NonNull
  public final TextView workbenchTvItemBriefingPeriod;

  @NonNull
  public final TextView workbenchTvItemBriefingTitle;

  @NonNull
  public final DividerDashLineView workbenchViewItemBriefingDivider;

  private WorkbenchItemBriefingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView workbenchIvItemBriefingNew,
      @NonNull TextView workbenchTvItemBriefingDepartment,
      @NonNull TextView workbenchTvItemBriefingPeriod, @NonNull TextView workbenchTvItemBriefingTitle,
      @NonNull DividerDashLineView workbenchViewItemBriefingDivider) {
    this.rootView = rootView;
    this.workbenchIvItemBriefingNew = workbenchIvItemBriefingNew;
    this.workbenchTvItemBriefingDepartment = workbenchTvItemBriefingDepartment;
    this.workbenchTvItemBriefingPeriod = workbenchTvItemBriefingPeriod;
    this.workbenchTvItemBriefingTitle = workbenchTvItemBriefingTitle;
    this.workbenchViewItemBriefingDivider = workbenchViewItemBriefingDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchItemBriefingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes in the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchItemBriefingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false and applied afterwards by addView, so the root
    // is attached at most once.
    View root = inflater.inflate(R.layout.workbench_item_briefing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchItemBriefingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.workbench_iv_item_briefing_new;
      ImageView workbenchIvItemBriefingNew = rootView.findViewById(id);
      if (workbenchIvItemBriefingNew == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_briefing_department;
      TextView workbenchTvItemBriefingDepartment = rootView.findViewById(id);
      if (workbenchTvItemBriefingDepartment == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_briefing_period;
      TextView workbenchTvItemBriefingPeriod = rootView.findViewById(id);
      if (workbenchTvItemBriefingPeriod == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_briefing_title;
      TextView workbenchTvItemBriefingTitle = rootView.findViewById(id);
      if (workbenchTvItemBriefingTitle == null) {
        break missingId;
      }

      id = R.id.workbench_view_item_briefing_divider;
      DividerDashLineView workbenchViewItemBriefingDivider = rootView.findViewById(id);
      if (workbenchViewItemBriefingDivider == null) {
        break missingId;
      }

      // Every lookup above has succeeded at this point. The cast to ConstraintLayout throws
      // ClassCastException if bind is given a view of another type.
      return new WorkbenchItemBriefingBinding((ConstraintLayout) rootView,
          workbenchIvItemBriefingNew, workbenchTvItemBriefingDepartment,
          workbenchTvItemBriefingPeriod, workbenchTvItemBriefingTitle,
          workbenchViewItemBriefingDivider);
    }
    // The break leaves id at the first failing lookup in the order above, for example
    // workbench_tv_item_briefing_period when the department text is present but the period text is
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
