/*
 * Wraps a layout whose LinearLayout root contains an included pull-to-refresh recycler block. That
 * block is exposed as its own nested binding, not as a raw view. Both inflate methods end in bind,
 * which first finds the included view by id and then hands it to
 * CommonPullRefreshRecyclerviewLayoutBinding.bind. Any exception thrown by that nested bind
 * propagates unchanged out of this one.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.databinding.CommonPullRefreshRecyclerviewLayoutBinding;

public final class FragmentCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonPullRefreshRecyclerviewLayoutBinding refreshRecycleView;

  private FragmentCollectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonPullRefreshRecyclerviewLayoutBinding refreshRecycleView) {
    this.rootView = rootView;
    this.refreshRecycleView = refreshRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. With attachToParent true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_recycle_view;
      // Looked up as a plain View with no cast, because its type is checked by the nested binding
      // rather than here.
      View refreshRecycleView = rootView.findViewById(id);
      if (refreshRecycleView == null) {
        break missingId;
      }
      // Runs only after the included root was found. Its own child lookups are done by the nested
      // bind, and their failures surface from that call rather than through the missing-id path
      // below.
      CommonPullRefreshRecyclerviewLayoutBinding binding__refreshRecycleView = CommonPullRefreshRecyclerviewLayoutBinding.bind(refreshRecycleView);

      // The outer root is cast to LinearLayout and throws ClassCastException for any other class.
      return new FragmentCollectionLayoutBinding((LinearLayout) rootView, binding__refreshRecycleView);
    }
    // Reached only when refresh_recycle_view itself is absent, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
