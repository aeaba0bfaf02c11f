/*
 * Binds the views of one card in the home section list: a ConstraintLayout root holding a divider,
 * an AsyncImageView, a progress bar and four text views. Callers go through inflate, which
 * inflates task_item_home_section_rv_item_card and calls bind, or call bind directly on a view
 * inflated elsewhere. bind resolves seven ids in a fixed order and returns only when all are
 * present; otherwise it throws, naming the first missing id.
 */
package cn.quadato.igs.module.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.task.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class TaskItemHomeSectionRvItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as a plain View, so any view class placed under the divider id satisfies it.
   */
  @NonNull
  public final View divider;

  /**
   * The generic lookup result is cast to this type on assignment, so a different class under
   * ivHead throws ClassCastException.
   */
  @NonNull
  public final AsyncImageView headImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userNameText;

  private TaskItemHomeSectionRvItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AsyncImageView headImage,
      @NonNull ProgressBar progressBar, @NonNull TextView endTimeText,
      @NonNull TextView progressText, @NonNull TextView titleText, @NonNull TextView userNameText) {
    this.root = rootView;
    this.divider = divider;
    this.headImage = headImage;
    this.progressBar = progressBar;
    this.endTimeText = endTimeText;
    this.progressText = progressText;
    this.titleText = titleText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskItemHomeSectionRvItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemHomeSectionRvItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false keeps the returned view as the card root.
    // Attaching is then optional and needs a non-null parent.
    View root = inflater.inflate(R.layout.task_item_home_section_rv_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemHomeSectionRvItemCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AsyncImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      // This id uses underscores, progress_bar, unlike the camel-case ids around it; renaming it
      // in the layout needs the same change here.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView endTimeText = rootView.findViewById(id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views; the cast still requires a
      // ConstraintLayout root.
      return new TaskItemHomeSectionRvItemCardBinding((ConstraintLayout) rootView, divider,
          headImage, progressBar, endTimeText, progressText, titleText, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
