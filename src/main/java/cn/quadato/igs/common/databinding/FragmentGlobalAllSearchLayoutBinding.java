/*
 * Gives typed access to the eleven required children of fragment_global_all_search_layout and to
 * its ConstraintLayout root. inflate builds the tree from the layout and hands it to bind. bind
 * looks up each child by id in a fixed order and returns an instance only when all eleven are
 * found. Otherwise it throws a NullPointerException naming the first missing id, so no instance
 * exists with an unset field.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.widget.LineBreakLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGlobalAllSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteHistory;

  @NonNull
  public final AppCompatTextView historySearchTitle;

  @NonNull
  public final AppCompatTextView hotTitle;

  /**
   * lblHistory and lblHot use the app's LineBreakLayout type. If the layout puts these ids on
   * another view type, the assignment in bind throws ClassCastException rather than yielding null.
   */
  @NonNull
  public final LineBreakLayout lblHistory;

  @NonNull
  public final LineBreakLayout lblHot;

  @NonNull
  public final LinearLayoutCompat llDefaultContent;

  @NonNull
  public final AppCompatTextView moreHot;

  @NonNull
  public final RecyclerView recycleSearch;

  @NonNull
  public final RelativeLayout relHistorySearch;

  @NonNull
  public final RelativeLayout relHotWorkContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentGlobalAllSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteHistory, @NonNull AppCompatTextView historySearchTitle,
      @NonNull AppCompatTextView hotTitle, @NonNull LineBreakLayout lblHistory,
      @NonNull LineBreakLayout lblHot, @NonNull LinearLayoutCompat llDefaultContent,
      @NonNull AppCompatTextView moreHot, @NonNull RecyclerView recycleSearch,
      @NonNull RelativeLayout relHistorySearch, @NonNull RelativeLayout relHotWorkContent,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.deleteHistory = deleteHistory;
    this.historySearchTitle = historySearchTitle;
    this.hotTitle = hotTitle;
    this.lblHistory = lblHistory;
    this.lblHot = lblHot;
    this.llDefaultContent = llDefaultContent;
    this.moreHot = moreHot;
    this.recycleSearch = recycleSearch;
    this.relHistorySearch = relHistorySearch;
    this.relHotWorkContent = relHotWorkContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalAllSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalAllSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps a single path for both cases.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_global_all_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout lacking any required id fails at inflate time, not
    // later when a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalAllSearchLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null wins. For example, if both hot_title and more_hot were absent, the message
    // would name hot_title, because the break happens at the third lookup before more_hot is
    // tried.
    missingId: {
      id = R.id.delete_history;
      AppCompatImageView deleteHistory = rootView.findViewById(id);
      if (deleteHistory == null) {
        break missingId;
      }

      id = R.id.history_search_title;
      AppCompatTextView historySearchTitle = rootView.findViewById(id);
      if (historySearchTitle == null) {
        break missingId;
      }

      id = R.id.hot_title;
      AppCompatTextView hotTitle = rootView.findViewById(id);
      if (hotTitle == null) {
        break missingId;
      }

      id = R.id.lbl_history;
      LineBreakLayout lblHistory = rootView.findViewById(id);
      if (lblHistory == null) {
        break missingId;
      }

      id = R.id.lbl_hot;
      LineBreakLayout lblHot = rootView.findViewById(id);
      if (lblHot == null) {
        break missingId;
      }

      id = R.id.ll_default_content;
      LinearLayoutCompat llDefaultContent = rootView.findViewById(id);
      if (llDefaultContent == null) {
        break missingId;
      }

      id = R.id.more_hot;
      AppCompatTextView moreHot = rootView.findViewById(id);
      if (moreHot == null) {
        break missingId;
      }

      id = R.id.recycle_search;
      RecyclerView recycleSearch = rootView.findViewById(id);
      if (recycleSearch == null) {
        break missingId;
      }

      id = R.id.rel_history_search;
      RelativeLayout relHistorySearch = rootView.findViewById(id);
      if (relHistorySearch == null) {
        break missingId;
      }

      id = R.id.rel_hot_work_content;
      RelativeLayout relHotWorkContent = rootView.findViewById(id);
      if (relHotWorkContent == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so other layouts that reuse the
      // smartRefreshLayout id do not interfere with this lookup.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here instead of the missing-view error.
      return new FragmentGlobalAllSearchLayoutBinding((ConstraintLayout) rootView, deleteHistory,
          historySearchTitle, hotTitle, lblHistory, lblHot, llDefaultContent, moreHot,
          recycleSearch, relHistorySearch, relHotWorkContent, smartRefreshLayout);
    }
    // id still holds the value of the failed lookup, and getResourceName converts it to a
    // package:id/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
