/*
 * Binds the user item layout, a ConstraintLayout root, to its portrait image and its name and
 * description text views. Inflating hands the tree to bind, which checks portrait, description and
 * name in that order. It either builds the immutable binding or throws naming the first absent
 * view.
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

public final class CommonUserItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AsyncImageView portraitImg;

  @NonNull
  public final AppCompatTextView userDescribe;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private so instances come only from bind, after every view was found.
   */
  private CommonUserItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView portraitImg, @NonNull AppCompatTextView userDescribe,
      @NonNull AppCompatTextView userName) {
    this.root = rootView;
    this.portraitImg = portraitImg;
    this.userDescribe = userDescribe;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; the attach below throws if
    // parent is null.
    View root = inflater.inflate(R.layout.common_user_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUserItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id holds the id of whichever lookup came back null, e.g. R.id.user_name if the other two are
    // present.
    missingId: {
      id = R.id.portrait_img;
      AsyncImageView portraitImg = rootView.findViewById(id);
      if (portraitImg == null) {
        break missingId;
      }

      id = R.id.user_describe;
      AppCompatTextView userDescribe = rootView.findViewById(id);
      if (userDescribe == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new CommonUserItemLayoutBinding((ConstraintLayout) rootView, portraitImg, userDescribe,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
