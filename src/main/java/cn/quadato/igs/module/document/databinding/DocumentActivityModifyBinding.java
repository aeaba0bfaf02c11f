/*
 * Holds references to the root and six child views of one screen layout. Both inflate overloads
 * funnel into bind, which finds each child by id in a fixed order and throws on the first one
 * absent, so a returned instance always has every field set.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

import com.angcyo.tablayout.DslTabLayout;
import com.lihang.ShadowLayout;

public final class DocumentActivityModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout layoutFooterAction;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DrawableCenterTextView tvDone;

  @NonNull
  public final DrawableCenterTextView tvModify;

  @NonNull
  public final ViewPager vpContent;

  private DocumentActivityModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout layoutFooterAction, @NonNull DslTabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull DrawableCenterTextView tvDone,
      @NonNull DrawableCenterTextView tvModify, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.layoutFooterAction = layoutFooterAction;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvDone = tvDone;
    this.tvModify = tvModify;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent; the parent
    // still supplies layout params, and attachment happens by hand below.
    View root = inflater.inflate(R.layout.document_activity_modify, parent, false);
    if (attachToParent) {
      // An attachToParent of true requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityModifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view not found and
    // skips every later lookup.
    missingId: {
      id = R.id.layoutFooterAction;
      ShadowLayout layoutFooterAction = rootView.findViewById(id);
      if (layoutFooterAction == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDone;
      DrawableCenterTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvModify;
      DrawableCenterTextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout, even when every child
      // was found.
      return new DocumentActivityModifyBinding((ConstraintLayout) rootView, layoutFooterAction,
          tabLayout, titleBar, tvDone, tvModify, vpContent);
    }
    // Reached only through a break; if only the tabLayout lookup returned null, id still holds
    // that id and the message names its resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
