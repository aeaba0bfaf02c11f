/*
 * Wraps the activity_forward_result_layout layout, whose single bound child is a RecyclerView.
 * inflate builds the tree and passes it to bind, which looks the child up, casts the root to
 * LinearLayoutCompat and only then constructs the binding.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ActivityForwardResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the view with id forward_recycler_result_list; the constructor parameter keeps that
   * longer name.
   */
  @NonNull
  public final RecyclerView resultList;

  private ActivityForwardResultLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView forwardRecyclerResultList) {
    this.rootView = rootView;
    this.resultList = forwardRecyclerResultList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the addView below attaches once; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forward_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardResultLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With only one lookup, the block is left early only when forward_recycler_result_list is
    // absent, so that is the only name the error can report.
    missingId: {
      id = R.id.forward_recycler_result_list;
      RecyclerView resultList = rootView.findViewById(id);
      if (resultList == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayoutCompat.
      return new ActivityForwardResultLayoutBinding((LinearLayoutCompat) rootView, resultList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
