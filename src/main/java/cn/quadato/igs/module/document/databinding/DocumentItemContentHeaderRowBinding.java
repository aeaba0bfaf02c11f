/*
 * Binds the content header row under a ConstraintLayout root, exposing sixteen child fields. These
 * are image views, text views, two FrameLayouts, a ShadowLayout and a RoundCornerProgressBar from
 * the app's widget package. bind looks up fifteen of them by id in a fixed order and aborts with a
 * NullPointerException naming the first absent one. The sixteenth, headerLayout, is never looked
 * up: it is the root itself.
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

public final class DocumentItemContentHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the view with id fakeBg.
   */
  @NonNull
  public final View background;

  /**
   * Same object as root, since bind assigns the root view here; padding or visibility changed
   * through headerLayout applies to the whole row, and getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView checkStatus;

  @NonNull
  public final AppCompatImageView fileIcon;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView topBackground;

  @NonNull
  public final FrameLayout fileLayout;

  @NonNull
  public final ShadowLayout fileContentLayout;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final AppCompatTextView docFileTitle;

  @NonNull
  public final AppCompatTextView docFileTitleSuffix;

  @NonNull
  public final TextView docTitle;

  @NonNull
  public final AppCompatTextView fileName;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Parameters keep the id names while fields are renamed; for example fakeBg becomes background,
   * ivIconFile becomes fileIcon, ivTopBg becomes topBackground and tvGet becomes actionText.
   * progressBar, progressLayout and headerLayout keep their names.
   */
  private DocumentItemContentHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fakeBg, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatImageView ivCheckStatus, @NonNull AppCompatImageView ivIconFile,
      @NonNull AppCompatImageView ivIconStart, @NonNull AppCompatImageView ivTopBg,
      @NonNull FrameLayout layoutFile, @NonNull ShadowLayout layoutFileContent,
      @NonNull RoundCornerProgressBar progressBar, @NonNull FrameLayout progressLayout,
      @NonNull AppCompatTextView tvDocFileTitle, @NonNull AppCompatTextView tvDocFileTitleSuffix,
      @NonNull TextView tvDocTitle, @NonNull AppCompatTextView tvFileName,
      @NonNull AppCompatTextView tvFileSize, @NonNull AppCompatTextView tvGet) {
    this.root = rootView;
    this.background = fakeBg;
    this.headerLayout = headerLayout;
    this.checkStatus = ivCheckStatus;
    this.fileIcon = ivIconFile;
    this.startIcon = ivIconStart;
    this.topBackground = ivTopBg;
    this.fileLayout = layoutFile;
    this.fileContentLayout = layoutFileContent;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.docFileTitle = tvDocFileTitle;
    this.docFileTitleSuffix = tvDocFileTitleSuffix;
    this.docTitle = tvDocTitle;
    this.fileName = tvFileName;
    this.fileSize = tvFileSize;
    this.actionText = tvGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentItemContentHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root element's layout_ attributes unapplied at inflation, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemContentHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root that bind casts twice. When
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.document_item_content_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemContentHeaderRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // fakeBg is checked before the root cast below, so an absent fakeBg is reported as a missing
      // view even when the root is not a ConstraintLayout.
      id = R.id.fakeBg;
      View fakeBg = rootView.findViewById(id);
      if (fakeBg == null) {
        break missingId;
      }

      // Runs before the remaining fourteen lookups. Once fakeBg is found, a root of another class
      // throws ClassCastException here instead of any missing-view error.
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

      id = R.id.ivIconStart;
      AppCompatImageView ivIconStart = rootView.findViewById(id);
      if (ivIconStart == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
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

      // The id is snake case (progress_bar) while the neighbouring ids and the field are camel
      // case; a rename in the layout must keep this exact id.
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

      // Reached after fifteen successful lookups; the root reaches the constructor twice, once as
      // rootView and once as headerLayout.
      return new DocumentItemContentHeaderRowBinding((ConstraintLayout) rootView, fakeBg,
          headerLayout, ivCheckStatus, ivIconFile, ivIconStart, ivTopBg, layoutFile,
          layoutFileContent, progressBar, progressLayout, tvDocFileTitle, tvDocFileTitleSuffix,
          tvDocTitle, tvFileName, tvFileSize, tvGet);
    }
    // Runs only after a break. For example, if every view before tvFileSize is found but
    // tvFileSize is absent, id is R.id.tvFileSize and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
