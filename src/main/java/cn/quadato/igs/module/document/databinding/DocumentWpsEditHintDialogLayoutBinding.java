/*
 * Binds the edit hint dialog layout. bind looks up a CardView and three text views, for title,
 * content and OK, by ID under a ConstraintLayout root, and inflate is the shortcut that builds
 * that tree first. Each binding it returns holds all four views; otherwise a NullPointerException
 * names the first ID not found.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

@SuppressWarnings("all")
public final class DocumentWpsEditHintDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under id contract_cdview_user_detail.
   */
  @NonNull
  public final CardView userDetailCard;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView okText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Argument order matches the lookup order in bind: card, content, OK, title.
   */
  private DocumentWpsEditHintDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contractCdviewUserDetail, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.userDetailCard = contractCdviewUserDetail;
    this.contentText = tvContent;
    this.okText = tvOk;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentWpsEditHintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentWpsEditHintDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; the manual add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.document_wps_edit_hint_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentWpsEditHintDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Four lookups in order. The first that returns null breaks out with id still on it, so only
    // that ID reaches the message.
    missingId: {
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

      id = R.id.tvOk;
      AppCompatTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or bind throws ClassCastException.
      return new DocumentWpsEditHintDialogLayoutBinding((ConstraintLayout) rootView,
          contractCdviewUserDetail, tvContent, tvOk, tvTitle);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
