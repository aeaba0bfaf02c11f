/*
 * Builds a typed holder for the set-announcement screen: a LinearLayout root holding one EditText
 * for the announcement text. Inflate and bind share one path. Bind finds the EditText by id and
 * returns the holder, or throws a NullPointerException naming the missing view.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class GroupSetAnnouncementActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText announcementEditText;

  private GroupSetAnnouncementActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText announcementEditText) {
    this.root = rootView;
    this.announcementEditText = announcementEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GroupSetAnnouncementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned view is unattached and its root layout
    // params from XML are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSetAnnouncementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_set_announcement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSetAnnouncementActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.announcementEditText;
      EditText announcementEditText = rootView.findViewById(id);
      if (announcementEditText == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new GroupSetAnnouncementActivityBinding((LinearLayout) rootView,
          announcementEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
