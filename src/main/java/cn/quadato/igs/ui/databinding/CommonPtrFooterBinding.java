/*
 * Binds the common_ptr_footer layout: a text view and a progress bar under a LinearLayout root.
 * The inflate overloads inflate the resource and pass the root to bind. bind looks up both
 * children and builds the binding only when both are present, else throws with the missing id's
 * resource name.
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

public final class CommonPtrFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ptrFooterNoMoreTv;

  @NonNull
  public final ProgressBar ptrFooterProgress;

  private CommonPtrFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ptrFooterNoMoreTv, @NonNull ProgressBar ptrFooterProgress) {
    this.rootView = rootView;
    this.ptrFooterNoMoreTv = ptrFooterNoMoreTv;
    this.ptrFooterProgress = ptrFooterProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPtrFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPtrFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are built from the parent, but attaching waits for addView, so a null parent
    // is only allowed with attachToParent false.
    View root = inflater.inflate(R.layout.common_ptr_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPtrFooterBinding bind(@NonNull View rootView) {
    int id;
    // The text view is checked before the progress bar. If both are absent, only ptrFooterNoMoreTv
    // is reported, because the first null ends the block.
    missingId: {
      id = R.id.ptrFooterNoMoreTv;
      TextView ptrFooterNoMoreTv = rootView.findViewById(id);
      if (ptrFooterNoMoreTv == null) {
        break missingId;
      }

      id = R.id.ptrFooterProgress;
      ProgressBar ptrFooterProgress = rootView.findViewById(id);
      if (ptrFooterProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // raised.
      return new CommonPtrFooterBinding((LinearLayout) rootView, ptrFooterNoMoreTv,
          ptrFooterProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because id is updated before every lookup, this message always names the lookup that came
    // back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
