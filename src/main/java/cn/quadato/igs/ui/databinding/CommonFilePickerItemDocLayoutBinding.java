/*
 * Binds the common_file_picker_item_doc_layout layout, a RelativeLayout root with a
 * SmoothCheckBox, a file icon ImageView and three TextViews for name, size and type, to final
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind finds each of
 * the five children by id once, so later reads are plain field accesses. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;
import cn.quadato.igs.ui.filepicker.views.SmoothCheckBox;

public final class CommonFilePickerItemDocLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from id checkbox; fileIcon comes from file_iv, and the three text fields from
   * file_name_tv, file_size_tv and file_type_tv.
   */
  @NonNull
  public final SmoothCheckBox checkBox;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final TextView fileTypeText;

  /**
   * Private so only bind builds instances, after all five views were found non-null.
   */
  private CommonFilePickerItemDocLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull ImageView fileIv, @NonNull TextView fileNameTv,
      @NonNull TextView fileSizeTv, @NonNull TextView fileTypeTv) {
    this.rootView = rootView;
    this.checkBox = checkbox;
    this.fileIcon = fileIv;
    this.fileNameText = fileNameTv;
    this.fileSizeText = fileSizeTv;
    this.fileTypeText = fileTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilePickerItemDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilePickerItemDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params
    // without adding it; the addView below does that only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_file_picker_item_doc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilePickerItemDocLayoutBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its id can be reported.
    int id;
    // Checks run checkbox, file_iv, file_name_tv, file_size_tv, file_type_tv; id is set before
    // each lookup, so a break leaves it on the first view missing.
    missingId: {
      id = R.id.checkbox;
      // A view with this id that is not a SmoothCheckBox makes the cast throw ClassCastException
      // rather than break.
      SmoothCheckBox checkbox = (SmoothCheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.file_iv;
      ImageView fileIv = (ImageView) rootView.findViewById(id);
      if (fileIv == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = (TextView) rootView.findViewById(id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = (TextView) rootView.findViewById(id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.file_type_tv;
      TextView fileTypeTv = (TextView) rootView.findViewById(id);
      if (fileTypeTv == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must itself be a RelativeLayout for this cast.
      return new CommonFilePickerItemDocLayoutBinding((RelativeLayout) rootView, checkbox, fileIv,
          fileNameTv, fileSizeTv, fileTypeTv);
    }
    // Reached only by a break; later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
