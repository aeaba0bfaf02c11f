/*
 * Binds the contact_search_user_fragment layout to typed references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up the keyword text view, the
 * no-user layout and the search layout under that root and keeps them in final fields. The root
 * must be a LinearLayout, since bind casts it, and all three children must be present, or bind
 * throws NullPointerException naming the first missing id. getRoot returns the same root object
 * that bind received.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ContactSearchUserFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keywordTextView;

  @NonNull
  public final RelativeLayout noUserRelativeLayout;

  @NonNull
  public final LinearLayout searchLinearLayout;

  private ContactSearchUserFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keywordTextView, @NonNull RelativeLayout noUserRelativeLayout,
      @NonNull LinearLayout searchLinearLayout) {
    this.rootView = rootView;
    this.keywordTextView = keywordTextView;
    this.noUserRelativeLayout = noUserRelativeLayout;
    this.searchLinearLayout = searchLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSearchUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSearchUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done below with addView, which needs a non-null parent when attachToParent is true, or it
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.contact_search_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSearchUserFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.keywordTextView;
      TextView keywordTextView = rootView.findViewById(id);
      if (keywordTextView == null) {
        break missingId;
      }

      id = R.id.noUserRelativeLayout;
      RelativeLayout noUserRelativeLayout = rootView.findViewById(id);
      if (noUserRelativeLayout == null) {
        break missingId;
      }

      id = R.id.searchLinearLayout;
      LinearLayout searchLinearLayout = rootView.findViewById(id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      return new ContactSearchUserFragmentBinding((LinearLayout) rootView, keywordTextView,
          noUserRelativeLayout, searchLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
