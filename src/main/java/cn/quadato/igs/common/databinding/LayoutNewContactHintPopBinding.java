/*
 * Binds a layout_new_contact_hint_pop tree whose root is a ConstraintLayout and which holds an
 * icon, a TitleBar and a hint text view. inflate produces the views and bind checks them. bind
 * looks up the three children by id, in a fixed order, and builds the binding only when none is
 * missing, so each public field is non-null for the life of the instance.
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
import cn.quadato.igs.ui.titlebar.TitleBar;

/**
 * The fields are final and set once, so the binding keeps pointing at the same views even if the
 * tree is later changed.
 */
public final class LayoutNewContactHintPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * Private, so instances come only from bind, which has already checked each argument.
   */
  private LayoutNewContactHintPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvHint) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. The inflated root then carries no
   * parent-derived LayoutParams.
   */
  @NonNull
  public static LayoutNewContactHintPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewContactHintPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root that bind expects. The parent
    // is used only to generate its LayoutParams.
    View root = inflater.inflate(R.layout.layout_new_contact_hint_pop, parent, false);
    // parent.addView is reached only for a true flag and throws NullPointerException if parent is
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewContactHintPopBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // TitleBar is resolved purely by id and type. A view with this id but another class throws
      // ClassCastException at this assignment.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new LayoutNewContactHintPopBinding((ConstraintLayout) rootView, ivIcon, titleBar,
          tvHint);
    }
    // For example, with ivIcon present and titleBar absent, id is R.id.titleBar, tvHint is never
    // searched, and the resource name of titleBar ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
