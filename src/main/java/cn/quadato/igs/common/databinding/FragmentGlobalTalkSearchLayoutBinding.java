/*
 * Binds the fragment_global_talk_search_layout tree to typed fields: a RelativeLayout root and
 * five required children. inflate builds the tree and delegates to bind. bind checks anchor_view,
 * ll_timer_select, recycle_search_talk, smartRefreshLayout and tv_select in that order. It returns
 * an instance only when all five exist, otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGlobalTalkSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view type carrying anchor_view satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View anchorView;

  /**
   * Unlike anchorView, this field and the others below are typed to specific classes. A layout
   * that puts their ids on another view type throws ClassCastException during bind.
   */
  @NonNull
  public final LinearLayoutCompat llTimerSelect;

  @NonNull
  public final RecyclerView recycleSearchTalk;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvSelect;

  private FragmentGlobalTalkSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View anchorView, @NonNull LinearLayoutCompat llTimerSelect,
      @NonNull RecyclerView recycleSearchTalk, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView tvSelect) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.llTimerSelect = llTimerSelect;
    this.recycleSearchTalk = recycleSearchTalk;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalTalkSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach return a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalTalkSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does that when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_global_talk_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalTalkSearchLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first absent view. For
    // example, if tv_select alone were missing, the four earlier lookups would pass and the
    // message would name tv_select.
    missingId: {
      id = R.id.anchor_view;
      View anchorView = rootView.findViewById(id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.ll_timer_select;
      LinearLayoutCompat llTimerSelect = rootView.findViewById(id);
      if (llTimerSelect == null) {
        break missingId;
      }

      id = R.id.recycle_search_talk;
      RecyclerView recycleSearchTalk = rootView.findViewById(id);
      if (recycleSearchTalk == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentGlobalTalkSearchLayoutBinding((RelativeLayout) rootView, anchorView,
          llTimerSelect, recycleSearchTalk, smartRefreshLayout, tvSelect);
    }
    // getResourceName turns the numeric id into a package:id/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
