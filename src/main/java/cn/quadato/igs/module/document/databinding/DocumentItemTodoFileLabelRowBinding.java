package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemTodoFileLabelRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatTextView label;

  private DocumentItemTodoFileLabelRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconStart, @NonNull AppCompatTextView tvLabel) {
    this.root = rootView;
    this.iconStart = ivIconStart;
    this.label = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentItemTodoFileLabelRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemTodoFileLabelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching still gives the root layout parameters sized
    // for that parent. It also keeps the returned view the row root rather than the parent.
    View root = inflater.inflate(R.layout.document_item_todo_file_label_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemTodoFileLabelRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIconStart;
      AppCompatImageView ivIconStart = rootView.findViewById(id);
      if (ivIconStart == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new DocumentItemTodoFileLabelRowBinding((ConstraintLayout) rootView, ivIconStart,
          tvLabel);
    }
    // id still holds the last ID assigned before the break, e.g. tvLabel when only the label is
    // absent, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
