/*
 * Inflates or binds the pick-or-create conversation screen and exposes a search field and a
 * container frame. bind requires both children by ID, reports the first missing one by resource
 * name and casts the root to LinearLayout.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class PickOrCreateConversationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final EditText searchEditText;

  private PickOrCreateConversationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFrameLayout, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.containerFrameLayout = containerFrameLayout;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickOrCreateConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickOrCreateConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the check below, which makes addView fail on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pick_or_create_conversation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickOrCreateConversationActivityBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is checked before the search field, so a layout lacking both reports the
      // container.
      id = R.id.containerFrameLayout;
      FrameLayout containerFrameLayout = rootView.findViewById(id);
      if (containerFrameLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      return new PickOrCreateConversationActivityBinding((LinearLayout) rootView,
          containerFrameLayout, searchEditText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
