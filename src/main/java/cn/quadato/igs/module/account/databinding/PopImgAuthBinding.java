/*
 * Binds the image-captcha popup layout to a holder exposing its Captcha view. inflate builds the
 * view tree, and bind finds the single required child by ID or throws NullPointerException naming
 * the missing ID.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.widget.captcha.Captcha;

public final class PopImgAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Captcha captCha;

  private PopImgAuthBinding(@NonNull RelativeLayout rootView, @NonNull Captcha captCha) {
    this.rootView = rootView;
    this.captCha = captCha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopImgAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopImgAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added to parent only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_img_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopImgAuthBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup here; a miss jumps past the return to the exception, with id still
    // holding R.id.captCha.
    missingId: {
      id = R.id.captCha;
      Captcha captCha = rootView.findViewById(id);
      if (captCha == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopImgAuthBinding((RelativeLayout) rootView, captCha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
