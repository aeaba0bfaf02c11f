/*
 * Binds the search activity layout: a progress bar and its surrounding layout, a
 * SmartRefreshLayout, a RecyclerView, an edit text, two image views and a cancel text view. Both
 * inflate overloads end in bind. bind looks up eight IDs with findViewById in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException whose message carries
 * that ID's resource name. On success it returns one immutable object whose public final fields
 * are the found views and whose getRoot returns the LinearLayout passed in.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonActivitySearchLayoutBinding implements ViewBinding {
  /**
   * The same view that bind searched, so each of the eight fields is this view or one of its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final RelativeLayout searchProgressLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatEditText userEtSearchKey;

  @NonNull
  public final AppCompatImageView userIbSearchClose;

  @NonNull
  public final AppCompatImageView userIvSearchIcon;

  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final AppCompatTextView userTvSearchCancel;

  private CommonActivitySearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar searchProgress, @NonNull RelativeLayout searchProgressLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatEditText userEtSearchKey,
      @NonNull AppCompatImageView userIbSearchClose, @NonNull AppCompatImageView userIvSearchIcon,
      @NonNull RecyclerView userRecyclerView, @NonNull AppCompatTextView userTvSearchCancel) {
    this.rootView = rootView;
    this.searchProgress = searchProgress;
    this.searchProgressLayout = searchProgressLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.userEtSearchKey = userEtSearchKey;
    this.userIbSearchClose = userIbSearchClose;
    this.userIvSearchIcon = userIvSearchIcon;
    this.userRecyclerView = userRecyclerView;
    this.userTvSearchCancel = userTvSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: a null parent and no attachment, so layout_ attributes on the root are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and bind searches
    // that root, not the parent. Attaching is done in the next step, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_activity_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivitySearchLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On any break, id holds the ID just searched. If user_et_search_key is missing, the four
    // earlier lookups have succeeded and the remaining three are skipped. The message then ends
    // with that entry's name, in the form package:id/user_et_search_key.
    missingId: {
      id = R.id.search_progress;
      ProgressBar searchProgress = rootView.findViewById(id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.search_progress_layout;
      RelativeLayout searchProgressLayout = rootView.findViewById(id);
      if (searchProgressLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.user_et_search_key;
      AppCompatEditText userEtSearchKey = rootView.findViewById(id);
      if (userEtSearchKey == null) {
        break missingId;
      }

      id = R.id.user_ib_search_close;
      AppCompatImageView userIbSearchClose = rootView.findViewById(id);
      if (userIbSearchClose == null) {
        break missingId;
      }

      id = R.id.user_iv_search_icon;
      AppCompatImageView userIvSearchIcon = rootView.findViewById(id);
      if (userIvSearchIcon == null) {
        break missingId;
      }

      id = R.id.user_recyclerView;
      RecyclerView userRecyclerView = rootView.findViewById(id);
      if (userRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_tv_search_cancel;
      AppCompatTextView userTvSearchCancel = rootView.findViewById(id);
      if (userTvSearchCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new CommonActivitySearchLayoutBinding((LinearLayout) rootView, searchProgress,
          searchProgressLayout, smartRefreshLayout, userEtSearchKey, userIbSearchClose,
          userIvSearchIcon, userRecyclerView, userTvSearchCancel);
    }
    // The name is resolved through the root view's Resources only on this failure path, so a
    // successful bind never does the reverse lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
