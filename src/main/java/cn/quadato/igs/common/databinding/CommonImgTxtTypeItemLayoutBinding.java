/*
 * Gives typed access to R.layout.common_img_txt_type_item_layout. inflate loads the layout and
 * bind resolves aiv_thumbp as an AsyncImageView and tv_txt as an AppCompatTextView under a
 * CardView root. The object is built only after both lookups succeed, so its fields are never
 * null.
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
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class CommonImgTxtTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final AsyncImageView aivThumbp;

  @NonNull
  public final AppCompatTextView tvTxt;

  private CommonImgTxtTypeItemLayoutBinding(@NonNull CardView rootView,
      @NonNull AsyncImageView aivThumbp, @NonNull AppCompatTextView tvTxt) {
    this.root = rootView;
    this.aivThumbp = aivThumbp;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CommonImgTxtTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonImgTxtTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_img_txt_type_item_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonImgTxtTypeItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // A miss on aiv_thumbp breaks out before tv_txt is looked up, leaving id at R.id.aiv_thumbp
    // for the message.
    missingId: {
      id = R.id.aiv_thumbp;
      // findViewById infers its return type from the target variable. If a view with this ID has
      // another class, the assignment fails with ClassCastException rather than reaching the null
      // check.
      AsyncImageView aivThumbp = rootView.findViewById(id);
      if (aivThumbp == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      AppCompatTextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      return new CommonImgTxtTypeItemLayoutBinding((CardView) rootView, aivThumbp, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
