/*
 * Binds the common_fragment_image_preview layout, exposing its single BigImageView as
 * commonPdvPreview alongside the ConstraintLayout root. inflate builds the root and passes it to
 * bind, which either finds the view and returns the binding or throws an exception naming the
 * missing id.
 */
package cn.quadato.igs.common.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.file.R;

import com.github.piasy.biv.view.BigImageView;

public final class CommonFragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BigImageView commonPdvPreview;

  private CommonFragmentImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BigImageView commonPdvPreview) {
    this.rootView = rootView;
    this.commonPdvPreview = commonPdvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.common_fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means common_pdv_preview is absent.
    missingId: {
      id = R.id.common_pdv_preview;
      BigImageView pdvPreview = rootView.findViewById(id);
      if (pdvPreview == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the BigImageView itself may sit anywhere under
      // it, because findViewById searches the whole subtree.
      return new CommonFragmentImagePreviewBinding((ConstraintLayout) rootView, pdvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
