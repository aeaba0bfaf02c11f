/*
 * Holds references to the three child views of document_binder_hefa_item, an image view and two
 * text views under a ConstraintLayout root. Instances come only from bind, reached directly or
 * through either inflate overload. bind throws unless all three IDs are present, so each field is
 * non-null on a returned binding.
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

@SuppressWarnings("all")
public final class DocumentBinderHefaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView deptNameText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Fields get shorter names than the IDs: document_iv_arrow goes to arrowIcon,
   * document_tv_dept_name to deptNameText and document_tv_status to statusText.
   */
  private DocumentBinderHefaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView documentIvArrow, @NonNull AppCompatTextView documentTvDeptName,
      @NonNull AppCompatTextView documentTvStatus) {
    this.rootView = rootView;
    this.arrowIcon = documentIvArrow;
    this.deptNameText = documentTvDeptName;
    this.statusText = documentTvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentBinderHefaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentBinderHefaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root rather than parent;
    // attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.document_binder_hefa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentBinderHefaItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its ID.
    int id;
    // If document_tv_dept_name is missing, the block exits with id set to that ID, and
    // document_tv_status is never looked up.
    missingId: {
      id = R.id.document_iv_arrow;
      AppCompatImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.document_tv_dept_name;
      AppCompatTextView deptNameText = rootView.findViewById(id);
      if (deptNameText == null) {
        break missingId;
      }

      id = R.id.document_tv_status;
      AppCompatTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here even when all three children are found.
      return new DocumentBinderHefaItemBinding((ConstraintLayout) rootView, arrowIcon, deptNameText,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
