/*
 * Gives typed, non-null references to the views of the common_fragment_file_preview layout, which
 * has a FrameLayout root. inflate produces the root and passes it to bind. bind resolves
 * downloadLayout into a nested CommonFragmentAttachmentPreviewBinding, then looks up the progress
 * container, PDF view, progress bar and hint text. The fields and lookup order match
 * CommonFragmentAttachPreviewBinding; only the inflated layout differs.
 */
package cn.quadato.igs.common.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.file.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class CommonFragmentFilePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonFragmentAttachmentPreviewBinding downloadLayout;

  @NonNull
  public final LinearLayoutCompat layoutProgress;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvProgressHint;

  private CommonFragmentFilePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull CommonFragmentAttachmentPreviewBinding downloadLayout,
      @NonNull LinearLayoutCompat layoutProgress, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvProgressHint) {
    this.rootView = rootView;
    this.downloadLayout = downloadLayout;
    this.layoutProgress = layoutProgress;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.tvProgressHint = tvProgressHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, in which case the root's layout attributes are not
    // turned into layout params by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_fragment_file_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentFilePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the shared throw, so a partly bound instance is
    // never built.
    missingId: {
      id = R.id.downloadLayout;
      View downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }
      CommonFragmentAttachmentPreviewBinding binding_downloadLayout = CommonFragmentAttachmentPreviewBinding.bind(downloadLayout);

      id = R.id.layoutProgress;
      LinearLayoutCompat layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgressHint;
      AppCompatTextView tvProgressHint = rootView.findViewById(id);
      if (tvProgressHint == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException here even
      // after every id was found.
      return new CommonFragmentFilePreviewBinding((FrameLayout) rootView, binding_downloadLayout,
          layoutProgress, pdfView, progressBar, tvProgressHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
