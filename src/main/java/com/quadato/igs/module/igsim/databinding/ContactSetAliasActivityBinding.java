/*
 * Holds typed references into the contact_set_alias_activity layout: a LinearLayout root with an
 * alias EditText and a clear ImageButton. Either inflate overload creates the tree and routes it
 * through bind, and bind can also wrap a tree inflated elsewhere. On every path the root is cast
 * to LinearLayout and both children must be found by id.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ContactSetAliasActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aliasEditText;

  @NonNull
  public final ImageButton clearImageButton;

  private ContactSetAliasActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aliasEditText, @NonNull ImageButton clearImageButton) {
    this.rootView = rootView;
    this.aliasEditText = aliasEditText;
    this.clearImageButton = clearImageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSetAliasActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSetAliasActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_set_alias_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSetAliasActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run alias first, then the clear button, so when both are absent the exception names
    // aliasEditText. When the break is taken, id holds the id of the lookup that failed.
    missingId: {
      id = R.id.aliasEditText;
      EditText aliasEditText = rootView.findViewById(id);
      if (aliasEditText == null) {
        break missingId;
      }

      id = R.id.clearImageButton;
      ImageButton clearImageButton = rootView.findViewById(id);
      if (clearImageButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ContactSetAliasActivityBinding((LinearLayout) rootView, aliasEditText,
          clearImageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
