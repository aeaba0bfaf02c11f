/*
 * Wraps the attachment-preview screen layout: a LinearLayout root holding a content container, a
 * TitleBar and a plugin hint area made of a layout, a close icon and a text view. inflate creates
 * the tree and then calls bind, which checks the five required children in order. A successful
 * bind passes all five into the private constructor, and the first missing child causes an
 * exception that names its id.
 */
package cn.quadato.igs.common.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.file.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class CommonActivityAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the view found under common_container_attachment_preview.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatImageView closeHint;

  /**
   * Holds the view found under layoutPluginHint, alongside its closeHint image and pluginHint
   * text.
   */
  @NonNull
  public final LinearLayout pluginHintLayout;

  @NonNull
  public final AppCompatTextView pluginHint;

  private CommonActivityAttachmentPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commonContainerAttachmentPreview,
      @NonNull TitleBar commonTitlebarAttachmentPreview, @NonNull AppCompatImageView ivCloseHint,
      @NonNull LinearLayout layoutPluginHint, @NonNull AppCompatTextView tvPluginHint) {
    this.root = rootView;
    this.container = commonContainerAttachmentPreview;
    this.titleBar = commonTitlebarAttachmentPreview;
    this.closeHint = ivCloseHint;
    this.pluginHintLayout = layoutPluginHint;
    this.pluginHint = tvPluginHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonActivityAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; the root is attached later, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.common_activity_attachment_preview, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityAttachmentPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order the constructor takes its arguments, and a break at any step
    // jumps to the throw with id pointing at the failed lookup.
    missingId: {
      id = R.id.common_container_attachment_preview;
      FrameLayout commonContainerAttachmentPreview = rootView.findViewById(id);
      if (commonContainerAttachmentPreview == null) {
        break missingId;
      }

      id = R.id.common_titlebar_attachment_preview;
      TitleBar commonTitlebarAttachmentPreview = rootView.findViewById(id);
      if (commonTitlebarAttachmentPreview == null) {
        break missingId;
      }

      // For example, if the container and the TitleBar resolve but ivCloseHint does not, the break
      // happens with id set to R.id.ivCloseHint, and the message names that resource.
      id = R.id.ivCloseHint;
      AppCompatImageView ivCloseHint = rootView.findViewById(id);
      if (ivCloseHint == null) {
        break missingId;
      }

      id = R.id.layoutPluginHint;
      LinearLayout layoutPluginHint = rootView.findViewById(id);
      if (layoutPluginHint == null) {
        break missingId;
      }

      id = R.id.tvPluginHint;
      AppCompatTextView tvPluginHint = rootView.findViewById(id);
      if (tvPluginHint == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new CommonActivityAttachmentPreviewBinding((LinearLayout) rootView,
          commonContainerAttachmentPreview, commonTitlebarAttachmentPreview, ivCloseHint,
          layoutPluginHint, tvPluginHint);
    }
    // The int id is converted to its resource name so the exception shows which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
