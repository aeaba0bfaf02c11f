/*
 * Binds the comment-include layout, an ExpandableTextView for the comment plus an
 * AppCompatTextView label, under a ConstraintLayout root. Both inflate paths inflate detached and
 * pass the root to bind, which finds the two children by id and throws if either is absent.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class DocumentItemApprovalHistoryCommentIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final AppCompatTextView commentLabel;

  /**
   * Fields drop the tv prefix of the ids: tvComment becomes comment and tvCommentLabel becomes
   * commentLabel.
   */
  private DocumentItemApprovalHistoryCommentIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView tvComment, @NonNull AppCompatTextView tvCommentLabel) {
    this.root = rootView;
    this.comment = tvComment;
    this.commentLabel = tvCommentLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentItemApprovalHistoryCommentIncludeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemApprovalHistoryCommentIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root rather than the parent; addView then
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.document_item_approval_history_comment_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemApprovalHistoryCommentIncludeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The search stops at the first null, so if both children are absent the message names
      // tvComment.
      id = R.id.tvComment;
      ExpandableTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentLabel;
      AppCompatTextView tvCommentLabel = rootView.findViewById(id);
      if (tvCommentLabel == null) {
        break missingId;
      }

      // If both children exist but the root is not a ConstraintLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new DocumentItemApprovalHistoryCommentIncludeBinding((ConstraintLayout) rootView,
          tvComment, tvCommentLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
