/*
 * Binds the txt-operater layout, a RelativeLayout holding an editable content field and requires
 * and title text views. The content field is an AppCompatEditText, so it accepts typed text,
 * unlike the two labels. Both inflate overloads funnel into bind, which finds the three views by
 * ID and throws naming the first one absent, so a returned binding always has all three.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemTxtOperaterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final AppCompatTextView txtRequires;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DocumentItemTxtOperaterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatTextView tvTxtRequires,
      @NonNull AppCompatTextView tvTxtTitle) {
    this.root = rootView;
    this.content = etContent;
    this.txtRequires = tvTxtRequires;
    this.txtTitle = tvTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentItemTxtOperaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from the inflater and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemTxtOperaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_item_txt_operater_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemTxtOperaterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content ID is et_content_, trailing underscore included, and the layout must declare
      // that exact ID.
      id = R.id.et_content_;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_txt_requires;
      AppCompatTextView tvTxtRequires = rootView.findViewById(id);
      if (tvTxtRequires == null) {
        break missingId;
      }

      id = R.id.tv_txt_title;
      AppCompatTextView tvTxtTitle = rootView.findViewById(id);
      if (tvTxtTitle == null) {
        break missingId;
      }

      return new DocumentItemTxtOperaterLayoutBinding((RelativeLayout) rootView, etContent,
          tvTxtRequires, tvTxtTitle);
    }
    // The resource name of the failing ID is appended to the message, e.g. tv_txt_title when only
    // the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
