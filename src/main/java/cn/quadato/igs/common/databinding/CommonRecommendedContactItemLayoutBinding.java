/*
 * Wraps the inflated recommended-contact item layout, whose root is a RelativeLayout, and holds
 * direct references to its seven child views so callers need no lookups of their own. Either
 * inflate overload builds the view tree and hands it to bind, which finds each child by id and
 * then builds the binding through the private constructor. bind can also be called on a view tree
 * that already exists. A binding is immutable once built, and getRoot returns the top view to hand
 * to a container or adapter.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class CommonRecommendedContactItemLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final AsyncImageView recommendAivAvatar;

  @NonNull
  public final AppCompatTextView recommendTvName;

  @NonNull
  public final AppCompatTextView recommendTvPostName;

  @NonNull
  public final View recommendViewBottomLine;

  @NonNull
  public final AppCompatTextView tvRecommendType;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found.
   */
  private CommonRecommendedContactItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutName, @NonNull LinearLayoutCompat llLayout,
      @NonNull AsyncImageView recommendAivAvatar, @NonNull AppCompatTextView recommendTvName,
      @NonNull AppCompatTextView recommendTvPostName, @NonNull View recommendViewBottomLine,
      @NonNull AppCompatTextView tvRecommendType) {
    this.root = rootView;
    this.layoutName = layoutName;
    this.llLayout = llLayout;
    this.recommendAivAvatar = recommendAivAvatar;
    this.recommendTvName = recommendTvName;
    this.recommendTvPostName = recommendTvPostName;
    this.recommendViewBottomLine = recommendViewBottomLine;
    this.tvRecommendType = tvRecommendType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonRecommendedContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, and the add is done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.common_recommended_contact_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecommendedContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecommendedContactItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each step stores the id before its lookup, so on a break id still names the view that was
    // not found. For example, if layoutName is found but ll_layout is not, id holds R.id.ll_layout
    // when control reaches the throw, and the later views are never searched.
    missingId: {
      id = R.id.layoutName;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayoutCompat llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.recommend_aiv_avatar;
      AsyncImageView recommendAivAvatar = rootView.findViewById(id);
      if (recommendAivAvatar == null) {
        break missingId;
      }

      id = R.id.recommend_tv_name;
      AppCompatTextView recommendTvName = rootView.findViewById(id);
      if (recommendTvName == null) {
        break missingId;
      }

      id = R.id.recommend_tv_post_name;
      AppCompatTextView recommendTvPostName = rootView.findViewById(id);
      if (recommendTvPostName == null) {
        break missingId;
      }

      id = R.id.recommend_view_bottom_line;
      View recommendViewBottomLine = rootView.findViewById(id);
      if (recommendViewBottomLine == null) {
        break missingId;
      }

      id = R.id.tvRecommendType;
      AppCompatTextView tvRecommendType = rootView.findViewById(id);
      if (tvRecommendType == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException here rather than a missing-view error.
      return new CommonRecommendedContactItemLayoutBinding((RelativeLayout) rootView, layoutName,
          llLayout, recommendAivAvatar, recommendTvName, recommendTvPostName,
          recommendViewBottomLine, tvRecommendType);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
