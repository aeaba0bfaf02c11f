/*
 * Binds the search result row, rooted at a RelativeLayout, to its avatar image, description and
 * name views. The inflate overloads create the view tree, and bind checks the three children in
 * the order avatar, description, name. Only when all three are found does it build an immutable
 * binding through the private constructor. bind also works on a tree inflated elsewhere, and
 * getRoot hands back the top view for use as a list item or container child.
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

public final class CommonSearchResultItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AsyncImageView searchResultAivAvatar;

  @NonNull
  public final AppCompatTextView searchResultTvDescribe;

  @NonNull
  public final AppCompatTextView searchResultTvName;

  /**
   * Private: bind is the only caller, so every field is known non-null.
   */
  private CommonSearchResultItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AsyncImageView searchResultAivAvatar,
      @NonNull AppCompatTextView searchResultTvDescribe,
      @NonNull AppCompatTextView searchResultTvName) {
    this.root = rootView;
    this.searchResultAivAvatar = searchResultAivAvatar;
    this.searchResultTvDescribe = searchResultTvDescribe;
    this.searchResultTvName = searchResultTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false during inflation keeps the parent for layout params only; the manual
    // addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_search_result_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchResultItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Because id is set before each lookup, a tree that has the avatar but lacks the description
    // view reaches the throw with id equal to R.id.search_result_tv_describe, and the name view is
    // never searched.
    missingId: {
      id = R.id.search_result_aiv_avatar;
      AsyncImageView searchResultAivAvatar = rootView.findViewById(id);
      if (searchResultAivAvatar == null) {
        break missingId;
      }

      id = R.id.search_result_tv_describe;
      AppCompatTextView searchResultTvDescribe = rootView.findViewById(id);
      if (searchResultTvDescribe == null) {
        break missingId;
      }

      id = R.id.search_result_tv_name;
      AppCompatTextView searchResultTvName = rootView.findViewById(id);
      if (searchResultTvName == null) {
        break missingId;
      }

      return new CommonSearchResultItemLayoutBinding((RelativeLayout) rootView, searchResultAivAvatar,
          searchResultTvDescribe, searchResultTvName);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
