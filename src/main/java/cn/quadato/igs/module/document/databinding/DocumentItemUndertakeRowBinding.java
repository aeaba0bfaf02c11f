/*
 * Binds the undertake row layout: end and start icons, a key text view and an FlmRecycelView list
 * inside a ConstraintLayout. The list is looked up by its own type, so the layout must use
 * FlmRecycelView under rvUnderTake. inflate builds the tree and hands it to bind, which checks
 * four IDs in order and throws naming the first absent one. The private constructor is reached
 * only once all four are found.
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
import cn.quadato.igs.module.document.detail.action.swipe.FlmRecycelView;

public final class DocumentItemUndertakeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final AppCompatImageView iconStart;

  /**
   * Holds the view found under rvUnderTake. This binding only stores it and sets no adapter on it.
   */
  @NonNull
  public final FlmRecycelView underTakeList;

  @NonNull
  public final AppCompatTextView key;

  private DocumentItemUndertakeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconEnd, @NonNull AppCompatImageView ivIconStart,
      @NonNull FlmRecycelView rvUnderTake, @NonNull AppCompatTextView tvKey) {
    this.root = rootView;
    this.iconEnd = ivIconEnd;
    this.iconStart = ivIconStart;
    this.underTakeList = rvUnderTake;
    this.key = tvKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentItemUndertakeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemUndertakeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_item_undertake_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemUndertakeRowBinding bind(@NonNull View rootView) {
    int id;
    // The order ivIconEnd, ivIconStart, rvUnderTake, tvKey decides which ID is reported when
    // several are missing, e.g. with both icons absent, ivIconEnd is named.
    missingId: {
      id = R.id.ivIconEnd;
      AppCompatImageView ivIconEnd = rootView.findViewById(id);
      if (ivIconEnd == null) {
        break missingId;
      }

      id = R.id.ivIconStart;
      AppCompatImageView ivIconStart = rootView.findViewById(id);
      if (ivIconStart == null) {
        break missingId;
      }

      id = R.id.rvUnderTake;
      FlmRecycelView rvUnderTake = rootView.findViewById(id);
      if (rvUnderTake == null) {
        break missingId;
      }

      id = R.id.tvKey;
      AppCompatTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the top of the layout, and any other root type throws
      // ClassCastException.
      return new DocumentItemUndertakeRowBinding((ConstraintLayout) rootView, ivIconEnd, ivIconStart,
          rvUnderTake, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
