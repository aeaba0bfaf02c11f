/*
 * Gives typed access to the department item layout. inflate builds the view tree from
 * R.layout.common_department_item_layout and hands its root to bind. bind looks up the one
 * title_name text view and stores it with the ConstraintLayout root in an immutable holder. When
 * the lookup fails, no partial binding is returned; bind throws instead.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class CommonDepartmentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView titleName;

  private CommonDepartmentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleName) {
    this.root = rootView;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonDepartmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDepartmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view to it. The view is added below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.common_department_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDepartmentItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.title_name;
      AppCompatTextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommonDepartmentItemLayoutBinding((ConstraintLayout) rootView, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
