/*
 * Wraps an image item layout whose FrameLayout root holds one BigImageView found under the id
 * ivImg. inflate creates the tree and calls bind, which either returns a binding holding that view
 * or throws an exception that names the missing id.
 */
package cn.quadato.igs.common.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.file.R;

import com.github.piasy.biv.view.BigImageView;

public final class CommonFileImgItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final BigImageView image;

  private CommonFileImgItemBinding(@NonNull FrameLayout rootView, @NonNull BigImageView ivImg) {
    this.root = rootView;
    this.image = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonFileImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFileImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is not attached during inflation.
    View root = inflater.inflate(R.layout.common_file_img_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFileImgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this block skips the return, so the code after the block runs only when
    // ivImg is absent.
    missingId: {
      id = R.id.ivImg;
      BigImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new CommonFileImgItemBinding((FrameLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
