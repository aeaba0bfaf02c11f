/*
 * Binds the common_linebreak_item_layout resource, which holds an image view and a text view under
 * a RelativeLayout root. Each inflate overload inflates and then calls bind. bind resolves both
 * children by id in field order and builds the binding only if both exist. Otherwise the shared
 * exception path names the first id that was not found.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class CommonLinebreakItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView uiLinebreakIvCrumb;

  @NonNull
  public final AppCompatTextView uiLinebreakTvCrumb;

  private CommonLinebreakItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView uiLinebreakIvCrumb,
      @NonNull AppCompatTextView uiLinebreakTvCrumb) {
    this.rootView = rootView;
    this.uiLinebreakIvCrumb = uiLinebreakIvCrumb;
    this.uiLinebreakTvCrumb = uiLinebreakTvCrumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLinebreakItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLinebreakItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from it, and the later addView attaches
    // it; a null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.common_linebreak_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLinebreakItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id is reassigned before each one. If the image view is missing, the
    // block ends at once and the text view is never searched, so the message names
    // ui_linebreak_iv_crumb.
    missingId: {
      id = R.id.ui_linebreak_iv_crumb;
      AppCompatImageView uiLinebreakIvCrumb = rootView.findViewById(id);
      if (uiLinebreakIvCrumb == null) {
        break missingId;
      }

      id = R.id.ui_linebreak_tv_crumb;
      AppCompatTextView uiLinebreakTvCrumb = rootView.findViewById(id);
      if (uiLinebreakTvCrumb == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type raises ClassCastException
      // instead of the missing-view error.
      return new CommonLinebreakItemLayoutBinding((RelativeLayout) rootView, uiLinebreakIvCrumb,
          uiLinebreakTvCrumb);
    }
    // Reached only by a break, so id is the first lookup that returned null; getResourceName turns
    // it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
