/*
 * Binds a search layout whose RelativeLayout root holds one AppCompatImageView, iconSearch.
 * inflate creates the tree from common_layout_search, and bind finds the image view by id. bind
 * returns the binding, or throws a NullPointerException naming the icon_search resource when that
 * view is missing.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class CommonLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconSearch;

  private CommonLayoutSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconSearch) {
    this.rootView = rootView;
    this.iconSearch = iconSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so the parent only provides layout params. With attachToParent true
   * the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static CommonLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_search;
      AppCompatImageView iconSearch = rootView.findViewById(id);
      if (iconSearch == null) {
        break missingId;
      }

      // A root other than a RelativeLayout makes this cast throw ClassCastException.
      return new CommonLayoutSearchBinding((RelativeLayout) rootView, iconSearch);
    }
    // Only icon_search can be missing at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
