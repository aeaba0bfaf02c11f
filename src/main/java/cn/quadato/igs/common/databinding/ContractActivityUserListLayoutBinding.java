/*
 * Wraps the inflated user-list screen layout and gives typed, non-null handles to its title bar,
 * recycler list and swipe-refresh container. Both inflate methods funnel into bind, and bind can
 * also be called directly on a view that is already inflated. bind does every lookup once and
 * builds the instance only when all three ids resolve. If any id is missing it throws instead of
 * returning a partial object.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class ContractActivityUserListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar contractTitleBarUserList;

  @NonNull
  public final RecyclerView recyclerListView;

  @NonNull
  public final SwipeRefreshLayout userSwipeRefreshList;

  private ContractActivityUserListLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar contractTitleBarUserList, @NonNull RecyclerView recyclerListView,
      @NonNull SwipeRefreshLayout userSwipeRefreshList) {
    this.rootView = rootView;
    this.contractTitleBarUserList = contractTitleBarUserList;
    this.recyclerListView = recyclerListView;
    this.userSwipeRefreshList = userSwipeRefreshList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractActivityUserListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractActivityUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root.
    // Attaching is done by hand below, which keeps the value passed to bind the inflated root
    // itself and not the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.contract_activity_user_list_layout, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException; the
    // one-argument inflate avoids this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractActivityUserListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so breaking out of this labeled block leaves it
    // naming the first view that was not found; later lookups are skipped.
    missingId: {
      id = R.id.contract_title_bar_user_list;
      TitleBar contractTitleBarUserList = (TitleBar) rootView.findViewById(id);
      if (contractTitleBarUserList == null) {
        break missingId;
      }

      id = R.id.recycler_list_view;
      RecyclerView recyclerListView = (RecyclerView) rootView.findViewById(id);
      if (recyclerListView == null) {
        break missingId;
      }

      id = R.id.user_swipeRefresh_list;
      SwipeRefreshLayout userSwipeRefreshList = (SwipeRefreshLayout) rootView.findViewById(id);
      if (userSwipeRefreshList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class fails here with
      // ClassCastException even after all three children were found.
      return new ContractActivityUserListLayoutBinding((LinearLayoutCompat) rootView,
          contractTitleBarUserList, recyclerListView, userSwipeRefreshList);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
