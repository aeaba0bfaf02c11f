/*
 * Binds the common_file_picker_activity_media_details layout, a RelativeLayout root with an
 * AppBarLayout, an empty-state TextView, a RecyclerView and a Toolbar. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each child once by id into final
 * fields and throws a NullPointerException naming the first id it cannot find.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

import com.google.android.material.appbar.AppBarLayout;

public final class CommonFilePickerActivityMediaDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from id appbar_layout; recyclerView comes from recyclerview.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances exist only through bind, which has already checked all four views for
   * null.
   */
  private CommonFilePickerActivityMediaDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appbarLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilePickerActivityMediaDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches getRoot() wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilePickerActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params, and attachment follows
    // only if requested; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_file_picker_activity_media_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilePickerActivityMediaDetailsBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its id can be reported.
    int id;
    // Lookups run appbar_layout, empty_view, recyclerview, toolbar; id always holds the one just
    // tried, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All four views were found; the root must be a RelativeLayout for this cast to pass.
      return new CommonFilePickerActivityMediaDetailsBinding((RelativeLayout) rootView, appbarLayout,
          emptyView, recyclerview, toolbar);
    }
    // Only the first missing id is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
