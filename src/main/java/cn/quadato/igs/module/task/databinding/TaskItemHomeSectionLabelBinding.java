/*
 * Binds the two text views of the task_item_home_section_label layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind, which resolves tvMore and
 * then tvSectionName and throws, naming the first one not found.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;

public final class TaskItemHomeSectionLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView sectionNameText;

  private TaskItemHomeSectionLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moreText, @NonNull TextView sectionNameText) {
    this.root = rootView;
    this.moreText = moreText;
    this.sectionNameText = sectionNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskItemHomeSectionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the returned root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemHomeSectionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the root view. Attaching happens in the
    // next step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.task_item_home_section_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemHomeSectionLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // tvMore is checked before tvSectionName, so if both are absent the error names tvMore.
      id = R.id.tvMore;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView sectionNameText = rootView.findViewById(id);
      if (sectionNameText == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws.
      return new TaskItemHomeSectionLabelBinding((ConstraintLayout) rootView, moreText,
          sectionNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
