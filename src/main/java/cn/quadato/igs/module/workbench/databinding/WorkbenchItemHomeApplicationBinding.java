/*
 * Holds typed references to a home application item layout: a LinearLayout root with two
 * AsyncImageViews and an AppCompatTextView. Both inflate overloads finish in bind, which resolves
 * the three views by ID in field order. bind returns the holder, or throws a NullPointerException
 * naming the first ID it could not find.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class WorkbenchItemHomeApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two fields share the AsyncImageView type and are told apart only by their IDs. bind assigns
   * each from its own lookup, so each field maps to the view carrying its ID, not to a position in
   * the layout.
   */
  @NonNull
  public final AsyncImageView workbenchAivItemHomeApplication;

  @NonNull
  public final AsyncImageView workbenchAivItemHomeApplicationBackground;

  @NonNull
  public final AppCompatTextView workbenchTvItemHomeApplication;

  private WorkbenchItemHomeApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull AsyncImageView workbenchAivItemHomeApplication,
      @NonNull AsyncImageView workbenchAivItemHomeApplicationBackground,
      @NonNull AppCompatTextView workbenchTvItemHomeApplication) {
    this.rootView = rootView;
    this.workbenchAivItemHomeApplication = workbenchAivItemHomeApplication;
    this.workbenchAivItemHomeApplicationBackground = workbenchAivItemHomeApplicationBackground;
    this.workbenchTvItemHomeApplication = workbenchTvItemHomeApplication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchItemHomeApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchItemHomeApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached by inflate itself. The addView below does that, and bind
    // then runs on the same root either way.
    View root = inflater.inflate(R.layout.workbench_item_home_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchItemHomeApplicationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The IDs workbench_aiv_item_home_application and workbench_tv_item_home_application are
      // also required by WorkbenchItemHomeApplicationMoreBinding for its own layout. The R
      // constants are shared, so renaming one affects both bindings.
      id = R.id.workbench_aiv_item_home_application;
      AsyncImageView workbenchAivItemHomeApplication = rootView.findViewById(id);
      if (workbenchAivItemHomeApplication == null) {
        break missingId;
      }

      id = R.id.workbench_aiv_item_home_application_background;
      AsyncImageView workbenchAivItemHomeApplicationBackground = rootView.findViewById(id);
      if (workbenchAivItemHomeApplicationBackground == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_home_application;
      AppCompatTextView workbenchTvItemHomeApplication = rootView.findViewById(id);
      if (workbenchTvItemHomeApplication == null) {
        break missingId;
      }

      return new WorkbenchItemHomeApplicationBinding((LinearLayout) rootView,
          workbenchAivItemHomeApplication, workbenchAivItemHomeApplicationBackground,
          workbenchTvItemHomeApplication);
    }
    // Reports the first failure in lookup order, so if both image views were missing the message
    // would name workbench_aiv_item_home_application.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
