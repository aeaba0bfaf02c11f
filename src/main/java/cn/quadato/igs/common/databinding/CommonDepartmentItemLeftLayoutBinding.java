/*
 * Holds typed references into the left department item layout. inflate builds the view tree and
 * passes its root to bind, which finds contactViewSelectLine and titleName and keeps them with the
 * ConstraintLayout root. Lookups run in field order and stop at the first miss, so each call
 * reports at most one missing ID.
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

public final class CommonDepartmentItemLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View contactViewSelectLine;

  @NonNull
  public final AppCompatTextView titleName;

  private CommonDepartmentItemLeftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contactViewSelectLine, @NonNull AppCompatTextView titleName) {
    this.root = rootView;
    this.contactViewSelectLine = contactViewSelectLine;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonDepartmentItemLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root view, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDepartmentItemLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_department_item_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDepartmentItemLeftLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // id is reassigned before every lookup, so at the throw it names the view that was missing.
    // For example, if contact_view_select_line exists but title_name does not, id equals
    // R.id.title_name when the message is built.
    missingId: {
      id = R.id.contact_view_select_line;
      View contactViewSelectLine = rootView.findViewById(id);
      if (contactViewSelectLine == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      return new CommonDepartmentItemLeftLayoutBinding((ConstraintLayout) rootView,
          contactViewSelectLine, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its full package:type/entry name. A missing view
    // thus surfaces as a NullPointerException here rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
