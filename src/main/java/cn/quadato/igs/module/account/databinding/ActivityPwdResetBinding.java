/*
 * Wraps the seven child views of the activity_pwd_reset layout under a ConstraintLayout root: two
 * PasswordEditText fields, a ShadowLayout, two LinearLayouts, a TitleBar and an AppCompatTextView.
 * Callers inflate through either overload, which defers to bind. bind resolves each view by id in
 * a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.PasswordEditText;

import com.lihang.ShadowLayout;

public final class ActivityPwdResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasswordEditText edtPwd;

  @NonNull
  public final PasswordEditText edtPwd2;

  @NonNull
  public final ShadowLayout layoutDone;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutPwdReset;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDone;

  /**
   * edtPwd and edtPwd2 share a type, as do layoutInfo and layoutPwdReset. The argument order in
   * bind must therefore match this parameter order, or the fields silently swap.
   */
  private ActivityPwdResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordEditText edtPwd, @NonNull PasswordEditText edtPwd2,
      @NonNull ShadowLayout layoutDone, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutPwdReset, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvDone) {
    this.rootView = rootView;
    this.edtPwd = edtPwd;
    this.edtPwd2 = edtPwd2;
    this.layoutDone = layoutDone;
    this.layoutInfo = layoutInfo;
    this.layoutPwdReset = layoutPwdReset;
    this.titleBar = titleBar;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only for layout parameters during inflation and, when attachToParent is true, as
   * the target of addView, which then requires it to be non-null.
   */
  @NonNull
  public static ActivityPwdResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pwd_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from edtPwd first to tvDone last, so a layout missing both edtPwd2 and tvDone
   * reports edtPwd2.
   */
  @NonNull
  public static ActivityPwdResetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    missingId: {
      id = R.id.edtPwd;
      PasswordEditText edtPwd = rootView.findViewById(id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.edtPwd2;
      PasswordEditText edtPwd2 = rootView.findViewById(id);
      if (edtPwd2 == null) {
        break missingId;
      }

      id = R.id.layoutDone;
      ShadowLayout layoutDone = rootView.findViewById(id);
      if (layoutDone == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutPwdReset;
      LinearLayout layoutPwdReset = rootView.findViewById(id);
      if (layoutPwdReset == null) {
        break missingId;
      }

      // The id here is title_bar while the field is titleBar; the lookup goes by the id alone.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityPwdResetBinding((ConstraintLayout) rootView, edtPwd, edtPwd2, layoutDone,
          layoutInfo, layoutPwdReset, titleBar, tvDone);
    }
    // Converts the failing id to its resource name for the message. An unresolvable id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
