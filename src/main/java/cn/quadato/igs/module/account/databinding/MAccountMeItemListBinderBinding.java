/*
 * Binds the m_account_me_item_list_binder layout, a CardView wrapping one LinearLayoutCompat, to
 * typed fields. inflate creates the card and passes it to bind, which finds the inner layout by id
 * before building the instance.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;

public final class MAccountMeItemListBinderBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final LinearLayoutCompat listLayout;

  private MAccountMeItemListBinderBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat accountLlList) {
    this.root = rootView;
    this.listLayout = accountLlList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static MAccountMeItemListBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MAccountMeItemListBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the card its layout params. The card is added to the parent below only when
    // attachToParent is true, and that case then needs a non-null parent.
    View root = inflater.inflate(R.layout.m_account_me_item_list_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MAccountMeItemListBinderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required id, a miss always reports account_ll_list. A root that is not a
      // CardView fails at the cast instead.
      id = R.id.account_ll_list;
      LinearLayoutCompat accountLlList = rootView.findViewById(id);
      if (accountLlList == null) {
        break missingId;
      }

      return new MAccountMeItemListBinderBinding((CardView) rootView, accountLlList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
