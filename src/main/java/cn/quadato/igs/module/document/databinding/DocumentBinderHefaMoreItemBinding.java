/*
 * Binds the layout with a ConstraintLayout root and one required text view. inflate builds the
 * view tree and passes its root to bind, which finds the text view and wraps both in a holder with
 * final fields. If the view is absent, binding stops with an exception that names the missing ID.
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

public final class DocumentBinderHefaMoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView documentTvMore;

  private DocumentBinderHefaMoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView documentTvMore) {
    this.rootView = rootView;
    this.documentTvMore = documentTvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentBinderHefaMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentBinderHefaMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. The false flag keeps the
    // returned view the layout's own root. Attaching here would return parent instead, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.document_binder_hefa_more_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentBinderHefaMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.document_tv_more;
      AppCompatTextView documentTvMore = (AppCompatTextView) rootView.findViewById(id);
      if (documentTvMore == null) {
        break missingId;
      }

      return new DocumentBinderHefaMoreItemBinding((ConstraintLayout) rootView, documentTvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
