/*
 * Binds the withdraw hint dialog layout: inflate builds the FrameLayout tree from its resource and
 * passes it to bind. bind finds two divider views, the ScrollView and four text views by ID. All
 * seven are required, and the first one missing ends binding with a NullPointerException naming
 * it, so the layout must keep every one of these IDs.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

@SuppressWarnings("all")
public final class DocumentWithdrawHintDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView okText;

  /**
   * Found under id dividerVertical. The constructor takes it as its third argument, just before
   * svContent, even though it is declared last here.
   */
  @NonNull
  public final View verticalDivider;

  /**
   * Parameter order follows the lookup order in bind rather than the field order, so a new view
   * has to go in the same position in both places.
   */
  private DocumentWithdrawHintDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View divider, @NonNull View dividerVertical, @NonNull ScrollView svContent,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.divider = divider;
    this.verticalDivider = dividerVertical;
    this.contentScroll = svContent;
    this.cancelText = tvCancel;
    this.contentText = tvContent;
    this.labelText = tvLabel;
    this.okText = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentWithdrawHintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentWithdrawHintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true adds the view by hand and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.document_withdraw_hint_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentWithdrawHintDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run divider, dividerVertical, svContent, tvCancel, tvContent, tvLabel, tvOk. A null
    // result breaks out here with id still on that view, and the later lookups are skipped.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerVertical;
      View dividerVertical = rootView.findViewById(id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; a root of any other type throws
      // ClassCastException.
      return new DocumentWithdrawHintDialogLayoutBinding((FrameLayout) rootView, divider,
          dividerVertical, svContent, tvCancel, tvContent, tvLabel, tvOk);
    }
    // Resolves the failed numeric id to its resource name so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
