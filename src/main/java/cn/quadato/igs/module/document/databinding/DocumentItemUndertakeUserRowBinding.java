/*
 * Binds the undertake user row, a LinearLayout holding done, name and undo text views. inflate
 * produces the view tree and bind finds each of the three IDs. It throws a NullPointerException
 * naming the first one missing, so a returned binding never has a null field.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemUndertakeUserRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatTextView done;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView undo;

  private DocumentItemUndertakeUserRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvUndo) {
    this.root = rootView;
    this.done = tvDone;
    this.name = tvName;
    this.undo = tvUndo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentItemUndertakeUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemUndertakeUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only. The root is added to it below when
    // attachToParent is true, so the returned root is the row, never the parent.
    View root = inflater.inflate(R.layout.document_item_undertake_user_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemUndertakeUserRowBinding bind(@NonNull View rootView) {
    int id;
    // tvDone is checked first, then tvName, then tvUndo, and the break carries id out of the block
    // to name the missing view.
    missingId: {
      id = R.id.tvDone;
      AppCompatTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUndo;
      AppCompatTextView tvUndo = rootView.findViewById(id);
      if (tvUndo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DocumentItemUndertakeUserRowBinding((LinearLayout) rootView, tvDone, tvName,
          tvUndo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
