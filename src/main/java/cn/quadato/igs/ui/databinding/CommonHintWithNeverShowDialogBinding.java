/*
 * Gives typed access to a dialog layout whose ConstraintLayout root holds a done text view, the
 * checkboxNerverHint CheckBox, a CardView and a content text view. inflate creates the tree from
 * common_hint_with_never_show_dialog and hands it to bind. bind resolves the four children by id
 * in order and throws a NullPointerException naming the first one absent.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class CommonHintWithNeverShowDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final CheckBox checkboxNerverHint;

  @NonNull
  public final CardView contractCdviewUserDetail;

  @NonNull
  public final AppCompatTextView tvContent;

  private CommonHintWithNeverShowDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull CheckBox checkboxNerverHint,
      @NonNull CardView contractCdviewUserDetail, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.checkboxNerverHint = checkboxNerverHint;
    this.contractCdviewUserDetail = contractCdviewUserDetail;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHintWithNeverShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout params, since attachToRoot is false. The
   * explicit addView happens when attachToParent is true, so parent must not be null in that case.
   */
  @NonNull
  public static CommonHintWithNeverShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_hint_with_never_show_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHintWithNeverShowDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break exits with id pointing at the missing view.
    // btnDone is checked first, so it is the one named if several views are missing.
    missingId: {
      id = R.id.btnDone;
      AppCompatTextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.checkboxNerverHint;
      CheckBox checkboxNerverHint = rootView.findViewById(id);
      if (checkboxNerverHint == null) {
        break missingId;
      }

      id = R.id.contract_cdview_user_detail;
      CardView contractCdviewUserDetail = rootView.findViewById(id);
      if (contractCdviewUserDetail == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new CommonHintWithNeverShowDialogBinding((ConstraintLayout) rootView, btnDone,
          checkboxNerverHint, contractCdviewUserDetail, tvContent);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
