/*
 * Binds a detail screen whose LinearLayout root holds a back image, a tab layout, a header
 * container, a refresh layout, a title text and a view pager. Callers reach bind directly or
 * through inflate; bind resolves the six children in a fixed order and throws on the first that is
 * absent, so a built instance never has a null field.
 */
package cn.quadato.igs.module.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.quadato.igs.module.document.R;

import com.angcyo.tablayout.DslTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DocumentActivityOutBoundDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final DslTabLayout headerTabLayout;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager vpContent;

  private DocumentActivityOutBoundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull DslTabLayout headerTabLayout,
      @NonNull LinearLayout layoutHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.headerTabLayout = headerTabLayout;
    this.layoutHeader = layoutHeader;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentActivityOutBoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityOutBoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the inflated root; the parent only lends layout params and attachment
    // is done by hand next.
    View root = inflater.inflate(R.layout.document_activity_out_bound_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityOutBoundDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order listed, each setting id first; a break leaves id at the failing
    // view.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.headerTabLayout;
      DslTabLayout headerTabLayout = rootView.findViewById(id);
      if (headerTabLayout == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      // findViewById matches rootView itself or any descendant, so these views may sit at any
      // depth, inside layoutHeader or elsewhere.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DocumentActivityOutBoundDetailBinding((LinearLayout) rootView, btnBack,
          headerTabLayout, layoutHeader, refreshLayout, tvTitle, vpContent);
    }
    // With the back image present and the tab layout absent, id holds the headerTabLayout id and
    // the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
