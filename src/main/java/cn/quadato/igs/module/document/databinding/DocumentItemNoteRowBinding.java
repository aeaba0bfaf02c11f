/*
 * Inflates the note row layout and holds direct references to its start icon and its key, note and
 * value text views. Both inflate overloads end in bind, which finds each view by ID, so every
 * instance handed out has all four views present. A layout lacking one of them fails at bind time,
 * not later when a field is read.
 */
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

public final class DocumentItemNoteRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatTextView key;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final AppCompatTextView value;

  private DocumentItemNoteRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconStart, @NonNull AppCompatTextView tvKey,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvValue) {
    this.root = rootView;
    this.iconStart = ivIconStart;
    this.key = tvKey;
    this.note = tvNote;
    this.value = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentItemNoteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemNoteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent while
    // returning the row root itself. Attaching is done separately below, so the value passed to
    // bind is the row and not the parent.
    View root = inflater.inflate(R.layout.document_item_note_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemNoteRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id set to the first missing view for the code after the block.
    missingId: {
      id = R.id.ivIconStart;
      AppCompatImageView ivIconStart = rootView.findViewById(id);
      if (ivIconStart == null) {
        break missingId;
      }

      id = R.id.tvKey;
      AppCompatTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new DocumentItemNoteRowBinding((ConstraintLayout) rootView, ivIconStart, tvKey, tvNote,
          tvValue);
    }
    // getResourceName returns the full package:type/entry name, e.g. a missing tvNote gives a
    // message ending in id/tvNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
