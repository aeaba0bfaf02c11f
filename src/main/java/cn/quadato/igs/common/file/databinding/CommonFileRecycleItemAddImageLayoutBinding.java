/*
 * Wraps an add-image list item layout whose ConstraintLayout root holds five required children: a
 * delete image, the item image, an upload status icon, a MaterialProgressBar and a retry text
 * view. inflate builds the tree and delegates to bind. bind looks up the five children in a fixed
 * order and passes them to the private constructor, or throws with the resource name of the first
 * child it cannot find.
 */
package cn.quadato.igs.common.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.file.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class CommonFileRecycleItemAddImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * deleteImage and itemImage are both AsyncImageView, found under file_aiv_add_picture_delete and
   * file_aiv_add_picture_item_img respectively.
   */
  @NonNull
  public final AsyncImageView deleteImage;

  @NonNull
  public final AsyncImageView itemImage;

  /**
   * The three upload views below are found under file_iv_upload_img_status,
   * file_progress_upload_img_small and file_tv_upload_img_again.
   */
  @NonNull
  public final AppCompatImageView uploadStatus;

  @NonNull
  public final MaterialProgressBar uploadProgress;

  @NonNull
  public final AppCompatTextView uploadAgain;

  private CommonFileRecycleItemAddImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView fileAivAddPictureDelete,
      @NonNull AsyncImageView fileAivAddPictureItemImg,
      @NonNull AppCompatImageView fileIvUploadImgStatus,
      @NonNull MaterialProgressBar fileProgressUploadImgSmall,
      @NonNull AppCompatTextView fileTvUploadImgAgain) {
    this.root = rootView;
    this.deleteImage = fileAivAddPictureDelete;
    this.itemImage = fileAivAddPictureItemImg;
    this.uploadStatus = fileIvUploadImgStatus;
    this.uploadProgress = fileProgressUploadImgSmall;
    this.uploadAgain = fileTvUploadImgAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonFileRecycleItemAddImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFileRecycleItemAddImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only; attachment happens below, and only
    // when requested.
    View root = inflater.inflate(R.layout.common_file_recycle_item_add_image_layout, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFileRecycleItemAddImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break carries the id of the failing view to the
    // throw below.
    missingId: {
      id = R.id.file_aiv_add_picture_delete;
      AsyncImageView fileAivAddPictureDelete = rootView.findViewById(id);
      if (fileAivAddPictureDelete == null) {
        break missingId;
      }

      id = R.id.file_aiv_add_picture_item_img;
      AsyncImageView fileAivAddPictureItemImg = rootView.findViewById(id);
      if (fileAivAddPictureItemImg == null) {
        break missingId;
      }

      // For example, if both AsyncImageViews are found but file_iv_upload_img_status is not, the
      // break happens with id set to that resource, and the progress bar and retry text are never
      // looked up.
      id = R.id.file_iv_upload_img_status;
      AppCompatImageView fileIvUploadImgStatus = rootView.findViewById(id);
      if (fileIvUploadImgStatus == null) {
        break missingId;
      }

      id = R.id.file_progress_upload_img_small;
      MaterialProgressBar fileProgressUploadImgSmall = rootView.findViewById(id);
      if (fileProgressUploadImgSmall == null) {
        break missingId;
      }

      id = R.id.file_tv_upload_img_again;
      AppCompatTextView fileTvUploadImgAgain = rootView.findViewById(id);
      if (fileTvUploadImgAgain == null) {
        break missingId;
      }

      // Reached only when all five views are non-null; the cast requires the layout root to be a
      // ConstraintLayout.
      return new CommonFileRecycleItemAddImageLayoutBinding((ConstraintLayout) rootView,
          fileAivAddPictureDelete, fileAivAddPictureItemImg, fileIvUploadImgStatus,
          fileProgressUploadImgSmall, fileTvUploadImgAgain);
    }
    // getResourceName gives the readable name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
