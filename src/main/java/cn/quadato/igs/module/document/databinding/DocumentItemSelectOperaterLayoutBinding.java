/*
 * Inflates the select-operater layout, a RelativeLayout holding a go icon and name, requires and
 * title text views, and keeps them as final fields. inflate hands the new tree to bind, which
 * looks up the four IDs in order and throws on the first one absent. Holders of this object can
 * therefore use every field without null checks.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;

public final class DocumentItemSelectOperaterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView goIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView requires;

  @NonNull
  public final AppCompatTextView title;

  private DocumentItemSelectOperaterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivGo, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRequires, @NonNull AppCompatTextView tvTitle) {
    this.root = rootView;
    this.goIcon = ivGo;
    this.name = tvName;
    this.requires = tvRequires;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentItemSelectOperaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies none of the root's layout_ attributes and attaches
    // nothing, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemSelectOperaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_item_select_operater_layout, parent, false);
    // Attaching uses parent directly, so it needs a non-null parent. The view is added after
    // inflating so the returned root is the row itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemSelectOperaterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_go;
      AppCompatImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_requires;
      AppCompatTextView tvRequires = rootView.findViewById(id);
      if (tvRequires == null) {
        break missingId;
      }

      // The looked-up ID is tv_title_ with the trailing underscore, which must match the layout's
      // declared ID exactly or bind stops here.
      id = R.id.tv_title_;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DocumentItemSelectOperaterLayoutBinding((RelativeLayout) rootView, ivGo, tvName,
          tvRequires, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
