/*
 * Wraps the view tree of the workbench_item_home_common layout so its ten named child views can be
 * reached through typed fields instead of repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * tree to bind directly. bind finds every required child by id and stops at the first one that is
 * absent, throwing with that id's resource name. Otherwise it builds an instance whose fields stay
 * fixed for its lifetime.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class WorkbenchItemHomeCommonBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView badgeUnRead;

  @NonNull
  public final AppCompatImageView ivGo;

  @NonNull
  public final AsyncImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivNoLink;

  @NonNull
  public final ConstraintLayout layoutMainMenu;

  @NonNull
  public final LinearLayoutCompat layoutSubMenu;

  @NonNull
  public final RecyclerView rvSubMenu;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvRemind;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private WorkbenchItemHomeCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView badgeUnRead, @NonNull AppCompatImageView ivGo,
      @NonNull AsyncImageView ivIcon, @NonNull AppCompatImageView ivNoLink,
      @NonNull ConstraintLayout layoutMainMenu, @NonNull LinearLayoutCompat layoutSubMenu,
      @NonNull RecyclerView rvSubMenu, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvRemind, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.badgeUnRead = badgeUnRead;
    this.ivGo = ivGo;
    this.ivIcon = ivIcon;
    this.ivNoLink = ivNoLink;
    this.layoutMainMenu = layoutMainMenu;
    this.layoutSubMenu = layoutSubMenu;
    this.rvSubMenu = rvSubMenu;
    this.tvDescription = tvDescription;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchItemHomeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchItemHomeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it.
    // Attaching stays false here and is done below, so bind always receives this layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.workbench_item_home_common, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchItemHomeCommonBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view; for
    // example, if badgeUnRead is found but ivGo is not, the exception reports the ivGo resource.
    missingId: {
      id = R.id.badgeUnRead;
      // findViewById searches rootView and its descendants, and the cast throws ClassCastException
      // if the view under this id has a different type.
      AppCompatTextView badgeUnRead = (AppCompatTextView) rootView.findViewById(id);
      if (badgeUnRead == null) {
        break missingId;
      }

      id = R.id.ivGo;
      AppCompatImageView ivGo = (AppCompatImageView) rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AsyncImageView ivIcon = (AsyncImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNoLink;
      AppCompatImageView ivNoLink = (AppCompatImageView) rootView.findViewById(id);
      if (ivNoLink == null) {
        break missingId;
      }

      id = R.id.layoutMainMenu;
      ConstraintLayout layoutMainMenu = (ConstraintLayout) rootView.findViewById(id);
      if (layoutMainMenu == null) {
        break missingId;
      }

      id = R.id.layoutSubMenu;
      LinearLayoutCompat layoutSubMenu = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutSubMenu == null) {
        break missingId;
      }

      id = R.id.rvSubMenu;
      RecyclerView rvSubMenu = (RecyclerView) rootView.findViewById(id);
      if (rvSubMenu == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      AppCompatTextView tvRemind = (AppCompatTextView) rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WorkbenchItemHomeCommonBinding((ConstraintLayout) rootView, badgeUnRead, ivGo,
          ivIcon, ivNoLink, layoutMainMenu, layoutSubMenu, rvSubMenu, tvDescription, tvRemind,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding with this exception instead of returning a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
