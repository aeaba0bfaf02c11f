/*
 * Gives typed access to the one text view in the common_linebreak_item_1_layout resource, so
 * callers don't repeat the lookup. Both inflate overloads end in bind. bind finds the child by id
 * under a RelativeLayout root and throws at once, naming the resource, if the child is absent.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class CommonLinebreakItem1LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView uiLinebreakTvCrumb;

  private CommonLinebreakItem1LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView uiLinebreakTvCrumb) {
    this.rootView = rootView;
    this.uiLinebreakTvCrumb = uiLinebreakTvCrumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLinebreakItem1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLinebreakItem1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false and done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.common_linebreak_item_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLinebreakItem1LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.ui_linebreak_tv_crumb;
      AppCompatTextView uiLinebreakTvCrumb = rootView.findViewById(id);
      if (uiLinebreakTvCrumb == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new CommonLinebreakItem1LayoutBinding((RelativeLayout) rootView, uiLinebreakTvCrumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
