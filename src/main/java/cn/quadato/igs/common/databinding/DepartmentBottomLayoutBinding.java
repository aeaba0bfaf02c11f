/*
 * Wraps a layout under a ConstraintLayout root holding an async portrait image and two text views,
 * a user name and a description. The inflate methods create the view tree and pass it to bind.
 * bind also accepts a view that is already inflated and finds the three children by id in a fixed
 * order. Only when all three exist does it build the instance; otherwise it throws, naming the
 * first id that was not found.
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
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class DepartmentBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsyncImageView portraitImg;

  @NonNull
  public final AppCompatTextView userDescribe;

  @NonNull
  public final AppCompatTextView userName;

  private DepartmentBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView portraitImg, @NonNull AppCompatTextView userDescribe,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.portraitImg = portraitImg;
    this.userDescribe = userDescribe;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout_* attributes have no container to build params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. The manual addView afterwards
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.department_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup, so portrait_img is reported
    // before user_describe when both are missing.
    missingId: {
      id = R.id.portrait_img;
      // The cast throws ClassCastException if a view with this id exists but is not an
      // AsyncImageView.
      AsyncImageView portraitImg = (AsyncImageView) rootView.findViewById(id);
      if (portraitImg == null) {
        break missingId;
      }

      id = R.id.user_describe;
      AppCompatTextView userDescribe = (AppCompatTextView) rootView.findViewById(id);
      if (userDescribe == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = (AppCompatTextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a ConstraintLayout.
      return new DepartmentBottomLayoutBinding((ConstraintLayout) rootView, portraitImg,
          userDescribe, userName);
    }
    // The numeric id is turned into its resource name so the NullPointerException message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
