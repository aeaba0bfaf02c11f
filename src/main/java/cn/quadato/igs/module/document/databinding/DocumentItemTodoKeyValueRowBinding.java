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
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class DocumentItemTodoKeyValueRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AsyncImageView iconStart;

  @NonNull
  public final AppCompatTextView key;

  @NonNull
  public final AppCompatTextView value;

  private DocumentItemTodoKeyValueRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconEnd, @NonNull AsyncImageView ivIconStart,
      @NonNull AppCompatTextView tvKey, @NonNull AppCompatTextView tvValue) {
    this.root = rootView;
    this.iconEnd = ivIconEnd;
    this.iconStart = ivIconStart;
    this.key = tvKey;
    this.value = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentItemTodoKeyValueRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemTodoKeyValueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it. Attaching
    // happens below, so the returned view stays the row root.
    View root = inflater.inflate(R.layout.document_item_todo_key_value_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemTodoKeyValueRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIconEnd;
      AppCompatImageView ivIconEnd = rootView.findViewById(id);
      if (ivIconEnd == null) {
        break missingId;
      }

      id = R.id.ivIconStart;
      // findViewById takes its type from this assignment. If the view under ivIconStart is of
      // another type, the implicit cast throws ClassCastException before the null check is
      // reached.
      AsyncImageView ivIconStart = rootView.findViewById(id);
      if (ivIconStart == null) {
        break missingId;
      }

      id = R.id.tvKey;
      AppCompatTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new DocumentItemTodoKeyValueRowBinding((ConstraintLayout) rootView, ivIconEnd,
          ivIconStart, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
