/*
 * Wraps the contact_invite_activity layout, giving typed access to clearImageButton and the
 * EditText introTextView under a LinearLayout root. inflate builds the tree and passes the root to
 * bind; bind resolves both children by ID and throws NullPointerException naming the first one not
 * found.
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

public final class ContactInviteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton clearImageButton;

  @NonNull
  public final EditText introTextView;

  private ContactInviteActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton clearImageButton, @NonNull EditText introTextView) {
    this.rootView = rootView;
    this.clearImageButton = clearImageButton;
    this.introTextView = introTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_invite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactInviteActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearImageButton;
      ImageButton clearImageButton = rootView.findViewById(id);
      if (clearImageButton == null) {
        break missingId;
      }

      id = R.id.introTextView;
      // findViewById's generic result is assigned to EditText, so the view under this ID must be
      // an EditText or a subclass, otherwise a ClassCastException is thrown here.
      EditText introTextView = rootView.findViewById(id);
      if (introTextView == null) {
        break missingId;
      }

      return new ContactInviteActivityBinding((LinearLayout) rootView, clearImageButton,
          introTextView);
    }
    // getResourceName renders the ID as package:type/entry, so a missing clear button yields a
    // message ending in id/clearImageButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
