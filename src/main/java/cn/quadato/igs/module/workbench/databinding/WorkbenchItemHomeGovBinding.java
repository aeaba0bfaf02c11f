/*
 * Gives typed access to the four child views of the workbench_item_home_gov layout, one async
 * image view and three text views, under a ConstraintLayout root. Both inflate methods create the
 * tree and then pass it to bind. bind resolves every child by id in a fixed order, then either
 * builds the binding or throws, naming the first absent id.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class WorkbenchItemHomeGovBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts whatever view it is given to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsyncImageView workbenchAivItemHomeGov;

  @NonNull
  public final AppCompatTextView workbenchTvItemHomeGovContent;

  @NonNull
  public final AppCompatTextView workbenchTvItemHomeGovTitle;

  @NonNull
  public final AppCompatTextView workbenchTvItemHomeGovTitleCenter;

  private WorkbenchItemHomeGovBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView workbenchAivItemHomeGov,
      @NonNull AppCompatTextView workbenchTvItemHomeGovContent,
      @NonNull AppCompatTextView workbenchTvItemHomeGovTitle,
      @NonNull AppCompatTextView workbenchTvItemHomeGovTitleCenter) {
    this.rootView = rootView;
    this.workbenchAivItemHomeGov = workbenchAivItemHomeGov;
    this.workbenchTvItemHomeGovContent = workbenchTvItemHomeGovContent;
    this.workbenchTvItemHomeGovTitle = workbenchTvItemHomeGovTitle;
    this.workbenchTvItemHomeGovTitleCenter = workbenchTvItemHomeGovTitleCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchItemHomeGovBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchItemHomeGovBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the returned root is always the
    // inflated layout itself and the parent serves only for layout parameters.
    View root = inflater.inflate(R.layout.workbench_item_home_gov, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchItemHomeGovBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order; any null result breaks out of this block with id still holding
    // the failing resource.
    missingId: {
      id = R.id.workbench_aiv_item_home_gov;
      AsyncImageView workbenchAivItemHomeGov = (AsyncImageView) rootView.findViewById(id);
      if (workbenchAivItemHomeGov == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_home_gov_content;
      AppCompatTextView workbenchTvItemHomeGovContent = (AppCompatTextView) rootView.findViewById(id);
      if (workbenchTvItemHomeGovContent == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_home_gov_title;
      AppCompatTextView workbenchTvItemHomeGovTitle = (AppCompatTextView) rootView.findViewById(id);
      if (workbenchTvItemHomeGovTitle == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_home_gov_title_center;
      AppCompatTextView workbenchTvItemHomeGovTitleCenter = (AppCompatTextView) rootView.findViewById(id);
      if (workbenchTvItemHomeGovTitleCenter == null) {
        break missingId;
      }

      // All four lookups succeeded, so every field of the new binding is non-null.
      return new WorkbenchItemHomeGovBinding((ConstraintLayout) rootView, workbenchAivItemHomeGov,
          workbenchTvItemHomeGovContent, workbenchTvItemHomeGovTitle,
          workbenchTvItemHomeGovTitleCenter);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
