/*
 * Holds typed references to the scan screen's layout: a LinearLayout root with a ScanView child
 * and a TitleBar child. The inflate overloads inflate common_qrcode_activity_scan, attach it to a
 * parent if asked, then pass the root to bind. bind finds both children by id and builds the
 * binding, or fails with a NullPointerException naming the first missing view's resource.
 */
package cn.quadato.igs.common.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.qrcode.R;
import cn.quadato.igs.common.qrcode.ScanView;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class CommonQrcodeActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScanView commonScanviewScan;

  @NonNull
  public final TitleBar commonTitlebarScan;

  private CommonQrcodeActivityScanBinding(@NonNull LinearLayout rootView,
      @NonNull ScanView commonScanviewScan, @NonNull TitleBar commonTitlebarScan) {
    this.rootView = rootView;
    this.commonScanviewScan = commonScanviewScan;
    this.commonTitlebarScan = commonTitlebarScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonQrcodeActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonQrcodeActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.common_qrcode_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonQrcodeActivityScanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The block is left with break as soon as a view is not found, and id still holds the id that
    // failed. Reaching the return means both views were found.
    missingId: {
      id = R.id.common_scanview_scan;
      ScanView commonScanviewScan = rootView.findViewById(id);
      if (commonScanviewScan == null) {
        break missingId;
      }

      id = R.id.common_titlebar_scan;
      TitleBar commonTitlebarScan = rootView.findViewById(id);
      if (commonTitlebarScan == null) {
        break missingId;
      }

      // The cast assumes the given view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CommonQrcodeActivityScanBinding((LinearLayout) rootView, commonScanviewScan,
          commonTitlebarScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
