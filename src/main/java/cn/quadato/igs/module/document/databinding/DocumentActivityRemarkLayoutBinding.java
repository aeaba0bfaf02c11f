/*
 * Holds typed references to the two views of document_activity_remark_layout, an editable text
 * field and a title bar under a LinearLayout root. Both inflate methods end in bind, which builds
 * an instance only when both views are found, so the public fields are never null afterwards.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class DocumentActivityRemarkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatEditText etRemarkInput;

  @NonNull
  public final TitleBar titleBarRemark;

  private DocumentActivityRemarkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etRemarkInput, @NonNull TitleBar titleBarRemark) {
    this.root = rootView;
    this.etRemarkInput = etRemarkInput;
    this.titleBarRemark = titleBarRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentActivityRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root is returned rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.document_activity_remark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityRemarkLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // If et_remark_input is missing, title_bar_remark is never searched and the exception names
    // et_remark_input, even if both are absent.
    missingId: {
      id = R.id.et_remark_input;
      AppCompatEditText etRemarkInput = rootView.findViewById(id);
      if (etRemarkInput == null) {
        break missingId;
      }

      id = R.id.title_bar_remark;
      TitleBar titleBarRemark = rootView.findViewById(id);
      if (titleBarRemark == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DocumentActivityRemarkLayoutBinding((LinearLayout) rootView, etRemarkInput,
          titleBarRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
