/*
 * Gives typed access to base_loading_layout_error, a layout with a LinearLayout root and one
 * required view, btn_retry, exposed as a TextView. Both inflate overloads end in bind. bind finds
 * btn_retry under the given root and throws with the resource name if it is absent.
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

public final class BaseLoadingLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID btn_retry must be a TextView or a subclass of it. The lookup in bind is
   * assigned to a TextView variable, so a view of another class fails there with
   * ClassCastException.
   */
  @NonNull
  public final TextView btnRetry;

  private BaseLoadingLayoutErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the same bind path serves both cases, with and without
    // attaching.
    View root = inflater.inflate(R.layout.base_loading_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingLayoutErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // There is only one lookup, but it keeps the shared labeled-break shape. id always names
    // btn_retry when the error is thrown.
    missingId: {
      id = R.id.btn_retry;
      TextView btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      return new BaseLoadingLayoutErrorBinding((LinearLayout) rootView, btnRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
