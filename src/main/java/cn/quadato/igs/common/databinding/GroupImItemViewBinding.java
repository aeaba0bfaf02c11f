/*
 * Holds typed references to a group_im_item_view tree: its RelativeLayout root, an AsyncImageView
 * and two text views. Inflation always ends in bind, which resolves all three children by id
 * before constructing. A returned binding therefore never carries a null child.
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

public final class GroupImItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AsyncImageView ivGroupHead;

  @NonNull
  public final AppCompatTextView tvGroupInfo;

  @NonNull
  public final AppCompatTextView tvGroupName;

  /**
   * Only bind calls this, after each of the three lookups has succeeded.
   */
  private GroupImItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AsyncImageView ivGroupHead, @NonNull AppCompatTextView tvGroupInfo,
      @NonNull AppCompatTextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroupHead = ivGroupHead;
    this.tvGroupInfo = tvGroupInfo;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutParams from the root's layout_ attributes are not created
   * until a caller adds the view somewhere.
   */
  @NonNull
  public static GroupImItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupImItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root itself, not the parent. The
    // parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.group_im_item_view, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupImItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivGroupHead;
      AsyncImageView ivGroupHead = rootView.findViewById(id);
      if (ivGroupHead == null) {
        break missingId;
      }

      id = R.id.tvGroupInfo;
      AppCompatTextView tvGroupInfo = rootView.findViewById(id);
      if (tvGroupInfo == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      AppCompatTextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout makes this cast throw ClassCastException.
      return new GroupImItemViewBinding((RelativeLayout) rootView, ivGroupHead, tvGroupInfo,
          tvGroupName);
    }
    // For example, if ivGroupHead is found but tvGroupInfo is not, id is R.id.tvGroupInfo,
    // tvGroupName is never searched, and only that first gap is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
