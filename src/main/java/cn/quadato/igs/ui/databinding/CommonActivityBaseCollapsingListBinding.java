/*
 * Wraps a collapsing list screen rooted in a CoordinatorLayout. The layout holds an app bar with a
 * collapsing toolbar, a help button, a scrim image, a title bar, a RecyclerView and a
 * SmartRefreshLayout. bind finds the seven children by id in field order and either returns a
 * fully populated binding or throws NullPointerException naming the first missing id. Both inflate
 * overloads end in bind.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonActivityBaseCollapsingListBinding implements ViewBinding {
  /**
   * getRoot returns this with its CoordinatorLayout type, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivScrim;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private constructor; each field is non-null because bind checks it before calling here.
   */
  private CommonActivityBaseCollapsingListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnHelp,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivScrim,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnHelp = btnHelp;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivScrim = ivScrim;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityBaseCollapsingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityBaseCollapsingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view. Attaching is done
    // separately with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_activity_base_collapsing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityBaseCollapsingListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches the subtree under rootView. A null result jumps past the
    // return to the error path, with id still naming that view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      TextView btnHelp = (TextView) rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // The findViewById result is cast without a type check, so a view with this id but a
      // different class throws ClassCastException rather than the missing-id error.
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ivScrim;
      ImageView ivScrim = (ImageView) rootView.findViewById(id);
      if (ivScrim == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Returned only when all seven lookups succeed. For example, if ivScrim is missing,
      // appBarLayout, btnHelp and collapsingToolbarLayout were found, but the error names ivScrim.
      return new CommonActivityBaseCollapsingListBinding((CoordinatorLayout) rootView, appBarLayout,
          btnHelp, collapsingToolbarLayout, ivScrim, recyclerView, smartRefreshLayout, titleBar);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
