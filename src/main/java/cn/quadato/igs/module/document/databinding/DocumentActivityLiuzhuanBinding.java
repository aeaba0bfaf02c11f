/*
 * Gathers typed references to the RecyclerView, SmartRefreshLayout and TitleBar of the
 * document_activity_liuzhuan layout, whose root is a LinearLayout. Both inflate overloads inflate
 * the layout unattached and pass the result to bind. bind looks up the three views in order and
 * throws a NullPointerException naming the first one missing. Otherwise it passes them to the
 * private constructor.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DocumentActivityLiuzhuanBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots in this package. bind casts the root
   * to this class, so a layout with another top view class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from R.id.title_bar, so the field name differs from the layout id.
   */
  @NonNull
  public final TitleBar titleBar;

  private DocumentActivityLiuzhuanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentActivityLiuzhuanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityLiuzhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. A requested attach is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.document_activity_liuzhuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityLiuzhuanBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // A break leaves id at the failed lookup. For example, if recyclerView resolves but
    // refreshLayout does not, id equals R.id.refreshLayout on the error path.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new DocumentActivityLiuzhuanBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, titleBar);
    }
    // getResourceName gives the id's full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
