/*
 * Gives typed access to the document_activity_statistical layout: a LinearLayout root holding a
 * title bar and a FrameLayout container. inflate inflates the layout and delegates to bind, which
 * confirms that both views exist before creating the binding, so both fields are non-null.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class DocumentActivityStatisticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Only the container itself is bound. Any views placed inside it later are not reachable through
   * this class.
   */
  @NonNull
  public final FrameLayout documentContainerDocStatistical;

  @NonNull
  public final TitleBar titlebar;

  private DocumentActivityStatisticalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout documentContainerDocStatistical, @NonNull TitleBar titlebar) {
    this.root = rootView;
    this.documentContainerDocStatistical = documentContainerDocStatistical;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentActivityStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so the root view is returned. With attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.document_activity_statistical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityStatisticalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // The container is looked up first. If both views are missing, only
    // document_container_doc_statistical is reported.
    missingId: {
      id = R.id.document_container_doc_statistical;
      FrameLayout documentContainerDocStatistical = rootView.findViewById(id);
      if (documentContainerDocStatistical == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DocumentActivityStatisticalBinding((LinearLayout) rootView,
          documentContainerDocStatistical, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
