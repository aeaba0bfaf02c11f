/*
 * Gives typed access to the views of the R.layout.document_item_view_binder_finish row: a
 * ConstraintLayout root, a plain divider View and four AppCompatTextView children. inflate creates
 * the tree from the layout and then calls bind. bind can also attach to a tree that was inflated
 * elsewhere, for example inside a list holder. bind checks the five children in a fixed order and
 * stops at the first absent one, so a returned holder always has all its fields set.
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

public final class DocumentItemViewBinderFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View because bind needs nothing more than its presence. The id name is shared
   * with another row layout here, but lookup stays inside this root, so the two never clash.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView documentTvDocListTitle;

  @NonNull
  public final AppCompatTextView documentTvItemDocDate;

  @NonNull
  public final AppCompatTextView tvDocIssueNo;

  @NonNull
  public final AppCompatTextView tvDocStatus;

  private DocumentItemViewBinderFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatTextView documentTvDocListTitle,
      @NonNull AppCompatTextView documentTvItemDocDate, @NonNull AppCompatTextView tvDocIssueNo,
      @NonNull AppCompatTextView tvDocStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.documentTvDocListTitle = documentTvDocListTitle;
    this.documentTvItemDocDate = documentTvItemDocDate;
    this.tvDocIssueNo = tvDocIssueNo;
    this.tvDocStatus = tvDocStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemViewBinderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach. The caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemViewBinderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only for layout params. Attaching is a separate step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.document_item_view_binder_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemViewBinderFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a tree that has the divider and the list title but no date view passes two checks,
    // then breaks out with id equal to R.id.document_tv_item_doc_date.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.document_tv_doc_list_title;
      AppCompatTextView documentTvDocListTitle = rootView.findViewById(id);
      if (documentTvDocListTitle == null) {
        break missingId;
      }

      id = R.id.document_tv_item_doc_date;
      AppCompatTextView documentTvItemDocDate = rootView.findViewById(id);
      if (documentTvItemDocDate == null) {
        break missingId;
      }

      id = R.id.tvDocIssueNo;
      AppCompatTextView tvDocIssueNo = rootView.findViewById(id);
      if (tvDocIssueNo == null) {
        break missingId;
      }

      id = R.id.tvDocStatus;
      AppCompatTextView tvDocStatus = rootView.findViewById(id);
      if (tvDocStatus == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DocumentItemViewBinderFinishBinding((ConstraintLayout) rootView, divider,
          documentTvDocListTitle, documentTvItemDocDate, tvDocIssueNo, tvDocStatus);
    }
    // Turns the numeric id into its resource name so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller can hold a holder with a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
