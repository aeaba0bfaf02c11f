/*
 * Binds the personal_card_pop_menu tree, a FrameLayout root holding a single report text view.
 * inflate hands the new root to bind, which requires that one child to exist before it constructs
 * the binding.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class PersonalCardPopMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvReport;

  /**
   * Private, so the tvReport it receives has already been checked by bind.
   */
  private PersonalCardPopMenuBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvReport) {
    this.rootView = rootView;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams.
   */
  @NonNull
  public static PersonalCardPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCardPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the menu root itself.
    View root = inflater.inflate(R.layout.personal_card_pop_menu, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalCardPopMenuBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing id is reported.
    int id;
    missingId: {
      id = R.id.tvReport;
      AppCompatTextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new PersonalCardPopMenuBinding((FrameLayout) rootView, tvReport);
    }
    // There is only one lookup, so whenever this is reached, id is R.id.tvReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
