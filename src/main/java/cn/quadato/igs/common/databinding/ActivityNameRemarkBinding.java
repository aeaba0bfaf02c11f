/*
 * Gives typed access to the four views of the activity_name_remark layout under a ConstraintLayout
 * root: a clear icon, a remark text field, a TitleBar and a label. inflate() inflates the layout
 * with attach off, adds it to the parent only if asked, and passes the root to bind(). bind()
 * checks the children in turn: btn_clean, edtRemark, title_bar, then tvRemarkLabel. The first
 * child it cannot find ends the lookup with a NullPointerException naming that id. Otherwise
 * bind() returns a binding that holds all four views.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class ActivityNameRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClean;

  @NonNull
  public final AppCompatEditText edtRemark;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvRemarkLabel;

  private ActivityNameRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClean, @NonNull AppCompatEditText edtRemark,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvRemarkLabel) {
    this.rootView = rootView;
    this.btnClean = btnClean;
    this.edtRemark = edtRemark;
    this.titleBar = titleBar;
    this.tvRemarkLabel = tvRemarkLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, which produces a detached view that the caller
    // must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_name_remark, parent, false);
    // A null parent combined with true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameRemarkBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so if the break leaves the block, the error names
      // this view.
      id = R.id.btn_clean;
      AppCompatImageView btnClean = rootView.findViewById(id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      AppCompatEditText edtRemark = rootView.findViewById(id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBar is a project widget. A view with this id but another class throws
      // ClassCastException at this assignment.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvRemarkLabel;
      AppCompatTextView tvRemarkLabel = rootView.findViewById(id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout. The binding
      // keeps direct references to the views, so later lookups are not repeated.
      return new ActivityNameRemarkBinding((ConstraintLayout) rootView, btnClean, edtRemark,
          titleBar, tvRemarkLabel);
    }
    // Reached only through a break; id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
