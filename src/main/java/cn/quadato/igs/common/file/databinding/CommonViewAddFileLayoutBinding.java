/*
 * Gives typed references to the views of the common_view_add_file_layout layout: a nested
 * ConstraintLayout, two image views, a RecyclerView and two text views under a ConstraintLayout
 * root. inflate builds the layout and passes its root to bind. bind resolves all six children in
 * order and throws on the first missing one, so a returned binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.file.R;

public final class CommonViewAddFileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from file_ctl_add_picture through the local ctlAddPictureMain. Unlike the container
   * field in the attachment preview binding, it comes from a lookup, so its absence makes bind
   * throw.
   */
  @NonNull
  public final ConstraintLayout fileCtlAddPicture;

  @NonNull
  public final AppCompatImageView fileIbAddFileBtn;

  @NonNull
  public final AppCompatImageView fileIvAddPictureIcon;

  /**
   * The RecyclerView is only located here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView fileRvAddFileList;

  @NonNull
  public final AppCompatTextView fileTvAddTitle;

  @NonNull
  public final AppCompatTextView fileTvLabelPostfix;

  private CommonViewAddFileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fileCtlAddPicture, @NonNull AppCompatImageView fileIbAddFileBtn,
      @NonNull AppCompatImageView fileIvAddPictureIcon, @NonNull RecyclerView fileRvAddFileList,
      @NonNull AppCompatTextView fileTvAddTitle, @NonNull AppCompatTextView fileTvLabelPostfix) {
    this.rootView = rootView;
    this.fileCtlAddPicture = fileCtlAddPicture;
    this.fileIbAddFileBtn = fileIbAddFileBtn;
    this.fileIvAddPictureIcon = fileIvAddPictureIcon;
    this.fileRvAddFileList = fileRvAddFileList;
    this.fileTvAddTitle = fileTvAddTitle;
    this.fileTvLabelPostfix = fileTvLabelPostfix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewAddFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewAddFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is produced unattached, so bind receives the layout's own ConstraintLayout root,
    // not parent.
    View root = inflater.inflate(R.layout.common_view_add_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewAddFileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path can name whichever one failed; for
    // example, it names file_tv_label_postfix if only the last view is missing.
    missingId: {
      id = R.id.file_ctl_add_picture;
      ConstraintLayout ctlAddPictureMain = rootView.findViewById(id);
      if (ctlAddPictureMain == null) {
        break missingId;
      }

      id = R.id.file_ib_add_file_btn;
      AppCompatImageView ibAddFileBtn = rootView.findViewById(id);
      if (ibAddFileBtn == null) {
        break missingId;
      }

      id = R.id.file_iv_add_picture_icon;
      AppCompatImageView ivAddPictureIcon = rootView.findViewById(id);
      if (ivAddPictureIcon == null) {
        break missingId;
      }

      id = R.id.file_rv_add_file_list;
      RecyclerView rvAddFileList = rootView.findViewById(id);
      if (rvAddFileList == null) {
        break missingId;
      }

      id = R.id.file_tv_add_title;
      AppCompatTextView tvAddTitle = rootView.findViewById(id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.file_tv_label_postfix;
      AppCompatTextView tvLabelPostfix = rootView.findViewById(id);
      if (tvLabelPostfix == null) {
        break missingId;
      }

      // Arguments follow the constructor order: container, button, icon, list, title, postfix. The
      // cast requires a ConstraintLayout root.
      return new CommonViewAddFileLayoutBinding((ConstraintLayout) rootView, ctlAddPictureMain,
          ibAddFileBtn, ivAddPictureIcon, rvAddFileList, tvAddTitle, tvLabelPostfix);
    }
    // The message carries the full resource name from getResourceName, so it shows which child of
    // the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
