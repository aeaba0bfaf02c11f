/*
 * Binds the detail_fawen layout to typed fields: a back button, a title, a header container, a
 * DslTabLayout, a SmartRefreshLayout and a NoScrollViewPager for content. inflate builds the
 * layout and passes its root to bind. bind can also be given a view tree already inflated from
 * that layout. Each field is set only after all six children are found, so a binding never holds a
 * null view. The root must be a LinearLayout, because bind casts it.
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

import cn.quadato.igs.module.document.R;
import cn.quadato.igs.ui.widget.NoScrollViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DocumentActivityDetailFawenBinding implements ViewBinding {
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
  public final NoScrollViewPager vpContent;

  private DocumentActivityDetailFawenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull DslTabLayout headerTabLayout,
      @NonNull LinearLayout layoutHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvTitle, @NonNull NoScrollViewPager vpContent) {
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
  public static DocumentActivityDetailFawenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityDetailFawenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens only through addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.document_activity_detail_fawen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityDetailFawenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Code after this block runs only when a break fired. id then names the first ID whose lookup
    // returned null, with lookups going in order from btnBack to vpContent.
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
      NoScrollViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A tree with another root type fails
      // here with ClassCastException, even after every lookup has succeeded.
      return new DocumentActivityDetailFawenBinding((LinearLayout) rootView, btnBack,
          headerTabLayout, layoutHeader, refreshLayout, tvTitle, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
