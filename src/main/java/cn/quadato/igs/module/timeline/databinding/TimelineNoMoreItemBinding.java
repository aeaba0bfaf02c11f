/*
 * Wraps the inflated timeline_no_more_item layout, whose root is itself a single TextView, so the
 * binding exposes no child fields and hands back that view as its root.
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

public final class TimelineNoMoreItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TimelineNoMoreItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineNoMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineNoMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.timeline_no_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineNoMoreItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root that is not a TextView fails with ClassCastException.
    return new TimelineNoMoreItemBinding((TextView) rootView);
  }
}
