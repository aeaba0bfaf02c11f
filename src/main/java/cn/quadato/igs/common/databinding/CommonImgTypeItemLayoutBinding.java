/*
 * inflate loads R.layout.common_img_type_item_layout, and bind checks that the CardView root
 * contains an AsyncImageView with ID aiv_image. bind then returns a holder for both, or throws
 * NullPointerException carrying that ID's resource name.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class CommonImgTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final AsyncImageView aivImage;

  private CommonImgTypeItemLayoutBinding(@NonNull CardView rootView,
      @NonNull AsyncImageView aivImage) {
    this.root = rootView;
    this.aivImage = aivImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CommonImgTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonImgTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_img_type_item_layout, parent, false);
    // Attachment is done by hand after inflation so that bind always receives the inflated root
    // itself. Inflating with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonImgTypeItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.aiv_image;
      AsyncImageView aivImage = rootView.findViewById(id);
      if (aivImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView.
      return new CommonImgTypeItemLayoutBinding((CardView) rootView, aivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
