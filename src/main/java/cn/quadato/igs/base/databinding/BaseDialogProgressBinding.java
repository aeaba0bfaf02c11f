/*
 * Gives typed access to the views of the base_dialog_progress layout. inflate builds the layout's
 * view tree and hands its root to bind, which finds the one required TextView by ID and keeps it
 * with the root in final fields. bind casts the root to LinearLayout. If the text view is missing,
 * bind throws and names that resource ID.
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

public final class BaseDialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseTvDialogProgress;

  private BaseDialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseTvDialogProgress) {
    this.rootView = rootView;
    this.baseTvDialogProgress = baseTvDialogProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent only supplies layout params, and
    // the view is added by hand below. If attachToParent is true, parent must not be null, or
    // addView fails.
    View root = inflater.inflate(R.layout.base_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labeled block lets a failed lookup jump to the shared error path with id still holding
    // the ID that failed. A successful lookup returns from inside the block.
    missingId: {
      id = R.id.base_tv_dialog_progress;
      TextView baseTvDialogProgress = rootView.findViewById(id);
      if (baseTvDialogProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new BaseDialogProgressBinding((LinearLayout) rootView, baseTvDialogProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
