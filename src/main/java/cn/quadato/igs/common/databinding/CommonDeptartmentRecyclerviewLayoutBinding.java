/*
 * Gives typed access to a layout whose LinearLayoutCompat root holds a SwipeRefreshLayout and a
 * RecyclerView. inflate loads R.layout.common_deptartment_recyclerview_layout and delegates to
 * bind. bind resolves both children by ID and either returns a fully populated binding or throws.
 * The binding reads the views only at construction and holds no other state.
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

public final class CommonDeptartmentRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * Resolved from R.id.contact_swip_refresh_layout, so the field name differs from the layout ID
   * it comes from.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private CommonDeptartmentRecyclerviewLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
  public static CommonDeptartmentRecyclerviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDeptartmentRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached even when attachToParent is true. parent only supplies layout
    // params here, and addView then attaches the fully inflated root.
    View root = inflater.inflate(R.layout.common_deptartment_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDeptartmentRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      // The swipe layout is checked before the RecyclerView, so if both are absent the error names
      // contact_swip_refresh_layout.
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

      // The layout's root element must be a LinearLayoutCompat or a subclass of it, or this cast
      // fails.
      return new CommonDeptartmentRecyclerviewLayoutBinding((LinearLayoutCompat) rootView,
          swipeRefreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
