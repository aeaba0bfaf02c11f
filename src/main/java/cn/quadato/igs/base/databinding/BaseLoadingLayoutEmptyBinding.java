/*
 * Gives typed access to base_loading_layout_empty, a layout with a LinearLayout root and one
 * required TextView, tvNoDataText. inflate builds the tree detached, adds it to parent if asked,
 * then passes the root to bind. bind is the only place that looks up the child and builds the
 * holder, so code that already has an inflated view can call it directly.
 */
package cn.quadato.igs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.base.R;

public final class BaseLoadingLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoDataText;

  private BaseLoadingLayoutEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only affects the layout params of the inflated root.
    View root = inflater.inflate(R.layout.base_loading_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingLayoutEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If tvNoDataText is missing, control leaves the block, and the error below reports its
    // resource name.
    missingId: {
      id = R.id.tvNoDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      // Both the cast and the lookup depend on the layout. A different root class throws
      // ClassCastException, and a missing text view throws NullPointerException.
      return new BaseLoadingLayoutEmptyBinding((LinearLayout) rootView, tvNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
