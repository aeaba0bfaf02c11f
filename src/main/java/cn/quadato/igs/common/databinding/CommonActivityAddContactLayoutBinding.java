/*
 * Gives typed access to the three views of the common_activity_add_contact_layout layout under a
 * ConstraintLayout root: an add button, a validation text field and a TitleBar. inflate() inflates
 * the layout detached, adds it to the parent when attachToParent is true, and passes the root to
 * bind(). bind() looks up contact_bt_add_contact, contact_et_validation and contact_title_bar_add
 * in that order. If any of them is missing, it throws a NullPointerException naming that id.
 * Otherwise it returns a binding that holds the three views for the caller to use directly.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class CommonActivityAddContactLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton contactBtAddContact;

  @NonNull
  public final AppCompatEditText contactEtValidation;

  @NonNull
  public final TitleBar contactTitleBarAdd;

  private CommonActivityAddContactLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton contactBtAddContact, @NonNull AppCompatEditText contactEtValidation,
      @NonNull TitleBar contactTitleBarAdd) {
    this.rootView = rootView;
    this.contactBtAddContact = contactBtAddContact;
    this.contactEtValidation = contactEtValidation;
    this.contactTitleBarAdd = contactTitleBarAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityAddContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent here is valid only together with false, which leaves attaching to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityAddContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind() receives the inflated ConstraintLayout itself.
    View root = inflater.inflate(R.layout.common_activity_add_contact_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityAddContactLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view for the error message.
    int id;
    // The break skips the return, so control reaches the exception only when a lookup finds
    // nothing.
    missingId: {
      id = R.id.contact_bt_add_contact;
      // The generic findViewById casts the result to AppCompatButton at this assignment. A view
      // with this id but another class throws ClassCastException.
      AppCompatButton contactBtAddContact = rootView.findViewById(id);
      if (contactBtAddContact == null) {
        break missingId;
      }

      id = R.id.contact_et_validation;
      AppCompatEditText contactEtValidation = rootView.findViewById(id);
      if (contactEtValidation == null) {
        break missingId;
      }

      id = R.id.contact_title_bar_add;
      // TitleBar is a project widget and is checked last. If it alone is missing, the error names
      // contact_title_bar_add.
      TitleBar contactTitleBarAdd = rootView.findViewById(id);
      if (contactTitleBarAdd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CommonActivityAddContactLayoutBinding((ConstraintLayout) rootView,
          contactBtAddContact, contactEtValidation, contactTitleBarAdd);
    }
    // getResourceName turns the stored id into its full name, of the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
