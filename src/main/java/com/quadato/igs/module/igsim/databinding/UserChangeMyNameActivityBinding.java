/*
 * Binds the user_change_my_name_activity layout, a LinearLayout root holding one name EditText.
 * The inflate overloads inflate and hand off to bind. bind finds nameEditText and either wraps it
 * with the root or throws a NullPointerException naming the missing id.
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

public final class UserChangeMyNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameEditText;

  private UserChangeMyNameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nameEditText) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChangeMyNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChangeMyNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching happens by addView below, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.user_change_my_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChangeMyNameActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nameEditText;
      EditText nameEditText = rootView.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }

      // The root cast happens only after nameEditText was found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new UserChangeMyNameActivityBinding((LinearLayout) rootView, nameEditText);
    }
    // Reached only through break, so id is always set; getResourceName gives the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
