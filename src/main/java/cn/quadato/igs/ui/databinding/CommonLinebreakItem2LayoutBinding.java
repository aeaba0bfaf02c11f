/*
 * Wraps the common_linebreak_item_2_layout resource the same way as the item 1 binding: one text
 * view looked up under a RelativeLayout root. Both inflate overloads route through bind, so a
 * layout missing that id fails on inflation rather than later on first use of the field.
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

public final class CommonLinebreakItem2LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView uiLinebreakTvCrumb;

  private CommonLinebreakItem2LayoutBinding(@NonNull RelativeLayout rootView,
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
  public static CommonLinebreakItem2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLinebreakItem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is deferred to the addView call, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_linebreak_item_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLinebreakItem2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup happens, so if the block is left the message can only name
    // ui_linebreak_tv_crumb.
    missingId: {
      id = R.id.ui_linebreak_tv_crumb;
      AppCompatTextView uiLinebreakTvCrumb = rootView.findViewById(id);
      if (uiLinebreakTvCrumb == null) {
        break missingId;
      }

      return new CommonLinebreakItem2LayoutBinding((RelativeLayout) rootView, uiLinebreakTvCrumb);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
