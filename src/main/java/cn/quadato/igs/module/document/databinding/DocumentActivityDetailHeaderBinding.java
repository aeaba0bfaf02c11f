/*
 * Binds the detail_header layout to typed fields: a plain background View, two image views, two
 * ShadowLayout containers, two FrameLayouts, a RoundCornerProgressBar and eight text views.
 * inflate builds the layout and passes its root to bind. bind finds sixteen children by ID in a
 * fixed order and throws on the first one missing. The root itself is also used as headerLayout,
 * so rootView and headerLayout are the same ConstraintLayout. A binding is built only when every
 * lookup succeeds, so none of its fields is null.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.RoundCornerProgressBar;

import com.lihang.ShadowLayout;

public final class DocumentActivityDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with the ID fakeBg passes the lookup.
   */
  @NonNull
  public final View fakeBg;

  /**
   * Not a looked-up child: it is the root itself, so it is the same object as rootView and
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView ivCheckStatus;

  @NonNull
  public final AppCompatImageView ivIconFile;

  @NonNull
  public final ShadowLayout layoutCPX;

  @NonNull
  public final FrameLayout layoutFile;

  @NonNull
  public final ShadowLayout layoutFileContent;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final AppCompatTextView tvCPXKey;

  @NonNull
  public final AppCompatTextView tvDocFileTitle;

  @NonNull
  public final AppCompatTextView tvDocFileTitleSuffix;

  /**
   * Declared as a plain TextView, unlike the other text fields, which are AppCompatTextView.
   * AppCompat-only methods therefore need a cast when used through this field.
   */
  @NonNull
  public final TextView tvDocTitle;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatTextView tvGet;

  @NonNull
  public final AppCompatTextView tvValue;

  private DocumentActivityDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fakeBg, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatImageView ivCheckStatus, @NonNull AppCompatImageView ivIconFile,
      @NonNull ShadowLayout layoutCPX, @NonNull FrameLayout layoutFile,
      @NonNull ShadowLayout layoutFileContent, @NonNull RoundCornerProgressBar progressBar,
      @NonNull FrameLayout progressLayout, @NonNull AppCompatTextView tvCPXKey,
      @NonNull AppCompatTextView tvDocFileTitle, @NonNull AppCompatTextView tvDocFileTitleSuffix,
      @NonNull TextView tvDocTitle, @NonNull AppCompatTextView tvFileName,
      @NonNull AppCompatTextView tvFileSize, @NonNull AppCompatTextView tvGet,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.fakeBg = fakeBg;
    this.headerLayout = headerLayout;
    this.ivCheckStatus = ivCheckStatus;
    this.ivIconFile = ivIconFile;
    this.layoutCPX = layoutCPX;
    this.layoutFile = layoutFile;
    this.layoutFileContent = layoutFileContent;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.tvCPXKey = tvCPXKey;
    this.tvDocFileTitle = tvDocFileTitle;
    this.tvDocFileTitleSuffix = tvDocFileTitleSuffix;
    this.tvDocTitle = tvDocTitle;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvGet = tvGet;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentActivityDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the header detached; the caller must place getRoot into its hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the root, not the parent, is passed to bind. The
    // addView call below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.document_activity_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityDetailHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // After a break, id keeps the last ID tried. For example, if fakeBg and ivCheckStatus exist
    // but ivIconFile is absent, the first two checks pass and the message names ivIconFile.
    missingId: {
      id = R.id.fakeBg;
      View fakeBg = rootView.findViewById(id);
      if (fakeBg == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is used directly as headerLayout. This cast
      // throws ClassCastException if the root is not a ConstraintLayout, and it does so before the
      // remaining children are checked.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.ivCheckStatus;
      AppCompatImageView ivCheckStatus = rootView.findViewById(id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.ivIconFile;
      AppCompatImageView ivIconFile = rootView.findViewById(id);
      if (ivIconFile == null) {
        break missingId;
      }

      id = R.id.layoutCPX;
      ShadowLayout layoutCPX = rootView.findViewById(id);
      if (layoutCPX == null) {
        break missingId;
      }

      id = R.id.layoutFile;
      FrameLayout layoutFile = rootView.findViewById(id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.layoutFileContent;
      ShadowLayout layoutFileContent = rootView.findViewById(id);
      if (layoutFileContent == null) {
        break missingId;
      }

      // The field progressBar maps to the resource ID progress_bar. It is the only lookup here
      // whose ID differs from its field name, so renames must keep the two in step.
      id = R.id.progress_bar;
      RoundCornerProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tvCPXKey;
      AppCompatTextView tvCPXKey = rootView.findViewById(id);
      if (tvCPXKey == null) {
        break missingId;
      }

      id = R.id.tvDocFileTitle;
      AppCompatTextView tvDocFileTitle = rootView.findViewById(id);
      if (tvDocFileTitle == null) {
        break missingId;
      }

      id = R.id.tvDocFileTitleSuffix;
      AppCompatTextView tvDocFileTitleSuffix = rootView.findViewById(id);
      if (tvDocFileTitleSuffix == null) {
        break missingId;
      }

      id = R.id.tvDocTitle;
      TextView tvDocTitle = rootView.findViewById(id);
      if (tvDocTitle == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      AppCompatTextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      AppCompatTextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvGet;
      AppCompatTextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView and headerLayout are passed as the same object, so changes made through either
      // one affect the other.
      return new DocumentActivityDetailHeaderBinding((ConstraintLayout) rootView, fakeBg,
          headerLayout, ivCheckStatus, ivIconFile, layoutCPX, layoutFile, layoutFileContent,
          progressBar, progressLayout, tvCPXKey, tvDocFileTitle, tvDocFileTitleSuffix, tvDocTitle,
          tvFileName, tvFileSize, tvGet, tvValue);
    }
    // The exception carries the full resource name, so the missing child can be traced in the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
