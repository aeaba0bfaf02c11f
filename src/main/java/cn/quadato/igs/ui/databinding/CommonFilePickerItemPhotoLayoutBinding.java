/*
 * Gives typed access to the file picker photo tile under a SquareRelativeLayout root: a
 * SmoothCheckBox, the photo image, a transparent background view and a video icon. inflate builds
 * the tree from the layout resource, and bind resolves each child by id. bind returns a complete
 * binding or throws for the first child it cannot find.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;
import cn.quadato.igs.ui.filepicker.views.SmoothCheckBox;
import cn.quadato.igs.ui.filepicker.views.SquareRelativeLayout;

public final class CommonFilePickerItemPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final View transparentBg;

  @NonNull
  public final ImageView videoIcon;

  private CommonFilePickerItemPhotoLayoutBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull ImageView ivPhoto, @NonNull View transparentBg,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivPhoto = ivPhoto;
    this.transparentBg = transparentBg;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilePickerItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call passes attachToRoot false, so the parent only supplies layout params. The
   * manual addView runs when attachToParent is true, and in that case parent must be non-null.
   */
  @NonNull
  public static CommonFilePickerItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_file_picker_item_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilePickerItemPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it on the id that
    // failed. checkbox is checked first, so it is the one reported when several views are missing.
    missingId: {
      id = R.id.checkbox;
      SmoothCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.transparent_bg;
      View transparentBg = rootView.findViewById(id);
      if (transparentBg == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // The root must be a SquareRelativeLayout or this cast throws ClassCastException.
      return new CommonFilePickerItemPhotoLayoutBinding((SquareRelativeLayout) rootView, checkbox,
          ivPhoto, transparentBg, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
