/*
 * Wraps the timeline_item_like_list_item layout, whose root is itself a TextView. There are no
 * children to look up: inflate creates the view, and bind only checks it for null and casts it.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;

public final class TimelineItemLikeListItemBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private TimelineItemLikeListItemBinding(@NonNull TextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static TimelineItemLikeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemLikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timeline_item_like_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemLikeListItemBinding bind(@NonNull View rootView) {
    // The explicit check names the argument in the exception, instead of failing with a less clear
    // error further on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException.
    return new TimelineItemLikeListItemBinding((TextView) rootView);
  }
}
