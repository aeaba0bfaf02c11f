/*
 * Binds the slogan row layout task_item_slogan: two plain View dividers and one text view under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks dividerLeft,
 * dividerRight and tvSlogan in that order, and either returns a complete binding or throws.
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

public final class TaskItemSloganBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Plain View fields accept any view class placed under these ids.
   */
  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final TextView sloganText;

  private TaskItemSloganBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLeft,
      @NonNull View dividerRight, @NonNull TextView sloganText) {
    this.root = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.sloganText = sloganText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskItemSloganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so its LayoutParams apply, but not attached by the inflater, so
    // root stays the inflated row.
    View root = inflater.inflate(R.layout.task_item_slogan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemSloganBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dividerLeft;
      View dividerLeft = rootView.findViewById(id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.dividerRight;
      View dividerRight = rootView.findViewById(id);
      if (dividerRight == null) {
        break missingId;
      }

      // Checked last, so if a divider and tvSlogan are both absent the message names the divider.
      id = R.id.tvSlogan;
      TextView sloganText = rootView.findViewById(id);
      if (sloganText == null) {
        break missingId;
      }

      return new TaskItemSloganBinding((ConstraintLayout) rootView, dividerLeft, dividerRight,
          sloganText);
    }
    // Resolves the id held when the block was left into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
