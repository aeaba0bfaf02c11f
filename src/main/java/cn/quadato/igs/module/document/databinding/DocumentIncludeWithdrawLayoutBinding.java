/*
 * Binds the document_include_withdraw_layout, exposing btnContent, btnJump and tvErr as
 * contentText, jumpButton and errorText. inflate hands the layout root to bind, which checks the
 * three IDs in that order. It throws a NullPointerException naming the first one it cannot find.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

public final class DocumentIncludeWithdrawLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView even though its ID is btnContent, so only TextView methods are available
   * through this field.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final DrawableCenterTextView jumpButton;

  @NonNull
  public final TextView errorText;

  private DocumentIncludeWithdrawLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContent, @NonNull DrawableCenterTextView btnJump,
      @NonNull TextView tvErr) {
    this.rootView = rootView;
    this.contentText = btnContent;
    this.jumpButton = btnJump;
    this.errorText = tvErr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentIncludeWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentIncludeWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps root pointing at this layout's root while
    // letting its layout_ attributes be resolved against parent.
    View root = inflater.inflate(R.layout.document_include_withdraw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentIncludeWithdrawLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContent;
      TextView btnContent = rootView.findViewById(id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.btnJump;
      DrawableCenterTextView btnJump = rootView.findViewById(id);
      if (btnJump == null) {
        break missingId;
      }

      // Checked last, so when several views are absent the message names btnContent first, then
      // btnJump, then tvErr.
      id = R.id.tvErr;
      TextView tvErr = rootView.findViewById(id);
      if (tvErr == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new DocumentIncludeWithdrawLayoutBinding((ConstraintLayout) rootView, btnContent,
          btnJump, tvErr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
