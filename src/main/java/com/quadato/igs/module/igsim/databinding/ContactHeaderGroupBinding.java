/*
 * Wraps the contact_header_group layout: a LinearLayout root holding ivGroup, llGroup and
 * tvNewGroupUnread. inflate creates the views and passes the root to bind, which looks each child
 * up by ID in turn and builds the wrapper only when every lookup succeeds, otherwise throwing with
 * the first missing ID's name.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ContactHeaderGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvNewGroupUnread;

  private ContactHeaderGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGroup,
      @NonNull LinearLayout llGroup, @NonNull TextView tvNewGroupUnread) {
    this.rootView = rootView;
    this.ivGroup = ivGroup;
    this.llGroup = llGroup;
    this.tvNewGroupUnread = tvNewGroupUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactHeaderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactHeaderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, so bind always receives the layout's own
    // root rather than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_header_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactHeaderGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGroup;
      ImageView ivGroup = rootView.findViewById(id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = rootView.findViewById(id);
      if (llGroup == null) {
        break missingId;
      }

      // Last lookup; if tvNewGroupUnread is absent, id holds its ID when the block is left, and
      // the message names it.
      id = R.id.tvNewGroupUnread;
      TextView tvNewGroupUnread = rootView.findViewById(id);
      if (tvNewGroupUnread == null) {
        break missingId;
      }

      return new ContactHeaderGroupBinding((LinearLayout) rootView, ivGroup, llGroup,
          tvNewGroupUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
