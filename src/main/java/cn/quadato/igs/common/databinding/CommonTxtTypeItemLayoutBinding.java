/*
 * Binds a text item layout whose root is a CardView to its single text view, inflating through
 * bind and failing with the resource name if tv_txt is absent.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class CommonTxtTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatTextView tvTxt;

  private CommonTxtTypeItemLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvTxt) {
    this.root = rootView;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CommonTxtTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if asked, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_txt_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTxtTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTxtTypeItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing it is reported by its resource name.
    int id;
    // With one lookup, a break always leaves id at R.id.tv_txt, so that is the only name the
    // message can carry.
    missingId: {
      id = R.id.tv_txt;
      AppCompatTextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise the cast throws ClassCastException.
      return new CommonTxtTypeItemLayoutBinding((CardView) rootView, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
