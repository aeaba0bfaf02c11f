/*
 * Binds the workbench_item_home_platform_more layout, giving typed access to three async image
 * views, a text view and an inner ConstraintLayout, all under a ConstraintLayout root. inflate
 * creates the view tree from the layout and passes it to bind, which resolves the five children by
 * id in declaration order. If any child is absent, bind throws with that id's resource name, so a
 * returned binding always has every field set.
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
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class WorkbenchItemHomePlatformMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsyncImageView workbenchAivItemHomePlatformMore1;

  @NonNull
  public final AsyncImageView workbenchAivItemHomePlatformMore2;

  @NonNull
  public final AsyncImageView workbenchAivItemHomePlatformMore3;

  @NonNull
  public final TextView workbenchTvItemHomePlatformContent;

  /**
   * A nested ConstraintLayout found by id like the other children; the cast in bind requires the
   * view under this id to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout workbenchVgItemHomePlatformIcons;

  /**
   * Private, so the only way to get an instance is through bind, which supplies non-null views.
   */
  private WorkbenchItemHomePlatformMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView workbenchAivItemHomePlatformMore1,
      @NonNull AsyncImageView workbenchAivItemHomePlatformMore2,
      @NonNull AsyncImageView workbenchAivItemHomePlatformMore3,
      @NonNull TextView workbenchTvItemHomePlatformContent,
      @NonNull ConstraintLayout workbenchVgItemHomePlatformIcons) {
    this.rootView = rootView;
    this.workbenchAivItemHomePlatformMore1 = workbenchAivItemHomePlatformMore1;
    this.workbenchAivItemHomePlatformMore2 = workbenchAivItemHomePlatformMore2;
    this.workbenchAivItemHomePlatformMore3 = workbenchAivItemHomePlatformMore3;
    this.workbenchTvItemHomePlatformContent = workbenchTvItemHomePlatformContent;
    this.workbenchVgItemHomePlatformIcons = workbenchVgItemHomePlatformIcons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchItemHomePlatformMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchItemHomePlatformMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so that bind always sees this layout's root.
    View root = inflater.inflate(R.layout.workbench_item_home_platform_more, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchItemHomePlatformMoreBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // The three numbered image views are checked first, in the order 1, 2, 3; if the second is
    // missing, id is workbench_aiv_item_home_platform_more_2 at the break and the later ids are
    // never searched.
    missingId: {
      id = R.id.workbench_aiv_item_home_platform_more_1;
      AsyncImageView workbenchAivItemHomePlatformMore1 = (AsyncImageView) rootView.findViewById(id);
      if (workbenchAivItemHomePlatformMore1 == null) {
        break missingId;
      }

      id = R.id.workbench_aiv_item_home_platform_more_2;
      AsyncImageView workbenchAivItemHomePlatformMore2 = (AsyncImageView) rootView.findViewById(id);
      if (workbenchAivItemHomePlatformMore2 == null) {
        break missingId;
      }

      id = R.id.workbench_aiv_item_home_platform_more_3;
      AsyncImageView workbenchAivItemHomePlatformMore3 = (AsyncImageView) rootView.findViewById(id);
      if (workbenchAivItemHomePlatformMore3 == null) {
        break missingId;
      }

      id = R.id.workbench_tv_item_home_platform_content;
      // Cast to TextView, so any TextView subclass under this id is accepted.
      TextView workbenchTvItemHomePlatformContent = (TextView) rootView.findViewById(id);
      if (workbenchTvItemHomePlatformContent == null) {
        break missingId;
      }

      id = R.id.workbench_vg_item_home_platform_icons;
      ConstraintLayout workbenchVgItemHomePlatformIcons = (ConstraintLayout) rootView.findViewById(id);
      if (workbenchVgItemHomePlatformIcons == null) {
        break missingId;
      }

      return new WorkbenchItemHomePlatformMoreBinding((ConstraintLayout) rootView,
          workbenchAivItemHomePlatformMore1, workbenchAivItemHomePlatformMore2,
          workbenchAivItemHomePlatformMore3, workbenchTvItemHomePlatformContent,
          workbenchVgItemHomePlatformIcons);
    }
    // getResourceName returns the id in package:type/entry form, so the message identifies exactly
    // which child of the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
