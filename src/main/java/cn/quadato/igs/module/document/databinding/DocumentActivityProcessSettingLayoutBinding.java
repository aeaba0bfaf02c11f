/*
 * Binds a settings screen whose RelativeLayout root holds a bottom card, a frame container, a top
 * alert layout, a title bar, a confirm text and a delete text. Both inflate overloads hand the
 * inflated root to bind, which resolves the six children in order and throws on the first absent,
 * so every field is set on a returned instance.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

/**
 * The layout ids here are snake_case while the fields are camelCase, for example cardview_bottom
 * feeds cardviewBottom; bind is where each id is paired with its field.
 */
public final class DocumentActivityProcessSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewBottom;

  @NonNull
  public final FrameLayout frameFragment;

  @NonNull
  public final RelativeLayout relTopAlertLayout;

  @NonNull
  public final TitleBar titleBarTitle;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final DrawableCenterTextView tvProcessDelete;

  private DocumentActivityProcessSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewBottom, @NonNull FrameLayout frameFragment,
      @NonNull RelativeLayout relTopAlertLayout, @NonNull TitleBar titleBarTitle,
      @NonNull AppCompatTextView tvConfirm, @NonNull DrawableCenterTextView tvProcessDelete) {
    this.rootView = rootView;
    this.cardviewBottom = cardviewBottom;
    this.frameFragment = frameFragment;
    this.relTopAlertLayout = relTopAlertLayout;
    this.titleBarTitle = titleBarTitle;
    this.tvConfirm = tvConfirm;
    this.tvProcessDelete = tvProcessDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentActivityProcessSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityProcessSettingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the layout root, not the parent, comes back; the parent still
    // shapes layout params.
    View root = inflater.inflate(R.layout.document_activity_process_setting_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityProcessSettingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every step writes id before findViewById, so a break leaves id on the view that was not
    // found and no later view is searched.
    missingId: {
      id = R.id.cardview_bottom;
      CardView cardviewBottom = rootView.findViewById(id);
      if (cardviewBottom == null) {
        break missingId;
      }

      id = R.id.frame_fragment;
      FrameLayout frameFragment = rootView.findViewById(id);
      if (frameFragment == null) {
        break missingId;
      }

      // The lookup may match any descendant with this id, not only a direct child of the root.
      id = R.id.rel_top_alert_layout;
      RelativeLayout relTopAlertLayout = rootView.findViewById(id);
      if (relTopAlertLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TitleBar titleBarTitle = rootView.findViewById(id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_process_delete;
      DrawableCenterTextView tvProcessDelete = rootView.findViewById(id);
      if (tvProcessDelete == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or the cast throws ClassCastException.
      return new DocumentActivityProcessSettingLayoutBinding((RelativeLayout) rootView,
          cardviewBottom, frameFragment, relTopAlertLayout, titleBarTitle, tvConfirm,
          tvProcessDelete);
    }
    // If only the confirm text is absent, id holds the tv_confirm id and the exception names that
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
