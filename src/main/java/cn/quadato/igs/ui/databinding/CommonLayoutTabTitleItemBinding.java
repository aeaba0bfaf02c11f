/*
 * Binds the common_layout_tab_title_item layout, which has the same RelativeLayout root and the
 * same two child ids (indicator line and name text) as CommonLayoutTabItemBinding, but inflates
 * its own layout resource. bind resolves both children by id in order. If either lookup fails, it
 * throws and names the first absent view.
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

public final class CommonLayoutTabTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View commonIndicatorTabItemLine;

  @NonNull
  public final AppCompatTextView commonTvTabItemName;

  private CommonLayoutTabTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View commonIndicatorTabItemLine, @NonNull AppCompatTextView commonTvTabItemName) {
    this.rootView = rootView;
    this.commonIndicatorTabItemLine = commonIndicatorTabItemLine;
    this.commonTvTabItemName = commonTvTabItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutTabTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent for layout params only, since attachToRoot is false. Attaching
   * happens here when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static CommonLayoutTabTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_tab_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutTabTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break carries the missing view's id to the message
    // below.
    missingId: {
      id = R.id.common_indicator_tab_item_line;
      View commonIndicatorTabItemLine = rootView.findViewById(id);
      if (commonIndicatorTabItemLine == null) {
        break missingId;
      }

      id = R.id.common_tv_tab_item_name;
      AppCompatTextView commonTvTabItemName = rootView.findViewById(id);
      if (commonTvTabItemName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new CommonLayoutTabTitleItemBinding((RelativeLayout) rootView,
          commonIndicatorTabItemLine, commonTvTabItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
