/*
 * Wraps the inflated approval group layout: a status icon, a group name and two line views under a
 * ConstraintLayout root. inflate builds the tree and then calls bind, which is also the entry
 * point for an already inflated view. bind resolves each view by id and throws a
 * NullPointerException naming the first absent one. Otherwise it returns an instance whose public
 * fields are all non-null.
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

public final class DocumentItemApprovalGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Short field names map to long layout ids, e.g. statusIcon comes from
   * document_aiv_item_approval_group_status_icon.
   */
  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView groupName;

  @NonNull
  public final View groupLine;

  @NonNull
  public final View groupLineUpper;

  /**
   * Private; instances come only from bind, once all four views are found.
   */
  private DocumentItemApprovalGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView statusIcon, @NonNull AppCompatTextView groupName,
      @NonNull View groupLine, @NonNull View groupLineUpper) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.groupName = groupName;
    this.groupLine = groupLine;
    this.groupLineUpper = groupLineUpper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemApprovalGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemApprovalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent needs a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.document_item_approval_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemApprovalGroupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in field order; a break skips the return and reaches the throw with id set to
    // the view that was not found.
    missingId: {
      id = R.id.document_aiv_item_approval_group_status_icon;
      AppCompatImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.document_tv_item_approval_group_name;
      AppCompatTextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.document_view_item_approval_group_line;
      View groupLine = rootView.findViewById(id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.document_view_item_approval_group_line_upper;
      View groupLineUpper = rootView.findViewById(id);
      if (groupLineUpper == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a layout whose root is another type throws
      // ClassCastException even when all four views exist.
      return new DocumentItemApprovalGroupBinding((ConstraintLayout) rootView, statusIcon,
          groupName, groupLine, groupLineUpper);
    }
    // getResourceName gives the full package:type/name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
