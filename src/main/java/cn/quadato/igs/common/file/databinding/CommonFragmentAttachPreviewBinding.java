/*
 * Gives typed, non-null references to the views of the common_fragment_attach_preview layout. The
 * inflate overloads inflate that layout and hand its root to bind, and bind can also be called on
 * a root that is already inflated. bind looks up each child by id in a fixed order, wraps
 * downloadLayout in its own binding, and throws on the first id it cannot find.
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

public final class CommonFragmentAttachPreviewBinding implements ViewBinding {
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

  private CommonFragmentAttachPreviewBinding(@NonNull FrameLayout rootView,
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
  public static CommonFragmentAttachPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentAttachPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, so the
    // addView below does the attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_fragment_attach_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentAttachPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.downloadLayout;
      View downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }
      // A missing child inside the nested layout throws from that bind, naming the inner id,
      // before layoutProgress or any later id is checked.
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

      return new CommonFragmentAttachPreviewBinding((FrameLayout) rootView, binding_downloadLayout,
          layoutProgress, pdfView, progressBar, tvProgressHint);
    }
    // Reached by any break, with id still holding the failed lookup; for example, a missing
    // pdfView gives a message ending in the full name of the pdfView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
