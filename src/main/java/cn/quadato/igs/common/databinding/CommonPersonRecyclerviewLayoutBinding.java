/*
 * Gives typed access to R.layout.common_person_recyclerview_layout, a LinearLayoutCompat root
 * holding a SwipeRefreshLayout and a RecyclerView. bind uses the same two view IDs and the same
 * lookup order as CommonDeptartmentRecyclerviewLayoutBinding, so only the inflated layout differs.
 * A successful bind yields both children; otherwise it throws naming the missing ID.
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

public final class CommonPersonRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * Resolved from R.id.contact_swip_refresh_layout, not from an ID matching the field name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private CommonPersonRecyclerviewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static CommonPersonRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root element are not applied, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPersonRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_person_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPersonRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // contact_swip_refresh_layout is checked before recyclerView. If only the RecyclerView is
    // missing, id is R.id.recyclerView when control reaches the throw.
    missingId: {
      id = R.id.contact_swip_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root element of common_person_recyclerview_layout to be a
      // LinearLayoutCompat.
      return new CommonPersonRecyclerviewLayoutBinding((LinearLayoutCompat) rootView,
          swipeRefreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
