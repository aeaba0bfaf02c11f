/*
 * Binds the action_pop_menu layout. inflate builds the view tree, and bind finds the two text
 * views by id and wraps them with the root FrameLayout. If either id is not found, bind throws a
 * NullPointerException that names it.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ActionPopMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvCreateGroup;

  @NonNull
  public final AppCompatTextView tvQRScan;

  private ActionPopMenuBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvCreateGroup, @NonNull AppCompatTextView tvQRScan) {
    this.rootView = rootView;
    this.tvCreateGroup = tvCreateGroup;
    this.tvQRScan = tvQRScan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind always receives the layout root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.action_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPopMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break id still names the view that was
    // not found.
    missingId: {
      id = R.id.tvCreateGroup;
      AppCompatTextView tvCreateGroup = rootView.findViewById(id);
      if (tvCreateGroup == null) {
        break missingId;
      }

      id = R.id.tvQRScan;
      AppCompatTextView tvQRScan = rootView.findViewById(id);
      if (tvQRScan == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new ActionPopMenuBinding((FrameLayout) rootView, tvCreateGroup, tvQRScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
