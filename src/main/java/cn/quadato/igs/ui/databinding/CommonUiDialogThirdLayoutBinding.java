/*
 * Binds the common_ui_dialog_third_layout tree to typed fields: a title text view and three
 * LinearLayoutCompat containers with ids ui_ll_negative, ui_ll_neutral and ui_ll_positive. inflate
 * builds the tree from the layout and hands it to bind. bind looks up the four children by id in
 * that order and constructs the binding only if every lookup succeeds. The first absent child is
 * reported by resource name in a NullPointerException, and a root that is not a RelativeLayout
 * fails the cast.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class CommonUiDialogThirdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayoutCompat llNegative;

  @NonNull
  public final LinearLayoutCompat llNeutral;

  @NonNull
  public final LinearLayoutCompat llPositive;

  @NonNull
  public final AppCompatTextView tvDialogThirdTitle;

  private CommonUiDialogThirdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat uiLlNegative, @NonNull LinearLayoutCompat uiLlNeutral,
      @NonNull LinearLayoutCompat uiLlPositive, @NonNull AppCompatTextView uiTvDialogThirdTitle) {
    this.root = rootView;
    this.llNegative = uiLlNegative;
    this.llNeutral = uiLlNeutral;
    this.llPositive = uiLlPositive;
    this.tvDialogThirdTitle = uiTvDialogThirdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonUiDialogThirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUiDialogThirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The parent only supplies layout params, and addView
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_ui_dialog_third_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUiDialogThirdLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id being searched for. A break therefore jumps to the throw with the id
    // of the first absent child; later children are not searched.
    missingId: {
      id = R.id.ui_ll_negative;
      LinearLayoutCompat uiLlNegative = rootView.findViewById(id);
      if (uiLlNegative == null) {
        break missingId;
      }

      id = R.id.ui_ll_neutral;
      LinearLayoutCompat uiLlNeutral = rootView.findViewById(id);
      if (uiLlNeutral == null) {
        break missingId;
      }

      id = R.id.ui_ll_positive;
      LinearLayoutCompat uiLlPositive = rootView.findViewById(id);
      if (uiLlPositive == null) {
        break missingId;
      }

      id = R.id.ui_tv_dialog_third_title;
      AppCompatTextView uiTvDialogThirdTitle = rootView.findViewById(id);
      if (uiTvDialogThirdTitle == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned non-null views, which matches the @NonNull
      // fields.
      return new CommonUiDialogThirdLayoutBinding((RelativeLayout) rootView, uiLlNegative,
          uiLlNeutral, uiLlPositive, uiTvDialogThirdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
