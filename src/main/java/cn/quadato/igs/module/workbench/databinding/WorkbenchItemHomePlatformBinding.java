/*
 * Binds the workbench_item_home_platform layout to typed fields: one async image view, one plain
 * ImageView and three text views under a ConstraintLayout root. Callers reach bind either directly
 * with a tree they already hold or through inflate, which builds the tree from the layout first.
 * bind succeeds only when all five children are present with their declared types. Once built, a
 * binding never changes its fields.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class WorkbenchItemHomePlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsyncImageView workbenchAivItemHomePlatform;

  /**
   * Declared as android.widget.ImageView, so any ImageView subclass in the layout passes the cast
   * in bind.
   */
  @NonNull
  public final ImageView workbenchIvItemHomePlatformEnable;

  @NonNull
  public final AppCompatTextView workbenchTvItemHomePlatformContent;

  @NonNull
  public final AppCompatTextView workbenchTvItemHomePlatformTitle;

  @NonNull
  public final AppCompatTextView workbenchTvItemHomePlatformTitleCenter;

  /**
   * Takes views that bind has already resolved and null-checked; the root is the same object bind
   * was given.
   */
  private WorkbenchItemHomePlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView workbenchAivItemHomePlatform,
      @NonNull ImageView workbenchIvItemHomePlatformEnable,
      @NonNull AppCompatTextView workbenchTvItemHomePlatformContent,
      @NonNull AppCompatTextView workbenchTvItemHomePlatformTitle,
      @NonNull AppCompatTextView workbenchTvItemHomePlatformTitleCenter) {
    this.rootView = rootView;
    this.workbenchAivItemHomePlatform = workbenchAivItemHomePlatform;
    this.workbenchIvItemHomePlatformEnable = workbenchIvItemHomePlatformEnable;
    this.workbenchTvItemHomePlatformContent = workbenchTvItemHomePlatformContent;
    this.workbenchTvItemHomePlatformTitle = workbenchTvItemHomePlatformTitle;
    this.workbenchTvItemHomePlatformTitleCenter = workbenchTvItemHomePlatformTitleCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchItemHomePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for layout parameters and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchItemHomePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root, which is what
    // bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.workbench_item_home_platform, parent, false);
    if (attachToParent) {
      // Adds the root to the parent only after inflation; a null parent with attachToParent true
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchItemHomePlatformBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if the async image view and the enable image view are found but the content text
    // view is not, id equals workbench_tv_item_home_platform_content at the break, and the message
    // names it.
    missingId: {
      id = R.id.workbench_aiv_item_home_platform;
      AsyncImageView workbenchAivItemHomePlatform = (AsyncImageView) rootView.findViewById(id);
      if (workbenchAivItemHomePlatform == null) {
        break missingId;
      }

      id = R.id.workbench_iv_item_home_platform_enable;
      ImageView workbenchIvItemHomePlatformEnable = (ImageView) rootView.findViewById(id);
      if (workbenchIvItemHomePlatformEnable == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_home_platform_content;
      AppCompatTextView workbenchTvItemHomePlatformContent = (AppCompatTextView) rootView.findViewById(id);
      if (workbenchTvItemHomePlatformContent == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_home_platform_title;
      AppCompatTextView workbenchTvItemHomePlatformTitle = (AppCompatTextView) rootView.findViewById(id);
      if (workbenchTvItemHomePlatformTitle == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_home_platform_title_center;
      AppCompatTextView workbenchTvItemHomePlatformTitleCenter = (AppCompatTextView) rootView.findViewById(id);
      if (workbenchTvItemHomePlatformTitleCenter == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of a different type throws ClassCastException
      // even though every child was found.
      return new WorkbenchItemHomePlatformBinding((ConstraintLayout) rootView,
          workbenchAivItemHomePlatform, workbenchIvItemHomePlatformEnable,
          workbenchTvItemHomePlatformContent, workbenchTvItemHomePlatformTitle,
          workbenchTvItemHomePlatformTitleCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
