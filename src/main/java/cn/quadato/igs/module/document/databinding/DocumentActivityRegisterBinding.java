/*
 * Binds a tab screen whose ConstraintLayout root holds a Space anchor, two plain views, a tab
 * layout, a title bar and a view pager. inflate builds the tree and hands its root to bind, which
 * resolves the six children in a fixed order and throws on the first absent, so every field of a
 * returned instance is non-null.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.angcyo.tablayout.DslTabLayout;

public final class DocumentActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space anchorView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View bgHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final DslTabLayout tabLayoutRegister;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpRegister;

  private DocumentActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space anchorView, @NonNull View bgHeader, @NonNull View divider,
      @NonNull DslTabLayout tabLayoutRegister, @NonNull TitleBar titleBar,
      @NonNull ViewPager vpRegister) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.bgHeader = bgHeader;
    this.divider = divider;
    this.tabLayoutRegister = tabLayoutRegister;
    this.titleBar = titleBar;
    this.vpRegister = vpRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment: the root returns detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; the parent only lends layout params, and
    // attaching happens next.
    View root = inflater.inflate(R.layout.document_activity_register, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityRegisterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so a break leaves id at the first absent view and skips the rest.
    missingId: {
      id = R.id.anchorView;
      Space anchorView = rootView.findViewById(id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.bgHeader;
      View bgHeader = rootView.findViewById(id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The generic findViewById result is cast on assignment, so a view of the wrong class with
      // this id fails with ClassCastException rather than the missing-view error.
      id = R.id.tabLayoutRegister;
      DslTabLayout tabLayoutRegister = rootView.findViewById(id);
      if (tabLayoutRegister == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpRegister;
      ViewPager vpRegister = rootView.findViewById(id);
      if (vpRegister == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new DocumentActivityRegisterBinding((ConstraintLayout) rootView, anchorView, bgHeader,
          divider, tabLayoutRegister, titleBar, vpRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
