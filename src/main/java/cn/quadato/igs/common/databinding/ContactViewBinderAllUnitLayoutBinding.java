/*
 * Binds a small layout whose ConstraintLayout root holds one AppCompatButton. inflate builds the
 * tree and passes it to bind, which looks the button up by id and either returns the holder or
 * throws naming the id.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactViewBinderAllUnitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton contactButtonSelectUnit;

  private ContactViewBinderAllUnitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton contactButtonSelectUnit) {
    this.rootView = rootView;
    this.contactButtonSelectUnit = contactButtonSelectUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactViewBinderAllUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactViewBinderAllUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets parent supply layout params while root stays the
    // layout's top view, as bind expects. Attaching, when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_view_binder_all_unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactViewBinderAllUnitLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contact_button_select_unit;
      AppCompatButton contactButtonSelectUnit = rootView.findViewById(id);
      if (contactButtonSelectUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new ContactViewBinderAllUnitLayoutBinding((ConstraintLayout) rootView,
          contactButtonSelectUnit);
    }
    // There is only one lookup, so id here is always R.id.contact_button_select_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
