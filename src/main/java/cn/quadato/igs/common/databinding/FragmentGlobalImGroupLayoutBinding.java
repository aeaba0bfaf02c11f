/*
 * Binds the fragment_global_im_group_layout tree: a RelativeLayout root holding a RecyclerView and
 * a SmartRefreshLayout. inflate creates the tree and passes it to bind. bind requires both
 * children and otherwise throws a NullPointerException naming the first id it could not find.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGlobalImGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleSearchWork;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentGlobalImGroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleSearchWork,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recycleSearchWork = recycleSearchWork;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalImGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalImGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does so only when asked, and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_global_im_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalImGroupLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order is recycle_search_work, then smartRefreshLayout. The first null ends the
    // block, so at most one missing id is ever reported.
    missingId: {
      id = R.id.recycle_search_work;
      RecyclerView recycleSearchWork = rootView.findViewById(id);
      if (recycleSearchWork == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentGlobalImGroupLayoutBinding((RelativeLayout) rootView, recycleSearchWork,
          smartRefreshLayout);
    }
    // Maps the leftover id to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
