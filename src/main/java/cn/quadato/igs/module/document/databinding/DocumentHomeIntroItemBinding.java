/*
 * Wraps the document_home_intro_item layout so callers reach its single AsyncImageView,
 * introImage, through a typed field instead of repeated lookups. Both inflate overloads lead into
 * bind, which finds the image by its ID and throws a NullPointerException naming that ID when it
 * is absent.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class DocumentHomeIntroItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsyncImageView introImage;

  private DocumentHomeIntroItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView ivIntroImg) {
    this.rootView = rootView;
    this.introImage = ivIntroImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentHomeIntroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentHomeIntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than parent.
    // Parent is still passed so the root's layout parameters are resolved against it. Attaching
    // then happens by hand, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.document_home_intro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentHomeIntroItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIntroImg;
      AsyncImageView introImage = rootView.findViewById(id);
      if (introImage == null) {
        break missingId;
      }

      return new DocumentHomeIntroItemBinding((ConstraintLayout) rootView, introImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
