/*
 * Binds the fragment_global_contact_search_layout tree, whose LinearLayout root holds a
 * SmartRefreshLayout and a RecyclerView. inflate creates the tree and calls bind. bind requires
 * both children and throws a NullPointerException naming the first missing id.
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

public final class FragmentGlobalContactSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView userRecyclerView;

  private FragmentGlobalContactSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView userRecyclerView) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.userRecyclerView = userRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalContactSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalContactSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout params. When attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_global_contact_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalContactSearchLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order is smartRefreshLayout, then user_recyclerView. If both are absent, the
    // error names smartRefreshLayout, since the block exits at the first null.
    missingId: {
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.user_recyclerView;
      RecyclerView userRecyclerView = rootView.findViewById(id);
      if (userRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentGlobalContactSearchLayoutBinding((LinearLayout) rootView,
          smartRefreshLayout, userRecyclerView);
    }
    // Converts the leftover id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
