/*
 * Wraps the home fragment layout and exposes its title bar and an inner LinearLayoutCompat as
 * typed fields. The root itself is also a LinearLayoutCompat and is returned by getRoot, separate
 * from the inner layout that is found by id. Both inflate paths end in bind, which looks up the
 * two ids in a fixed order and throws on the first one that is absent.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class ContractFragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contactHomeLayout;

  @NonNull
  public final TitleBar contactTitleBarContract;

  private ContractFragmentHomeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contactHomeLayout,
      @NonNull TitleBar contactTitleBarContract) {
    this.rootView = rootView;
    this.contactHomeLayout = contactHomeLayout;
    this.contactTitleBarContract = contactTitleBarContract;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout_* attributes get no container to build params
    // from, so the caller sets sizes when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contract_fragment_home_layout, parent, false);
    // Attachment is manual because inflate is called with attachToRoot false; attachToParent true
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractFragmentHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: contact_home_layout, then contact_title_bar_contract. If
    // both are missing, id still holds the first one when the break happens, so the message names
    // contact_home_layout.
    missingId: {
      id = R.id.contact_home_layout;
      LinearLayoutCompat contactHomeLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (contactHomeLayout == null) {
        break missingId;
      }

      id = R.id.contact_title_bar_contract;
      TitleBar contactTitleBarContract = (TitleBar) rootView.findViewById(id);
      if (contactTitleBarContract == null) {
        break missingId;
      }

      return new ContractFragmentHomeLayoutBinding((LinearLayoutCompat) rootView,
          contactHomeLayout, contactTitleBarContract);
    }
    // getResourceName resolves the int id to its package:type/entry name, and that name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
