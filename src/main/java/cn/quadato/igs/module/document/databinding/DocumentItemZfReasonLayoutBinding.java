/*
 * Binds the R.layout.document_item_zf_reason_layout row, which has a ConstraintLayout root with
 * one image view and two text views. inflate creates the tree and then relies on bind. bind looks
 * up ivIconStart, tvContent and tvKey in that order and returns a complete holder, or it throws
 * with the name of the first one it cannot find.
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

public final class DocumentItemZfReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.ivIconStart. It is never null once bind has returned.
   */
  @NonNull
  public final AppCompatImageView ivIconStart;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvKey;

  private DocumentItemZfReasonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconStart, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvKey) {
    this.rootView = rootView;
    this.ivIconStart = ivIconStart;
    this.tvContent = tvContent;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemZfReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemZfReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to build layout params. Attaching when asked requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.document_item_zf_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemZfReasonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if tvKey is absent, the first two lookups succeed, the third returns null, and
    // control leaves with id still equal to R.id.tvKey.
    missingId: {
      id = R.id.ivIconStart;
      AppCompatImageView ivIconStart = rootView.findViewById(id);
      if (ivIconStart == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvKey;
      AppCompatTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root. Another root type throws ClassCastException.
      return new DocumentItemZfReasonLayoutBinding((ConstraintLayout) rootView, ivIconStart,
          tvContent, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so a layout change that drops one of the three
    // views fails here on first bind, not later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
