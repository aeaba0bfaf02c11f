/*
 * Wraps one user list row: an asynchronously loading avatar and two text views, a title and a
 * subtitle, under a LinearLayoutCompat root. The two inflate methods create the row and pass it to
 * bind, while bind on its own suits a row view that is already inflated. Each of the three lookups
 * must succeed before the constructor runs, so every public field is non-null once an instance
 * exists. Fields are final and assigned only in the private constructor, so bind is the only way
 * to obtain an instance.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class ContractRecycleItemUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AsyncImageView contractIvUserBinderItemAvatar;

  @NonNull
  public final AppCompatTextView contractTvUserBinderItemSubTitle;

  @NonNull
  public final AppCompatTextView contractTvUserBinderItemTitle;

  private ContractRecycleItemUserLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AsyncImageView contractIvUserBinderItemAvatar,
      @NonNull AppCompatTextView contractTvUserBinderItemSubTitle,
      @NonNull AppCompatTextView contractTvUserBinderItemTitle) {
    this.rootView = rootView;
    this.contractIvUserBinderItemAvatar = contractIvUserBinderItemAvatar;
    this.contractTvUserBinderItemSubTitle = contractTvUserBinderItemSubTitle;
    this.contractTvUserBinderItemTitle = contractTvUserBinderItemTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractRecycleItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractRecycleItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so the parent only shapes its layout params. Adding it to the
    // parent, when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.contract_recycle_item_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractRecycleItemUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path while id
    // keeps the value that failed.
    missingId: {
      id = R.id.contract_iv_user_binder_item_avatar;
      // findViewById checks rootView and its descendants. If a view with this id exists but has
      // another class, the cast throws ClassCastException instead of taking the missing-view path.
      AsyncImageView contractIvUserBinderItemAvatar = (AsyncImageView) rootView.findViewById(id);
      if (contractIvUserBinderItemAvatar == null) {
        break missingId;
      }

      id = R.id.contract_tv_user_binder_item_sub_title;
      AppCompatTextView contractTvUserBinderItemSubTitle = (AppCompatTextView) rootView.findViewById(id);
      if (contractTvUserBinderItemSubTitle == null) {
        break missingId;
      }

      id = R.id.contract_tv_user_binder_item_title;
      AppCompatTextView contractTvUserBinderItemTitle = (AppCompatTextView) rootView.findViewById(id);
      if (contractTvUserBinderItemTitle == null) {
        break missingId;
      }

      // This runs only after all three children were found; the root is cast to LinearLayoutCompat
      // and would throw if it has another class.
      return new ContractRecycleItemUserLayoutBinding((LinearLayoutCompat) rootView,
          contractIvUserBinderItemAvatar, contractTvUserBinderItemSubTitle,
          contractTvUserBinderItemTitle);
    }
    // A missing id is reported by name, for example package:id/entry, rather than as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
