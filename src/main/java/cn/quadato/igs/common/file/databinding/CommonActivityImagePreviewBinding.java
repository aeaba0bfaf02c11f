/*
 * Wraps the image-preview screen layout: a LinearLayout root holding a HackyViewPager and a
 * TitleBar. The inflate overloads create the tree and call bind, which requires both children in
 * that order and throws with the id of the first one it cannot find.
 */
package cn.quadato.igs.common.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.file.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.HackyViewPager;

public final class CommonActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found under the id common_hvp_image_preview.
   */
  @NonNull
  public final HackyViewPager imagePager;

  /**
   * Found under the id common_tb_image_preview.
   */
  @NonNull
  public final TitleBar titleBar;

  private CommonActivityImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull HackyViewPager commonHvpImagePreview, @NonNull TitleBar commonTbImagePreview) {
    this.root = rootView;
    this.imagePager = commonHvpImagePreview;
    this.titleBar = commonTbImagePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; the root is attached separately below.
    View root = inflater.inflate(R.layout.common_activity_image_preview, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The pager is checked first, so if both views are missing, the exception names
    // common_hvp_image_preview.
    missingId: {
      id = R.id.common_hvp_image_preview;
      HackyViewPager commonHvpImagePreview = rootView.findViewById(id);
      if (commonHvpImagePreview == null) {
        break missingId;
      }

      // This point is reached only after the pager is found; a break here reports
      // common_tb_image_preview.
      id = R.id.common_tb_image_preview;
      TitleBar commonTbImagePreview = rootView.findViewById(id);
      if (commonTbImagePreview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CommonActivityImagePreviewBinding((LinearLayout) rootView, commonHvpImagePreview,
          commonTbImagePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
