/*
 * Wraps one list item whose root view is itself a CheckedTextView, so the root and cbItem are the
 * same object. The inflate overloads build that view and hand it to bind, which only checks for
 * null and casts.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;

public final class TimelineItemSubmitTagListItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView root;

  @NonNull
  public final CheckedTextView cbItem;

  private TimelineItemSubmitTagListItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView cbItem) {
    this.root = rootView;
    this.cbItem = cbItem;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return root;
  }

  @NonNull
  public static TimelineItemSubmitTagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemSubmitTagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.timeline_item_submit_tag_list_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemSubmitTagListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here, because the root itself is the checkable item. A root of any
    // other type fails this cast.
    CheckedTextView cbItem = (CheckedTextView) rootView;

    return new TimelineItemSubmitTagListItemBinding((CheckedTextView) rootView, cbItem);
  }
}
