/*
 * Wraps the timeline_item_like_list layout, a LinearLayout root holding one required list view.
 * inflate builds the view tree and always passes it to bind. bind checks that the list view is
 * present before creating the holder, so every instance holds a non-null list.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;
import cn.quadato.igs.ui.widget.VerticalScrollDisabledRecyclerView;

public final class TimelineItemLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final VerticalScrollDisabledRecyclerView timelineRvItemLikeList;

  private TimelineItemLikeListBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalScrollDisabledRecyclerView timelineRvItemLikeList) {
    this.root = rootView;
    this.timelineRvItemLikeList = timelineRvItemLikeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimelineItemLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets only the layout params the inflater can make without one, and
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the next step so that bind still receives the layout root and not the parent. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.timeline_item_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemLikeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.timeline_rv_item_like_list;
      VerticalScrollDisabledRecyclerView timelineRvItemLikeList = rootView.findViewById(id);
      if (timelineRvItemLikeList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new TimelineItemLikeListBinding((LinearLayout) rootView, timelineRvItemLikeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
