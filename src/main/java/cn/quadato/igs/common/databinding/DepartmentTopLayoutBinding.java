/*
 * Wraps a layout with a ConstraintLayout root holding two text views, depName and describe, and an
 * image view, iconDescribe. The inflate methods create the tree and call bind, which can also be
 * used alone on a view that is already inflated. bind looks up the three ids in order and builds
 * the instance only when all exist. On the first missing id it throws with that id's name.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class DepartmentTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView depName;

  @NonNull
  public final AppCompatTextView describe;

  @NonNull
  public final AppCompatImageView iconDescribe;

  private DepartmentTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView depName, @NonNull AppCompatTextView describe,
      @NonNull AppCompatImageView iconDescribe) {
    this.rootView = rootView;
    this.depName = depName;
    this.describe = describe;
    this.iconDescribe = iconDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_* attributes have no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The parent, when given, only
    // shapes its layout params until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.department_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view. For
    // example, with describe and icon_describe both absent, only describe is reported.
    missingId: {
      id = R.id.dep_name;
      AppCompatTextView depName = (AppCompatTextView) rootView.findViewById(id);
      if (depName == null) {
        break missingId;
      }

      id = R.id.describe;
      AppCompatTextView describe = (AppCompatTextView) rootView.findViewById(id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.icon_describe;
      // A view with this id that is not an AppCompatImageView throws ClassCastException here
      // rather than taking the missing-id path.
      AppCompatImageView iconDescribe = (AppCompatImageView) rootView.findViewById(id);
      if (iconDescribe == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all lookups have succeeded.
      return new DepartmentTopLayoutBinding((ConstraintLayout) rootView, depName, describe,
          iconDescribe);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
