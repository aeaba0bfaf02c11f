/*
 * Gathers typed references to the six child views of the document_activity_home_incoming layout: a
 * Space, two plain Views, a DslTabLayout, a TitleBar and a ViewPager. Both inflate overloads
 * inflate the layout unattached and pass the result to bind, which also accepts an already
 * inflated root. bind looks the views up in a fixed order and throws a NullPointerException naming
 * the first one missing. Otherwise it builds the binding through the private constructor, whose
 * fields then stay fixed.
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

public final class DocumentActivityHomeIncomingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout only after all six lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space anchorView;

  @NonNull
  public final View bgHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final DslTabLayout tabLayoutInComing;

  /**
   * Looked up by R.id.title_bar, so the field name and the layout id differ.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * This is an androidx.viewpager ViewPager, not the ViewPager2 used in
   * DocumentActivityHomeBinding.
   */
  @NonNull
  public final ViewPager vpInComing;

  private DocumentActivityHomeIncomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space anchorView, @NonNull View bgHeader, @NonNull View divider,
      @NonNull DslTabLayout tabLayoutInComing, @NonNull TitleBar titleBar,
      @NonNull ViewPager vpInComing) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.bgHeader = bgHeader;
    this.divider = divider;
    this.tabLayoutInComing = tabLayoutInComing;
    this.titleBar = titleBar;
    this.vpInComing = vpInComing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentActivityHomeIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityHomeIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root. Attaching, when requested,
    // is done by the addView below.
    View root = inflater.inflate(R.layout.document_activity_home_incoming, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityHomeIncomingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Each break leaves id at the lookup that failed. For example, a layout without the tab layout
    // reaches the error path with id equal to R.id.tabLayoutInComing, after anchorView, bgHeader
    // and divider were found.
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

      id = R.id.tabLayoutInComing;
      DslTabLayout tabLayoutInComing = rootView.findViewById(id);
      if (tabLayoutInComing == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpInComing;
      ViewPager vpInComing = rootView.findViewById(id);
      if (vpInComing == null) {
        break missingId;
      }

      return new DocumentActivityHomeIncomingBinding((ConstraintLayout) rootView, anchorView,
          bgHeader, divider, tabLayoutInComing, titleBar, vpInComing);
    }
    // Converts the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
