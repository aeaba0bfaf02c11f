/*
 * Gives typed access to the captcha container layout under a LinearLayout root: two LinearLayout
 * panels with their TextViews, a TextSeekbar and a PictureVertifyView. bind looks up the six
 * children in field order and builds the binding only if all of them exist. Otherwise it throws
 * with the first missing id's resource name. inflate inflates the layout and then binds it.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;
import cn.quadato.igs.ui.widget.captcha.PictureVertifyView;
import cn.quadato.igs.ui.widget.captcha.TextSeekbar;

public final class CaptchaContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accessFailed;

  @NonNull
  public final TextView accessFailedText;

  @NonNull
  public final LinearLayout accessRight;

  @NonNull
  public final TextView accessText;

  @NonNull
  public final TextSeekbar seekbar;

  @NonNull
  public final PictureVertifyView vertifyView;

  /**
   * Private; only bind constructs instances, after every argument has been checked for null.
   */
  private CaptchaContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accessFailed, @NonNull TextView accessFailedText,
      @NonNull LinearLayout accessRight, @NonNull TextView accessText,
      @NonNull TextSeekbar seekbar, @NonNull PictureVertifyView vertifyView) {
    this.rootView = rootView;
    this.accessFailed = accessFailed;
    this.accessFailedText = accessFailedText;
    this.accessRight = accessRight;
    this.accessText = accessText;
    this.seekbar = seekbar;
    this.vertifyView = vertifyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptchaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the captcha root, not the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.captcha_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaContainerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break leaves it on the view not found. For example,
    // a layout lacking seekbar reports R.id.seekbar even if vertifyView is also absent.
    missingId: {
      id = R.id.accessFailed;
      LinearLayout accessFailed = (LinearLayout) rootView.findViewById(id);
      if (accessFailed == null) {
        break missingId;
      }

      id = R.id.accessFailedText;
      TextView accessFailedText = (TextView) rootView.findViewById(id);
      if (accessFailedText == null) {
        break missingId;
      }

      id = R.id.accessRight;
      LinearLayout accessRight = (LinearLayout) rootView.findViewById(id);
      if (accessRight == null) {
        break missingId;
      }

      id = R.id.accessText;
      TextView accessText = (TextView) rootView.findViewById(id);
      if (accessText == null) {
        break missingId;
      }

      id = R.id.seekbar;
      TextSeekbar seekbar = (TextSeekbar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.vertifyView;
      PictureVertifyView vertifyView = (PictureVertifyView) rootView.findViewById(id);
      if (vertifyView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new CaptchaContainerBinding((LinearLayout) rootView, accessFailed, accessFailedText,
          accessRight, accessText, seekbar, vertifyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
