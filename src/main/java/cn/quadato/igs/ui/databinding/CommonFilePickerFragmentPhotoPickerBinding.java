/*
 * Binds the common_file_picker_fragment_photo_picker layout, a RelativeLayout root with an
 * empty-state TextView and a RecyclerView, to final fields. The inflate overloads inflate the
 * layout and call bind, and bind looks up both children by id. A missing child stops bind with a
 * NullPointerException naming its id, so callers never get a binding with a null field.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class CommonFilePickerFragmentPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  /**
   * Taken from the view with id recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private CommonFilePickerFragmentPhotoPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilePickerFragmentPhotoPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilePickerFragmentPhotoPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding below lets the parent supply layout params
    // while the flag controls attachment; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_file_picker_fragment_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilePickerFragmentPhotoPickerBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its id can be reported.
    int id;
    // Lookups run empty_view, then recyclerview; id records the current one for the error path.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout itself.
      return new CommonFilePickerFragmentPhotoPickerBinding((RelativeLayout) rootView, emptyView,
          recyclerview);
    }
    // Only the first missing id in check order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
