/*
 * Gives callers typed access to the views of common_ui_dialog_layout: a card, two image views and
 * two text views. Both inflate overloads build the tree and pass it to bind. bind finds each child
 * by id under the root and only then calls the private constructor, so an instance exists only
 * when all five children were found. If a child is absent, bind throws a NullPointerException
 * naming that child's resource. A root that is not a RelativeLayout fails the cast in bind.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class CommonUiDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView cardviewDialog;

  @NonNull
  public final AppCompatImageView ivDialogBtnCancel;

  @NonNull
  public final AppCompatImageView ivDialogBtnOk;

  @NonNull
  public final AppCompatTextView tvDialogContent;

  @NonNull
  public final AppCompatTextView tvDialogTime;

  private CommonUiDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView uiCardviewDialog, @NonNull AppCompatImageView uiIvDialogBtnCancel,
      @NonNull AppCompatImageView uiIvDialogBtnOk, @NonNull AppCompatTextView uiTvDialogContent,
      @NonNull AppCompatTextView uiTvDialogTime) {
    this.root = rootView;
    this.cardviewDialog = uiCardviewDialog;
    this.ivDialogBtnCancel = uiIvDialogBtnCancel;
    this.ivDialogBtnOk = uiIvDialogBtnOk;
    this.tvDialogContent = uiTvDialogContent;
    this.tvDialogTime = uiTvDialogTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonUiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root itself. Passing parent still lets it build
    // layout params for the root, and addView below does the attaching. Passing true with a null
    // parent fails at that addView call.
    View root = inflater.inflate(R.layout.common_ui_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUiDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent child.
    // For example, if ui_iv_dialog_btn_ok is absent, the card and cancel lookups pass, id holds
    // ui_iv_dialog_btn_ok and the message names it.
    missingId: {
      id = R.id.ui_cardview_dialog;
      CardView uiCardviewDialog = rootView.findViewById(id);
      if (uiCardviewDialog == null) {
        break missingId;
      }

      id = R.id.ui_iv_dialog_btn_cancel;
      AppCompatImageView uiIvDialogBtnCancel = rootView.findViewById(id);
      if (uiIvDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.ui_iv_dialog_btn_ok;
      AppCompatImageView uiIvDialogBtnOk = rootView.findViewById(id);
      if (uiIvDialogBtnOk == null) {
        break missingId;
      }

      id = R.id.ui_tv_dialog_content;
      AppCompatTextView uiTvDialogContent = rootView.findViewById(id);
      if (uiTvDialogContent == null) {
        break missingId;
      }

      id = R.id.ui_tv_dialog_time;
      AppCompatTextView uiTvDialogTime = rootView.findViewById(id);
      if (uiTvDialogTime == null) {
        break missingId;
      }

      return new CommonUiDialogLayoutBinding((RelativeLayout) rootView, uiCardviewDialog,
          uiIvDialogBtnCancel, uiIvDialogBtnOk, uiTvDialogContent, uiTvDialogTime);
    }
    // getResourceName gives the id in package:type/name form, so the message identifies the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
