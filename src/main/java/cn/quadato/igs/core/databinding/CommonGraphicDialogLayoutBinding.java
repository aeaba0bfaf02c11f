/*
 * View binding for the common_graphic_dialog_layout layout, a dialog with a card, title, content
 * text, image area, close button, OK and cancel texts and a divider. inflate builds the tree and
 * calls bind, which resolves eleven child views by id one after another. The first absent id stops
 * the search and is reported in a NullPointerException; otherwise all eleven views are passed with
 * the root to the private constructor and exposed as final public fields.
 */
package cn.quadato.igs.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.core.R;

public final class CommonGraphicDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout imageBackground;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView okText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  /**
   * Bound to common_web_view and typed as LinearLayoutCompat, so here it is a layout container,
   * not a WebView.
   */
  @NonNull
  public final LinearLayoutCompat webView;

  @NonNull
  public final CardView dialogCard;

  /**
   * Parameters arrive in the same order that bind resolves them; field names differ from the
   * layout ids, for example common_tv_ok becomes okText.
   */
  private CommonGraphicDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commonContent, @NonNull AppCompatImageButton commonIbClose,
      @NonNull AppCompatImageView commonIvImage,
      @NonNull RelativeLayout commonRelImageBackground, @NonNull AppCompatTextView commonTvCancel,
      @NonNull AppCompatTextView commonTvContent, @NonNull AppCompatTextView commonTvOk,
      @NonNull AppCompatTextView commonTvTitle, @NonNull View commonViewLine,
      @NonNull LinearLayoutCompat commonWebView, @NonNull CardView uiCardviewDialog) {
    this.rootView = rootView;
    this.content = commonContent;
    this.closeButton = commonIbClose;
    this.image = commonIvImage;
    this.imageBackground = commonRelImageBackground;
    this.cancelText = commonTvCancel;
    this.contentText = commonTvContent;
    this.okText = commonTvOk;
    this.titleText = commonTvTitle;
    this.divider = commonViewLine;
    this.webView = commonWebView;
    this.dialogCard = uiCardviewDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonGraphicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonGraphicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added
    // afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_graphic_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonGraphicDialogLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the view that was not
    // found; a layout lacking only common_tv_ok fails at the seventh of the eleven lookups, with
    // that id in the message.
    missingId: {
      id = R.id.common_content;
      // findViewById searches the root and its whole subtree, so these views may sit at any depth
      // in the dialog.
      RelativeLayout commonContent = rootView.findViewById(id);
      if (commonContent == null) {
        break missingId;
      }

      id = R.id.common_ib_close;
      AppCompatImageButton commonIbClose = rootView.findViewById(id);
      if (commonIbClose == null) {
        break missingId;
      }

      id = R.id.common_iv_image;
      AppCompatImageView commonIvImage = rootView.findViewById(id);
      if (commonIvImage == null) {
        break missingId;
      }

      id = R.id.common_rel_image_background;
      RelativeLayout commonRelImageBackground = rootView.findViewById(id);
      if (commonRelImageBackground == null) {
        break missingId;
      }

      id = R.id.common_tv_cancel;
      AppCompatTextView commonTvCancel = rootView.findViewById(id);
      if (commonTvCancel == null) {
        break missingId;
      }

      id = R.id.common_tv_content;
      AppCompatTextView commonTvContent = rootView.findViewById(id);
      if (commonTvContent == null) {
        break missingId;
      }

      id = R.id.common_tv_ok;
      AppCompatTextView commonTvOk = rootView.findViewById(id);
      if (commonTvOk == null) {
        break missingId;
      }

      id = R.id.common_tv_title;
      AppCompatTextView commonTvTitle = rootView.findViewById(id);
      if (commonTvTitle == null) {
        break missingId;
      }

      id = R.id.common_view_line;
      View commonViewLine = rootView.findViewById(id);
      if (commonViewLine == null) {
        break missingId;
      }

      id = R.id.common_web_view;
      LinearLayoutCompat commonWebView = rootView.findViewById(id);
      if (commonWebView == null) {
        break missingId;
      }

      id = R.id.ui_cardview_dialog;
      // The card is checked last; this lookup runs only once every other view has been found.
      CardView uiCardviewDialog = rootView.findViewById(id);
      if (uiCardviewDialog == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is cast to RelativeLayout, which
      // throws ClassCastException if the layout root is another type.
      return new CommonGraphicDialogLayoutBinding((RelativeLayout) rootView, commonContent,
          commonIbClose, commonIvImage, commonRelImageBackground, commonTvCancel, commonTvContent,
          commonTvOk, commonTvTitle, commonViewLine, commonWebView, uiCardviewDialog);
    }
    // Resolves the numeric id to its resource name for the message; this runs only on the break
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
