/*
 * Gives typed access to the three views of the all_search_item_view_layout layout under a
 * LinearLayout root: a RecyclerView and two text views, a count and a title. inflate() inflates
 * the layout detached, adds it to the parent if asked, and hands the root to bind(). bind() looks
 * up rcy_list_data, tv_count and tv_title in that order. It builds the binding only when all three
 * are found. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class AllSearchItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyListData;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AllSearchItemViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyListData, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rcyListData = rcyListData;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSearchItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is valid here only because false is passed, so addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSearchItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the value returned is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.all_search_item_view_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSearchItemViewLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view for the error message.
    int id;
    missingId: {
      // The RecyclerView is only found here; no adapter or layout manager is set in this class.
      id = R.id.rcy_list_data;
      RecyclerView rcyListData = rootView.findViewById(id);
      if (rcyListData == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // A view with this id but a class other than AppCompatTextView throws ClassCastException at
      // this assignment rather than reaching the null check.
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AllSearchItemViewLayoutBinding((LinearLayout) rootView, rcyListData, tvCount,
          tvTitle);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
