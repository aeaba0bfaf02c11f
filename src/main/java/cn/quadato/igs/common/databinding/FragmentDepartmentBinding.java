/*
 * Wraps the fragment_department layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind finds the
 * four required children, wraps search_layout in its own CommonLayoutSearchBinding, and stores
 * them with the root. A missing child throws a NullPointerException naming that id, so an instance
 * always has every field set.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.databinding.CommonLayoutSearchBinding;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class FragmentDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bgSearchLayout;

  @NonNull
  public final RecyclerView recyclerListView;

  /**
   * Holds a nested binding rather than a raw view, so the search row's own children are reached
   * through it.
   */
  @NonNull
  public final CommonLayoutSearchBinding searchLayout;

  @NonNull
  public final TitleBar toolbar;

  private FragmentDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bgSearchLayout, @NonNull RecyclerView recyclerListView,
      @NonNull CommonLayoutSearchBinding searchLayout, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.bgSearchLayout = bgSearchLayout;
    this.recyclerListView = recyclerListView;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. The addView below
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, and a null result breaks out of this block. After the
    // block, id is therefore the first missing view in the order bg_search_layout,
    // recycler_list_view, search_layout, toolbar.
    missingId: {
      id = R.id.bg_search_layout;
      RelativeLayout bgSearchLayout = rootView.findViewById(id);
      if (bgSearchLayout == null) {
        break missingId;
      }

      id = R.id.recycler_list_view;
      RecyclerView recyclerListView = rootView.findViewById(id);
      if (recyclerListView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      CommonLayoutSearchBinding binding_searchLayout = CommonLayoutSearchBinding.bind(searchLayout);

      id = R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentDepartmentBinding((ConstraintLayout) rootView, bgSearchLayout,
          recyclerListView, binding_searchLayout, toolbar);
    }
    // getResourceName turns the numeric id into its full name, in package:id/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
