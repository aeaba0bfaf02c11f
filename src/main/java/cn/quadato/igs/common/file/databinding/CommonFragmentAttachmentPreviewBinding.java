/*
 * Gives typed, non-null references to the views of the common_fragment_attachment_preview layout,
 * whose root must be a ConstraintLayout. Besides its own inflate overloads, its bind is called by
 * other bindings on an included child view, so it also serves as a nested binding. bind checks
 * seven child ids in a fixed order and fails on the first one that is absent. The container field
 * needs no lookup because it is the root itself.
 */
package cn.quadato.igs.common.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.file.R;

public final class CommonFragmentAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonBtnAttachmentPreview;

  @NonNull
  public final TextView commonBtnReloadAttachmentPreview;

  @NonNull
  public final ConstraintLayout commonClAttachmentPreview;

  @NonNull
  public final ImageView commonIvAttachmentPreview;

  @NonNull
  public final ImageView commonIvReloadAttachmentPreview;

  @NonNull
  public final ProgressBar commonMpbAttachmentPreview;

  @NonNull
  public final TextView commonTvAttachmentPreviewName;

  @NonNull
  public final TextView commonTvAttachmentPreviewStatus;

  private CommonFragmentAttachmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonBtnAttachmentPreview, @NonNull TextView commonBtnReloadAttachmentPreview,
      @NonNull ConstraintLayout commonClAttachmentPreview, @NonNull ImageView commonIvAttachmentPreview,
      @NonNull ImageView commonIvReloadAttachmentPreview, @NonNull ProgressBar commonMpbAttachmentPreview,
      @NonNull TextView commonTvAttachmentPreviewName, @NonNull TextView commonTvAttachmentPreviewStatus) {
    this.rootView = rootView;
    this.commonBtnAttachmentPreview = commonBtnAttachmentPreview;
    this.commonBtnReloadAttachmentPreview = commonBtnReloadAttachmentPreview;
    this.commonClAttachmentPreview = commonClAttachmentPreview;
    this.commonIvAttachmentPreview = commonIvAttachmentPreview;
    this.commonIvReloadAttachmentPreview = commonIvReloadAttachmentPreview;
    this.commonMpbAttachmentPreview = commonMpbAttachmentPreview;
    this.commonTvAttachmentPreviewName = commonTvAttachmentPreviewName;
    this.commonTvAttachmentPreviewStatus = commonTvAttachmentPreviewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand so the returned view is this layout's
    // root, which bind needs; with attachToParent true, parent must not be null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.common_fragment_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentAttachmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was absent.
    missingId: {
      id = R.id.common_btn_attachment_preview;
      TextView btnAttachmentPreview = rootView.findViewById(id);
      if (btnAttachmentPreview == null) {
        break missingId;
      }

      id = R.id.common_btn_reload_attachment_preview;
      TextView btnReloadAttachmentPreview = rootView.findViewById(id);
      if (btnReloadAttachmentPreview == null) {
        break missingId;
      }

      // The root view itself is the attachment preview container
      ConstraintLayout clAttachmentPreview = (ConstraintLayout) rootView;

      // Because the root was already cast above, a root that is not a ConstraintLayout throws
      // ClassCastException before this and later lookups, rather than a missing-id error.
      id = R.id.common_iv_attachment_preview;
      ImageView ivAttachmentPreview = rootView.findViewById(id);
      if (ivAttachmentPreview == null) {
        break missingId;
      }

      id = R.id.common_iv_reload_attachment_preview;
      ImageView ivReloadAttachmentPreview = rootView.findViewById(id);
      if (ivReloadAttachmentPreview == null) {
        break missingId;
      }

      id = R.id.common_mpb_attachment_preview;
      ProgressBar mpbAttachmentPreview = rootView.findViewById(id);
      if (mpbAttachmentPreview == null) {
        break missingId;
      }

      id = R.id.common_tv_attachment_preview_name;
      TextView tvAttachmentPreviewName = rootView.findViewById(id);
      if (tvAttachmentPreviewName == null) {
        break missingId;
      }

      id = R.id.common_tv_attachment_preview_status;
      TextView tvAttachmentPreviewStatus = rootView.findViewById(id);
      if (tvAttachmentPreviewStatus == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed, so every view passed here is non-null.
      return new CommonFragmentAttachmentPreviewBinding((ConstraintLayout) rootView, btnAttachmentPreview, btnReloadAttachmentPreview, clAttachmentPreview, ivAttachmentPreview, ivReloadAttachmentPreview, mpbAttachmentPreview, tvAttachmentPreviewName, tvAttachmentPreviewStatus);
    }
    // getResourceName returns the name in package:type/entry form; for example, a layout lacking
    // the status text fails with a message ending in id/common_tv_attachment_preview_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
