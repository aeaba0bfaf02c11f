/*
 * Binds a horizontal user strip: five AsyncImageView avatars, an AppCompatTextView and a
 * DrawableCenterTextView under a RelativeLayout root. inflate builds the tree from its layout and
 * passes it to bind. bind resolves the seven children by id in a fixed order and returns a holder
 * only when all are present; otherwise it throws naming the first missing id. The avatars are five
 * separate fields, not a collection.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.widget.AsyncImageView;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

public final class ContactUserListHorizontalViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of five avatar fields, avatarIv1 to avatarIv5, each bound in bind to its own id,
   * avatar_iv_1 to avatar_iv_5.
   */
  @NonNull
  public final AsyncImageView avatarIv1;

  @NonNull
  public final AsyncImageView avatarIv2;

  @NonNull
  public final AsyncImageView avatarIv3;

  @NonNull
  public final AsyncImageView avatarIv4;

  @NonNull
  public final AsyncImageView avatarIv5;

  @NonNull
  public final AppCompatTextView contactTvUserNumber;

  @NonNull
  public final DrawableCenterTextView tvSelectMore;

  /**
   * Private; bind is the only caller, and it passes the views in the same order as the parameters.
   */
  private ContactUserListHorizontalViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AsyncImageView avatarIv1, @NonNull AsyncImageView avatarIv2,
      @NonNull AsyncImageView avatarIv3, @NonNull AsyncImageView avatarIv4,
      @NonNull AsyncImageView avatarIv5, @NonNull AppCompatTextView contactTvUserNumber,
      @NonNull DrawableCenterTextView tvSelectMore) {
    this.rootView = rootView;
    this.avatarIv1 = avatarIv1;
    this.avatarIv2 = avatarIv2;
    this.avatarIv3 = avatarIv3;
    this.avatarIv4 = avatarIv4;
    this.avatarIv5 = avatarIv5;
    this.contactTvUserNumber = contactTvUserNumber;
    this.tvSelectMore = tvSelectMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUserListHorizontalViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUserListHorizontalViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so root is the layout's top view. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.contact_user_list_horizontal_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUserListHorizontalViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The five avatar lookups run first, so a missing avatar is reported before the two text
      // views are checked.
      id = R.id.avatar_iv_1;
      AsyncImageView avatarIv1 = rootView.findViewById(id);
      if (avatarIv1 == null) {
        break missingId;
      }

      id = R.id.avatar_iv_2;
      AsyncImageView avatarIv2 = rootView.findViewById(id);
      if (avatarIv2 == null) {
        break missingId;
      }

      id = R.id.avatar_iv_3;
      AsyncImageView avatarIv3 = rootView.findViewById(id);
      if (avatarIv3 == null) {
        break missingId;
      }

      id = R.id.avatar_iv_4;
      AsyncImageView avatarIv4 = rootView.findViewById(id);
      if (avatarIv4 == null) {
        break missingId;
      }

      id = R.id.avatar_iv_5;
      AsyncImageView avatarIv5 = rootView.findViewById(id);
      if (avatarIv5 == null) {
        break missingId;
      }

      id = R.id.contact_tv_user_number;
      AppCompatTextView contactTvUserNumber = rootView.findViewById(id);
      if (contactTvUserNumber == null) {
        break missingId;
      }

      id = R.id.tv_select_more;
      DrawableCenterTextView tvSelectMore = rootView.findViewById(id);
      if (tvSelectMore == null) {
        break missingId;
      }

      return new ContactUserListHorizontalViewLayoutBinding((RelativeLayout) rootView, avatarIv1,
          avatarIv2, avatarIv3, avatarIv4, avatarIv5, contactTvUserNumber, tvSelectMore);
    }
    // For example, if avatar_iv_3 is absent, the first two avatar lookups pass and the break
    // leaves id at R.id.avatar_iv_3, so the message names that resource. Avatars 4 and 5 and both
    // text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
