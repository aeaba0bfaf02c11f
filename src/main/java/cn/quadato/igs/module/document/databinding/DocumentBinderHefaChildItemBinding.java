/*
 * Holds references to the six child views of document_binder_hefa_child_item, one AsyncImageView
 * and five text views under a ConstraintLayout root. Both inflate overloads create the view and
 * delegate to bind, which finds each child by ID in a fixed order and throws on the first one that
 * is absent, so the public fields are never null on a returned binding. Field names drop the
 * document prefix used by the IDs; for example, document_tv_reason_title becomes reasonTitleText.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

@SuppressWarnings("all")
public final class DocumentBinderHefaChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AsyncImageView is a custom view from the app's ui.widget package; the view found at
   * document_iv_header must be of that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AsyncImageView headerImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView reasonText;

  @NonNull
  public final AppCompatTextView reasonTitleText;

  @NonNull
  public final AppCompatTextView statusNameText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Private, so instances come only from bind; parameter names follow the IDs, while the fields
   * use the shorter names.
   */
  private DocumentBinderHefaChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView documentIvHeader, @NonNull AppCompatTextView documentTvName,
      @NonNull AppCompatTextView documentTvReason, @NonNull AppCompatTextView documentTvReasonTitle,
      @NonNull AppCompatTextView documentTvStatusName, @NonNull AppCompatTextView documentTvTime) {
    this.rootView = rootView;
    this.headerImage = documentIvHeader;
    this.nameText = documentTvName;
    this.reasonText = documentTvReason;
    this.reasonTitleText = documentTvReasonTitle;
    this.statusNameText = documentTvStatusName;
    this.timeText = documentTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentBinderHefaChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentBinderHefaChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation; attaching happens
    // afterwards through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.document_binder_hefa_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentBinderHefaChildItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found, and later
    // IDs are never searched.
    missingId: {
      id = R.id.document_iv_header;
      AsyncImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.document_tv_name;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.document_tv_reason;
      AppCompatTextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.document_tv_reason_title;
      AppCompatTextView reasonTitleText = rootView.findViewById(id);
      if (reasonTitleText == null) {
        break missingId;
      }

      id = R.id.document_tv_status_name;
      AppCompatTextView statusNameText = rootView.findViewById(id);
      if (statusNameText == null) {
        break missingId;
      }

      id = R.id.document_tv_time;
      AppCompatTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all six children are found.
      return new DocumentBinderHefaChildItemBinding((ConstraintLayout) rootView, headerImage,
          nameText, reasonText, reasonTitleText, statusNameText, timeText);
    }
    // Reached only after a break, so id is the first missing ID in lookup order, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
