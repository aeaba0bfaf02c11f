/*
 * Binds a tab item layout whose RelativeLayout root holds an indicator line view and a name text
 * view. inflate creates the tree from common_layout_tab_item, and bind looks up both children.
 * bind returns the binding only when both exist, and otherwise throws with the resource name of
 * the first one missing.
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

public final class CommonLayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View commonIndicatorTabItemLine;

  @NonNull
  public final AppCompatTextView commonTvTabItemName;

  private CommonLayoutTabItemBinding(@NonNull RelativeLayout rootView,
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
  public static CommonLayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets the parent set layout params. addView runs only when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static CommonLayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutTabItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the one that failed. The
    // indicator line is checked first.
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

      // The root must be a RelativeLayout for this cast.
      return new CommonLayoutTabItemBinding((RelativeLayout) rootView, commonIndicatorTabItemLine,
          commonTvTabItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
