/*
 * Holds final references to the required views of the document_activity_detail_nizhi layout under
 * a LinearLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds seven views by id, wraps the included withdraw layout in its own binding, and calls the
 * private constructor. A missing view ends in a NullPointerException that names the absent id. The
 * references are fixed once bind returns and belong to the tree given to it.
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

public final class DocumentActivityDetailNizhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final DslTabLayout headerTabLayout;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Holds the nested binding for the included layout, not the raw included view.
   */
  @NonNull
  public final DocumentIncludeWithdrawLayoutBinding withdrawLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final NoScrollViewPager contentPager;

  private DocumentActivityDetailNizhiBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull DslTabLayout headerTabLayout,
      @NonNull LinearLayout layoutHeader, @NonNull DocumentIncludeWithdrawLayoutBinding withdrawLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView titleText,
      @NonNull NoScrollViewPager contentPager) {
    this.root = rootView;
    this.backButton = backButton;
    this.headerTabLayout = headerTabLayout;
    this.layoutHeader = layoutHeader;
    this.withdrawLayout = withdrawLayout;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentActivityDetailNizhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentActivityDetailNizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root from the parent
    // without adding it. The add below runs only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.document_activity_detail_nizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActivityDetailNizhiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if btnBack through refreshLayout are all found but tvTitle is not, the
    // message carries the resource name of tvTitle. A view that exists with the wrong type fails
    // at its cast with a ClassCastException instead.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView backButton = (AppCompatImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.headerTabLayout;
      DslTabLayout headerTabLayout = (DslTabLayout) rootView.findViewById(id);
      if (headerTabLayout == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = (LinearLayout) rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutWithdraw;
      View layoutWithdraw = rootView.findViewById(id);
      if (layoutWithdraw == null) {
        break missingId;
      }
      // The included layout's root view goes to that binding's own bind, and the result becomes
      // the withdrawLayout field.
      DocumentIncludeWithdrawLayoutBinding binding_layoutWithdraw = DocumentIncludeWithdrawLayoutBinding.bind(layoutWithdraw);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vpContent;
      NoScrollViewPager contentPager = (NoScrollViewPager) rootView.findViewById(id);
      if (contentPager == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws after every lookup has passed.
      return new DocumentActivityDetailNizhiBinding((LinearLayout) rootView, backButton,
          headerTabLayout, layoutHeader, binding_layoutWithdraw, refreshLayout, titleText,
          contentPager);
    }
    // getResourceName returns a name of the form package:id/entry, so the message shows a readable
    // id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
