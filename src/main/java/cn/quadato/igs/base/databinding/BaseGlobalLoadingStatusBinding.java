/*
 * Gives typed access to the views of base_global_loading_status, whose content is inflated
 * straight into a parent the caller supplies rather than under a root of its own. After inflate,
 * bind receives that parent, so getRoot returns the caller's container. bind looks up four
 * required views in a fixed order: image, placeholder, progress bar, then text. It stops at the
 * first one missing and throws with that ID's resource name.
 */
package cn.quadato.igs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.base.R;

import java.util.Objects;

public final class BaseGlobalLoadingStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout placeholderLoading;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView text;

  private BaseGlobalLoadingStatusBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull LinearLayout placeholderLoading, @NonNull ProgressBar progressLoading,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.placeholderLoading = placeholderLoading;
    this.progressLoading = progressLoading;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseGlobalLoadingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because this layout is always attached to it. A null parent fails here
    // with the message "parent" instead of deeper inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The view that inflate returns is ignored, and the lookups below search the whole subtree of
    // parent.
    inflater.inflate(R.layout.base_global_loading_status, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseGlobalLoadingStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set again before each lookup, so the message names the first view that is missing. For
    // example, if image is found but placeholder_loading is not, the message names
    // placeholder_loading, and progress_loading and text are never checked.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.placeholder_loading;
      LinearLayout placeholderLoading = rootView.findViewById(id);
      if (placeholderLoading == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is stored as a plain View without a cast, so any container type works.
      return new BaseGlobalLoadingStatusBinding(rootView, image, placeholderLoading,
          progressLoading, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
