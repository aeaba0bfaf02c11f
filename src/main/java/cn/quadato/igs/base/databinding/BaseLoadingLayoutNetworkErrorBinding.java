/*
 * Gives typed access to base_loading_layout_network_error, a layout with a LinearLayout root and
 * one required TextView. That TextView uses the ID tvNoDataText, the same ID as in the empty-state
 * layout. inflate builds the tree detached, attaches it if asked, and delegates to bind. bind
 * finds the text view under the given root and throws with the ID's resource name if it is
 * missing.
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

public final class BaseLoadingLayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup runs only within this binding's root, so reusing the ID from the empty layout does
   * not mix the two up when each binding gets its own root.
   */
  @NonNull
  public final TextView tvNoDataText;

  private BaseLoadingLayoutNetworkErrorBinding(@NonNull LinearLayout rootView,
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
  public static BaseLoadingLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating lets the same bind call handle both attached and detached
    // roots.
    View root = inflater.inflate(R.layout.base_loading_layout_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingLayoutNetworkErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If the text view is missing, control leaves the block with id still set, and the error below
    // reports the name.
    missingId: {
      id = R.id.tvNoDataText;
      TextView tvNoDataText = rootView.findViewById(id);
      if (tvNoDataText == null) {
        break missingId;
      }

      return new BaseLoadingLayoutNetworkErrorBinding((LinearLayout) rootView, tvNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
