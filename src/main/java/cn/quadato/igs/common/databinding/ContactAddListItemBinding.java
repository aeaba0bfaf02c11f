/*
 * Gives typed access to one contact_add_list_item row: a ConstraintLayout root holding an avatar
 * image, four text views and a bottom divider view. An instance comes from either inflate
 * overload, which both pass the new hierarchy to bind, or from calling bind on an existing row
 * view. bind looks up the six ids in order. It returns a binding only when all are found, and
 * otherwise throws on the first id it cannot find.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class ContactAddListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAction;

  /**
   * bind casts the found view to AsyncImageView, so the layout must declare that class or a
   * subclass here.
   */
  @NonNull
  public final AsyncImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvDept;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Held as a plain View because bind applies no cast to it, so any view type at this id is
   * accepted.
   */
  @NonNull
  public final View vBottomLine;

  private ContactAddListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAction, @NonNull AsyncImageView ivAvatar,
      @NonNull AppCompatTextView tvDept, @NonNull AppCompatTextView tvInfo,
      @NonNull AppCompatTextView tvName, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivAvatar = ivAvatar;
    this.tvDept = tvDept;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAddListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAddListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the row root itself, then attaches manually when
    // asked. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.contact_add_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAddListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break reports the right view. For example, if btnAction
    // and ivAvatar resolve but tvDept is absent, the message names tvDept.
    int id;
    missingId: {
      id = R.id.btnAction;
      AppCompatTextView btnAction = (AppCompatTextView) rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AsyncImageView ivAvatar = (AsyncImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDept;
      AppCompatTextView tvDept = (AppCompatTextView) rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      // With no cast, this lookup can fail only by returning null.
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a row view of any other class throws
      // ClassCastException here.
      return new ContactAddListItemBinding((ConstraintLayout) rootView, btnAction, ivAvatar, tvDept,
          tvInfo, tvName, vBottomLine);
    }
    // Expands the id held at the break into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
