/*
 * Binds the common_ui_dialog_guide_layout resource: two LinearLayoutCompat children under a
 * ConstraintLayout root. Both inflate overloads call bind after inflating. bind resolves the
 * multiple container and then the single one, and returns the binding only if both exist.
 * Otherwise it throws with the resource name of the first missing one.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class CommonUiDialogGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat uiLlDialogGuideMultiple;

  @NonNull
  public final LinearLayoutCompat uiLlDialogGuideSingle;

  private CommonUiDialogGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat uiLlDialogGuideMultiple,
      @NonNull LinearLayoutCompat uiLlDialogGuideSingle) {
    this.rootView = rootView;
    this.uiLlDialogGuideMultiple = uiLlDialogGuideMultiple;
    this.uiLlDialogGuideSingle = uiLlDialogGuideSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUiDialogGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUiDialogGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from the parent, and attaching is done by addView below, which
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.common_ui_dialog_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUiDialogGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups share one exit; the first null ends the block, so at most one id is ever
    // reported.
    missingId: {
      id = R.id.ui_ll_dialog_guide_multiple;
      LinearLayoutCompat uiLlDialogGuideMultiple = rootView.findViewById(id);
      if (uiLlDialogGuideMultiple == null) {
        break missingId;
      }

      // Reached only when the multiple container was found, so a failure here names
      // ui_ll_dialog_guide_single.
      id = R.id.ui_ll_dialog_guide_single;
      LinearLayoutCompat uiLlDialogGuideSingle = rootView.findViewById(id);
      if (uiLlDialogGuideSingle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type raises ClassCastException at this
      // cast.
      return new CommonUiDialogGuideLayoutBinding((ConstraintLayout) rootView,
          uiLlDialogGuideMultiple, uiLlDialogGuideSingle);
    }
    // getResourceName turns the failing id into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
