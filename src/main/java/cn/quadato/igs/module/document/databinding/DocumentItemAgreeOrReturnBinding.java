/*
 * Binds the document_item_agree_or_return layout, whose root must be a LinearLayout holding one
 * required AppCompatTextView under tvAdvise. The inflate overloads build the tree and pass the
 * root to bind. bind looks up that view and either wraps it with the root in a new instance or
 * throws NullPointerException naming the missing id.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemAgreeOrReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 意见文案
   */
  @NonNull
  public final AppCompatTextView adviseText;

  private DocumentItemAgreeOrReturnBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView adviseText) {
    this.rootView = rootView;
    this.adviseText = adviseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemAgreeOrReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemAgreeOrReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the binding wraps the layout root; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.document_item_agree_or_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemAgreeOrReturnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup depends only on the id tvAdvise, not on the field name adviseText.
      id = R.id.tvAdvise;
      AppCompatTextView adviseText = rootView.findViewById(id);
      if (adviseText == null) {
        break missingId;
      }

      return new DocumentItemAgreeOrReturnBinding((LinearLayout) rootView, adviseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
