/*
 * Binds the common_title_bar_left_view layout: a text view and a progress bar under a LinearLayout
 * root. Inflation always ends in bind. bind finds the text view first, then the progress bar, and
 * throws with the resource name of the first id that is missing.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class CommonTitleBarLeftViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiTitleBarLeftTv;

  @NonNull
  public final ProgressBar uiTitleBarLeftViewProgressBar;

  private CommonTitleBarLeftViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uiTitleBarLeftTv, @NonNull ProgressBar uiTitleBarLeftViewProgressBar) {
    this.rootView = rootView;
    this.uiTitleBarLeftTv = uiTitleBarLeftTv;
    this.uiTitleBarLeftViewProgressBar = uiTitleBarLeftViewProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the addView below attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_title_bar_left_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarLeftViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.ui_title_bar_left_tv;
      TextView uiTitleBarLeftTv = rootView.findViewById(id);
      if (uiTitleBarLeftTv == null) {
        break missingId;
      }

      // Searched only after the text view was found; if both are missing, the message names
      // ui_title_bar_left_tv alone.
      id = R.id.ui_title_bar_left_view_progress_bar;
      ProgressBar uiTitleBarLeftViewProgressBar = rootView.findViewById(id);
      if (uiTitleBarLeftViewProgressBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CommonTitleBarLeftViewBinding((LinearLayout) rootView, uiTitleBarLeftTv,
          uiTitleBarLeftViewProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
