/*
 * Binds the detail_incoming layout to typed fields: a back button, a title, a header container, a
 * DslTabLayout, a SmartRefreshLayout, a NoScrollViewPager and an included withdraw section. The
 * withdraw section is held as its own DocumentIncludeWithdrawLayoutBinding. inflate builds the
 * layout and passes its root to bind. bind finds each child by ID and hands the included view to
 * the nested binding's bind. It builds this binding only after every lookup returns non-null. The
 * root must be a LinearLayout, because bind casts it.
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

public final class DocumentActivityDetailIncomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final DslTabLayout headerTabLayout;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Holds a nested binding rather than a view, so the withdraw section's views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final DocumentIncludeWithdrawLayoutBinding layoutWithdraw;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final NoScrollViewPager vpContent;

  private DocumentActivityDetailIncomingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull DslTabLayout headerTabLayout,
      @NonNull LinearLayout layoutHeader,
      @NonNull DocumentIncludeWithdrawLayoutBinding layoutWithdraw,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvTitle,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.headerTabLayout = headerTabLayout;
    this.layoutHeader = layoutHeader;
    this.layoutWithdraw = layoutWithdraw;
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
  public static DocumentActivityDetailIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller must add getRoot to its hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityDetailIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.document_activity_detail_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityDetailIncomingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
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

      id = R.id.layoutWithdraw;
      // Fetched first as a plain View, so a missing include is reported by this method under its
      // own ID before the nested binding is involved.
      View layoutWithdraw = rootView.findViewById(id);
      if (layoutWithdraw == null) {
        break missingId;
      }
      // The included view is handed to the nested binding's bind, and this binding stores and
      // exposes the result, not the raw view. This step runs before refreshLayout, tvTitle and
      // vpContent are checked.
      DocumentIncludeWithdrawLayoutBinding binding_layoutWithdraw = DocumentIncludeWithdrawLayoutBinding.bind(layoutWithdraw);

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

      return new DocumentActivityDetailIncomingBinding((LinearLayout) rootView, btnBack,
          headerTabLayout, layoutHeader, binding_layoutWithdraw, refreshLayout, tvTitle, vpContent);
    }
    // id names the first failed lookup. The order is btnBack, headerTabLayout, layoutHeader,
    // layoutWithdraw, refreshLayout, tvTitle, then vpContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
