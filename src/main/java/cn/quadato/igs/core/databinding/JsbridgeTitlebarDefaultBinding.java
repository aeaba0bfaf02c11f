/*
 * Gives typed access to the views of the jsbridge_titlebar_default layout. The two inflate
 * overloads build the tree from that resource without letting the inflater attach it, add it to a
 * parent only when asked, and then hand it to bind. bind resolves all sixteen child views by id,
 * in the order their fields are declared. It builds the binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id that came back null. The root is
 * never looked up by id and must itself be a LinearLayout.
 */
package cn.quadato.igs.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.core.R;

import com.quick.core.ui.widget.DrawableText;

public final class JsbridgeTitlebarDefaultBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a LinearLayout. Unlike in the other bindings here, no public
   * field is a cast of the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FrameLayout nbCustomTitleLayout;

  @NonNull
  public final ImageView nbLeftIv1;

  @NonNull
  public final ImageView nbLeftIv2;

  @NonNull
  public final DrawableText nbLeftTv1;

  @NonNull
  public final TextView nbLeftTv2;

  @NonNull
  public final ImageView nbRightIv1;

  @NonNull
  public final ImageView nbRightIv2;

  @NonNull
  public final ImageView nbRightIv3;

  @NonNull
  public final ImageView nbRightIv4;

  @NonNull
  public final TextView nbRightTv1;

  @NonNull
  public final TextView nbRightTv2;

  /**
   * Found by id like the other children. Because it is typed RelativeLayout while the root is a
   * LinearLayout, it cannot be the object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout nbRoot;

  @NonNull
  public final TextView nbTitle;

  @NonNull
  public final TextView nbTitle2;

  /**
   * Resolved through findViewById, which checks the root as well as its descendants, so this is
   * the root only if the root carries the rl_title id.
   */
  @NonNull
  public final LinearLayout rlTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private JsbridgeTitlebarDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull FrameLayout nbCustomTitleLayout,
      @NonNull ImageView nbLeftIv1, @NonNull ImageView nbLeftIv2, @NonNull DrawableText nbLeftTv1,
      @NonNull TextView nbLeftTv2, @NonNull ImageView nbRightIv1, @NonNull ImageView nbRightIv2,
      @NonNull ImageView nbRightIv3, @NonNull ImageView nbRightIv4, @NonNull TextView nbRightTv1,
      @NonNull TextView nbRightTv2, @NonNull RelativeLayout nbRoot, @NonNull TextView nbTitle,
      @NonNull TextView nbTitle2, @NonNull LinearLayout rlTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.nbCustomTitleLayout = nbCustomTitleLayout;
    this.nbLeftIv1 = nbLeftIv1;
    this.nbLeftIv2 = nbLeftIv2;
    this.nbLeftTv1 = nbLeftTv1;
    this.nbLeftTv2 = nbLeftTv2;
    this.nbRightIv1 = nbRightIv1;
    this.nbRightIv2 = nbRightIv2;
    this.nbRightIv3 = nbRightIv3;
    this.nbRightIv4 = nbRightIv4;
    this.nbRightTv1 = nbRightTv1;
    this.nbRightTv2 = nbRightTv2;
    this.nbRoot = nbRoot;
    this.nbTitle = nbTitle;
    this.nbTitle2 = nbTitle2;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsbridgeTitlebarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsbridgeTitlebarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater itself never attaches the view; parent only shapes the
    // root's layout params, and attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.jsbridge_titlebar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsbridgeTitlebarDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Check order fixes which id is reported. With both iv_arrow and nbTitle missing, id is
      // R.id.iv_arrow when the block is left, and nbTitle is never looked up.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.nbCustomTitleLayout;
      FrameLayout nbCustomTitleLayout = rootView.findViewById(id);
      if (nbCustomTitleLayout == null) {
        break missingId;
      }

      id = R.id.nbLeftIv1;
      ImageView nbLeftIv1 = rootView.findViewById(id);
      if (nbLeftIv1 == null) {
        break missingId;
      }

      id = R.id.nbLeftIv2;
      ImageView nbLeftIv2 = rootView.findViewById(id);
      if (nbLeftIv2 == null) {
        break missingId;
      }

      id = R.id.nbLeftTv1;
      DrawableText nbLeftTv1 = rootView.findViewById(id);
      if (nbLeftTv1 == null) {
        break missingId;
      }

      id = R.id.nbLeftTv2;
      TextView nbLeftTv2 = rootView.findViewById(id);
      if (nbLeftTv2 == null) {
        break missingId;
      }

      id = R.id.nbRightIv1;
      ImageView nbRightIv1 = rootView.findViewById(id);
      if (nbRightIv1 == null) {
        break missingId;
      }

      id = R.id.nbRightIv2;
      ImageView nbRightIv2 = rootView.findViewById(id);
      if (nbRightIv2 == null) {
        break missingId;
      }

      id = R.id.nbRightIv3;
      ImageView nbRightIv3 = rootView.findViewById(id);
      if (nbRightIv3 == null) {
        break missingId;
      }

      id = R.id.nbRightIv4;
      ImageView nbRightIv4 = rootView.findViewById(id);
      if (nbRightIv4 == null) {
        break missingId;
      }

      id = R.id.nbRightTv1;
      TextView nbRightTv1 = rootView.findViewById(id);
      if (nbRightTv1 == null) {
        break missingId;
      }

      id = R.id.nbRightTv2;
      TextView nbRightTv2 = rootView.findViewById(id);
      if (nbRightTv2 == null) {
        break missingId;
      }

      id = R.id.nbRoot;
      RelativeLayout nbRoot = rootView.findViewById(id);
      if (nbRoot == null) {
        break missingId;
      }

      id = R.id.nbTitle;
      TextView nbTitle = rootView.findViewById(id);
      if (nbTitle == null) {
        break missingId;
      }

      id = R.id.nbTitle2;
      TextView nbTitle2 = rootView.findViewById(id);
      if (nbTitle2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed, so a root of the wrong type
      // throws ClassCastException rather than the missing-view error.
      return new JsbridgeTitlebarDefaultBinding((LinearLayout) rootView, ivArrow,
          nbCustomTitleLayout, nbLeftIv1, nbLeftIv2, nbLeftTv1, nbLeftTv2, nbRightIv1, nbRightIv2,
          nbRightIv3, nbRightIv4, nbRightTv1, nbRightTv2, nbRoot, nbTitle, nbTitle2, rlTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
