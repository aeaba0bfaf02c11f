/*
 * Holds typed references into the contact_set_name_activity layout: a LinearLayout root, a clear
 * ImageButton and a name EditText. inflate creates the tree from the layout resource, and bind
 * resolves both children by id, returning a binding only when both exist. The fields are final, so
 * a binding stays tied to the one tree it was built from.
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

public final class ContactSetNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton clearImageButton;

  @NonNull
  public final EditText nameEditText;

  private ContactSetNameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton clearImageButton, @NonNull EditText nameEditText) {
    this.rootView = rootView;
    this.clearImageButton = clearImageButton;
    this.nameEditText = nameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSetNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSetNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, as from the one-argument overload, the root is returned detached,
    // and the caller must add it to a window or parent itself.
    View root = inflater.inflate(R.layout.contact_set_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSetNameActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clearImageButton;
      ImageButton clearImageButton = rootView.findViewById(id);
      if (clearImageButton == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = rootView.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }

      return new ContactSetNameActivityBinding((LinearLayout) rootView, clearImageButton,
          nameEditText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view the layout lacks, for example clearImageButton when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
