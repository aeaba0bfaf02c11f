/*
 * Binds a search header item layout whose ConstraintLayout root holds a CardView bound as
 * layoutSearch. inflate builds it from common_layout_item_search_header, and bind resolves the
 * CardView by id. bind throws a NullPointerException with the resource name when that view is
 * absent.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class CommonLayoutItemSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView layoutSearch;

  private CommonLayoutItemSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView layoutSearch) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params because attachToRoot is false. When
   * attachToParent is true the root is added explicitly, so parent must then be non-null.
   */
  @NonNull
  public static CommonLayoutItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_item_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutItemSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutSearch;
      CardView layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommonLayoutItemSearchHeaderBinding((ConstraintLayout) rootView, layoutSearch);
    }
    // id can only be layoutSearch at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
