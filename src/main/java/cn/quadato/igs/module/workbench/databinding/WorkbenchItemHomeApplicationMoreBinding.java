/*
 * Holds typed references to the application-more item layout: a LinearLayout root with one
 * AsyncImageView and one AppCompatTextView. The inflate overloads create the root and pass it to
 * bind. bind finds the two views by ID and builds the holder, or else throws a
 * NullPointerException naming the missing ID.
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

public final class WorkbenchItemHomeApplicationMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same field names and IDs as the matching fields of
   * WorkbenchItemHomeApplicationBinding. This layout has no background image, though, so code that
   * fills either item through those shared names cannot expect a third view here.
   */
  @NonNull
  public final AsyncImageView workbenchAivItemHomeApplication;

  @NonNull
  public final AppCompatTextView workbenchTvItemHomeApplication;

  private WorkbenchItemHomeApplicationMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AsyncImageView workbenchAivItemHomeApplication,
      @NonNull AppCompatTextView workbenchTvItemHomeApplication) {
    this.rootView = rootView;
    this.workbenchAivItemHomeApplication = workbenchAivItemHomeApplication;
    this.workbenchTvItemHomeApplication = workbenchTvItemHomeApplication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchItemHomeApplicationMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchItemHomeApplicationMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workbench_item_home_application_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchItemHomeApplicationMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.workbench_aiv_item_home_application;
      AsyncImageView workbenchAivItemHomeApplication = rootView.findViewById(id);
      if (workbenchAivItemHomeApplication == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_home_application;
      AppCompatTextView workbenchTvItemHomeApplication = rootView.findViewById(id);
      if (workbenchTvItemHomeApplication == null) {
        break missingId;
      }

      // Both lookups have passed here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new WorkbenchItemHomeApplicationMoreBinding((LinearLayout) rootView,
          workbenchAivItemHomeApplication, workbenchTvItemHomeApplication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
