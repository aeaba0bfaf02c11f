/*
 * Binds the report attachment row layout: one image view and two AppCompat text views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the three children by
 * id in a fixed order and fails on the first one that is absent. On success the private
 * constructor stores them, so a binding never holds a null view.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;

/**
 * Instances come only from bind, through inflate or directly.
 */
public final class WorkbenchReportItemAttachmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReportAttachmentLogo;

  @NonNull
  public final AppCompatTextView tvReportAttachmentDescribe;

  @NonNull
  public final AppCompatTextView tvReportAttachmentName;

  private WorkbenchReportItemAttachmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReportAttachmentLogo,
      @NonNull AppCompatTextView tvReportAttachmentDescribe,
      @NonNull AppCompatTextView tvReportAttachmentName) {
    this.rootView = rootView;
    this.ivReportAttachmentLogo = ivReportAttachmentLogo;
    this.tvReportAttachmentDescribe = tvReportAttachmentDescribe;
    this.tvReportAttachmentName = tvReportAttachmentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchReportItemAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root layout_* attributes yield no layout params until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchReportItemAttachmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.workbench_report_item_attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchReportItemAttachmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break jumps straight to the throw below, with id set to the lookup that failed. If the
    // describe view is absent, for example, the logo found earlier is discarded.
    missingId: {
      id = R.id.workbench_iv_report_attachment_logo;
      AppCompatImageView ivReportAttachmentLogo = rootView.findViewById(id);
      if (ivReportAttachmentLogo == null) {
        break missingId;
      }

      id = R.id.workbench_tv_report_attachment_describe;
      AppCompatTextView tvReportAttachmentDescribe = rootView.findViewById(id);
      if (tvReportAttachmentDescribe == null) {
        break missingId;
      }

      id = R.id.workbench_tv_report_attachment_name;
      AppCompatTextView tvReportAttachmentName = rootView.findViewById(id);
      if (tvReportAttachmentName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new WorkbenchReportItemAttachmentLayoutBinding((ConstraintLayout) rootView,
          ivReportAttachmentLogo, tvReportAttachmentDescribe, tvReportAttachmentName);
    }
    // The resource name gives a readable message such as one ending in
    // id/workbench_tv_report_attachment_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
