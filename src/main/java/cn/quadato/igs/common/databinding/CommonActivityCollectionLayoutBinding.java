/*
 * Gives typed access to the views of the common_activity_collection_layout layout: a RecyclerView
 * and a SmartRefreshLayout under a LinearLayoutCompat root. inflate() inflates the layout
 * detached, attaches it to the parent only on request, and hands the root to bind(). bind() finds
 * rv_recyclerView and then smartRefreshLayout. If either is missing, it throws a
 * NullPointerException naming the first one not found. This class only locates the views; setting
 * up the list and the pull-to-refresh behaviour is left to the caller.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonActivityCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private CommonActivityCollectionLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvRecyclerView = rvRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is valid only together with false, so the view returned is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind() always receives the inflated root.
    View root = inflater.inflate(R.layout.common_activity_collection_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityCollectionLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view for the error message.
    int id;
    // If both views are missing, only rv_recyclerView is reported, because its check comes first.
    missingId: {
      id = R.id.rv_recyclerView;
      RecyclerView rvRecyclerView = rootView.findViewById(id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // SmartRefreshLayout comes from the scwang refresh library. A view with this id but another
      // class throws ClassCastException here instead of reaching the null check.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new CommonActivityCollectionLayoutBinding((LinearLayoutCompat) rootView,
          rvRecyclerView, smartRefreshLayout);
    }
    // id holds the id of the failed lookup when control breaks out of the block, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
