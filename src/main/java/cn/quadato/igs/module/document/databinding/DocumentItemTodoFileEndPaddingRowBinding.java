/*
 * Wraps the padding row layout, which has no child views to look up, so the binding holds only its
 * root view of any View type.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemTodoFileEndPaddingRowBinding implements ViewBinding {
  @NonNull
  private final View root;

  private DocumentItemTodoFileEndPaddingRowBinding(@NonNull View rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DocumentItemTodoFileEndPaddingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemTodoFileEndPaddingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not cast afterwards, so any top-level element type in this layout works.
    View root = inflater.inflate(R.layout.document_item_todo_file_end_padding_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemTodoFileEndPaddingRowBinding bind(@NonNull View rootView) {
    // There is no ID to check here, so the only failure bind reports is a null root, thrown as a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DocumentItemTodoFileEndPaddingRowBinding(rootView);
  }
}
