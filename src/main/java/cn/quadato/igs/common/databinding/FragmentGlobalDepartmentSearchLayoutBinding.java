/*
 * Binds the fragment_global_department_search_layout tree: a LinearLayout root with a department
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and delegates to bind. bind
 * returns an instance only when both children are found, otherwise it throws a
 * NullPointerException naming the missing id.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGlobalDepartmentSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView departmentRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentGlobalDepartmentSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView departmentRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.departmentRecyclerView = departmentRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalDepartmentSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalDepartmentSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by the addView below, not by the inflater, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_global_department_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalDepartmentSearchLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // department_recyclerView is checked first. If it and smartRefreshLayout are both missing,
    // only department_recyclerView is reported, because the block breaks at the first null.
    missingId: {
      id = R.id.department_recyclerView;
      RecyclerView departmentRecyclerView = rootView.findViewById(id);
      if (departmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed; otherwise
      // ClassCastException is thrown.
      return new FragmentGlobalDepartmentSearchLayoutBinding((LinearLayout) rootView,
          departmentRecyclerView, smartRefreshLayout);
    }
    // id still holds the failed lookup, which getResourceName turns into a readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
