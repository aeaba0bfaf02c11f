/*
 * Wraps the announcement_item_file_end_padding_row layout, which has no bound children, so the
 * binding holds only its root View. inflate creates the view and passes it to bind.
 */
package com.quadato.igs.module.announcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.announcement.R;

public final class AnnouncementItemFileEndPaddingRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AnnouncementItemFileEndPaddingRowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementItemFileEndPaddingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementItemFileEndPaddingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a supplied parent only provides layout params, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.announcement_item_file_end_padding_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementItemFileEndPaddingRowBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is for a null root, rejected with a
    // NullPointerException naming rootView; no cast is needed because the root is kept as a plain
    // View.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AnnouncementItemFileEndPaddingRowBinding(rootView);
  }
}
