/*
 * Wraps the notification select item layout, whose whole content is a single TextView at the root,
 * so bind has no children to look up and only checks and casts the root.
 */
package com.quadato.igs.module.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.notification.R;

public final class NotificationItemSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NotificationItemSelectBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the TextView itself; when a parent
    // is given, it supplies layout parameters and the view is added to it by hand afterwards.
    View root = inflater.inflate(R.layout.notification_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new NotificationItemSelectBinding((TextView) rootView);
  }
}
