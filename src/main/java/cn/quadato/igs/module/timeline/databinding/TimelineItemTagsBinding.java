/*
 * Binds a tag row whose LinearLayout root holds one scrolling list of tags, found by id. inflate
 * creates the view and passes it to bind. bind looks up that list and throws a
 * NullPointerException naming the id when it is absent.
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
import cn.quadato.igs.ui.widget.EndFadingEdgeRecyclerView;

public final class TimelineItemTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EndFadingEdgeRecyclerView rvItemTags;

  private TimelineItemTagsBinding(@NonNull LinearLayout root,
      @NonNull EndFadingEdgeRecyclerView rvItemTags) {
    this.root = root;
    this.rvItemTags = rvItemTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimelineItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root itself, with layout params
    // from parent when one is given. When attachToParent is true, parent must be non-null because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.timeline_item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemTagsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.timeline_rv_item_tags;
      // findViewById searches rootView and its descendants. A match of the wrong type throws
      // ClassCastException at the cast, not the missing-view error.
      EndFadingEdgeRecyclerView rvItemTags = (EndFadingEdgeRecyclerView) rootView.findViewById(id);
      if (rvItemTags == null) {
        break missingId;
      }

      return new TimelineItemTagsBinding((LinearLayout) rootView, rvItemTags);
    }
    // This is reached only when the lookup failed. The message carries the id's resource name,
    // which ends with id/timeline_rv_item_tags.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
