/*
 * Gives typed access to the five child views of the file picker folder tile, whose root is a
 * SquareRelativeLayout. The inflate overloads build the view tree from the layout resource and
 * pass it to bind. bind finds each child by id and either returns a binding with every field
 * filled or throws, naming the first view it could not find.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;
import cn.quadato.igs.ui.filepicker.views.SquareRelativeLayout;

public final class CommonFilePickerItemFolderLayoutBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final View bottomOverlay;

  @NonNull
  public final TextView folderCount;

  @NonNull
  public final TextView folderTitle;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final View transparentBg;

  private CommonFilePickerItemFolderLayoutBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull View bottomOverlay, @NonNull TextView folderCount, @NonNull TextView folderTitle,
      @NonNull ImageView ivPhoto, @NonNull View transparentBg) {
    this.rootView = rootView;
    this.bottomOverlay = bottomOverlay;
    this.folderCount = folderCount;
    this.folderTitle = folderTitle;
    this.ivPhoto = ivPhoto;
    this.transparentBg = transparentBg;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilePickerItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it can still shape the root's
   * layout params without the root being added to it. Attaching is done here instead, and
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CommonFilePickerItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_file_picker_item_folder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilePickerItemFolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break leaves id naming the view that was
    // missing. If several views are absent, the earliest one in this order is the one reported.
    missingId: {
      id = R.id.bottomOverlay;
      View bottomOverlay = rootView.findViewById(id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.folder_count;
      TextView folderCount = rootView.findViewById(id);
      if (folderCount == null) {
        break missingId;
      }

      id = R.id.folder_title;
      TextView folderTitle = rootView.findViewById(id);
      if (folderTitle == null) {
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

      // A root that is not a SquareRelativeLayout makes this cast throw ClassCastException.
      return new CommonFilePickerItemFolderLayoutBinding((SquareRelativeLayout) rootView,
          bottomOverlay, folderCount, folderTitle, ivPhoto, transparentBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
