/*
 * Binds fifteen child views of a forward dialog to typed, final public fields in one pass. inflate
 * builds the tree unattached, adds it to the parent only on request, and passes the root to bind.
 * bind resolves the ids in a fixed order and either builds the binding from all of them or throws
 * naming the first missing one. A binding shares its view objects with the live tree, so changes
 * made through a field show up in the dialog directly.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.AsyncImageView;

import com.quadato.igs.module.igsim.R;

public final class DialogForwardLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final AsyncImageView avatar;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final RelativeLayout contentTypeLayout;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ConstraintLayout fileContentLayout;

  @NonNull
  public final AsyncImageView imageContent;

  @NonNull
  public final AppCompatImageView iconFile;

  @NonNull
  public final RecyclerView multiplyModeList;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final LinearLayoutCompat singleModeLayout;

  @NonNull
  public final AppCompatTextView fileNameText;

  @NonNull
  public final AppCompatTextView fileSizeText;

  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Parameters carry the id names used in bind while the fields use other names, so the mapping is
   * purely positional. Several parameters share a type, such as the two AppCompatButton parameters
   * and the four AppCompatTextView parameters. A reordering here that is not mirrored at the call
   * in bind would still compile but would wire views to the wrong fields.
   */
  private DialogForwardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionLayout, @NonNull AsyncImageView avatar,
      @NonNull AppCompatButton cancel, @NonNull RelativeLayout contentTypeStyle,
      @NonNull AppCompatEditText edit, @NonNull ConstraintLayout fileContent,
      @NonNull AsyncImageView imgContent, @NonNull AppCompatImageView ivIconFile,
      @NonNull RecyclerView multiplyMode, @NonNull AppCompatTextView name,
      @NonNull AppCompatButton send, @NonNull LinearLayoutCompat singleMode,
      @NonNull AppCompatTextView tvFileName, @NonNull AppCompatTextView tvFileSize,
      @NonNull AppCompatTextView txtContent) {
    this.rootLayout = rootView;
    this.actionLayout = actionLayout;
    this.avatar = avatar;
    this.cancelButton = cancel;
    this.contentTypeLayout = contentTypeStyle;
    this.editText = edit;
    this.fileContentLayout = fileContent;
    this.imageContent = imgContent;
    this.iconFile = ivIconFile;
    this.multiplyModeList = multiplyMode;
    this.nameText = name;
    this.sendButton = send;
    this.singleModeLayout = singleMode;
    this.fileNameText = tvFileName;
    this.fileSizeText = tvFileSize;
    this.contentText = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // layout's root-level layout attributes are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and passed to
    // bind; attachment happens explicitly just below.
    View root = inflater.inflate(R.layout.dialog_forward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // The labeled block replaces fifteen separate throws. Any null lookup breaks out to the single
    // throw after the block, and only a complete set of views reaches the return inside it.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the message names the
      // earliest. For example, with both avatar and send missing, id still holds the avatar id at
      // the break and the message names avatar.
      id = R.id.action_layout;
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      AsyncImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_type_style;
      RelativeLayout contentTypeStyle = rootView.findViewById(id);
      if (contentTypeStyle == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.file_content;
      ConstraintLayout fileContent = rootView.findViewById(id);
      if (fileContent == null) {
        break missingId;
      }

      id = R.id.img_content;
      AsyncImageView imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.ivIconFile;
      AppCompatImageView ivIconFile = rootView.findViewById(id);
      if (ivIconFile == null) {
        break missingId;
      }

      id = R.id.multiply_mode;
      RecyclerView multiplyMode = rootView.findViewById(id);
      if (multiplyMode == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.single_mode;
      LinearLayoutCompat singleMode = rootView.findViewById(id);
      if (singleMode == null) {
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

      id = R.id.txt_content;
      AppCompatTextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order here must match the
      // constructor's parameter order exactly.
      return new DialogForwardLayoutBinding((LinearLayout) rootView, actionLayout, avatar, cancel,
          contentTypeStyle, edit, fileContent, imgContent, ivIconFile, multiplyMode, name, send,
          singleMode, tvFileName, tvFileSize, txtContent);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
