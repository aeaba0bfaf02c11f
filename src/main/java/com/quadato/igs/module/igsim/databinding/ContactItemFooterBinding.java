/*
 * Binds contact_item_footer, whose root is itself a TextView, so countTextView and the root are
 * one object and no child lookup is done. inflate creates the view and hands it to bind, which
 * only checks for null and casts.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class ContactItemFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView countTextView;

  private ContactItemFooterBinding(@NonNull TextView rootView, @NonNull TextView countTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemFooterBinding bind(@NonNull View rootView) {
    // The explicit null check takes the place of child lookups; a root of any other type fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView countTextView = (TextView) rootView;

    return new ContactItemFooterBinding((TextView) rootView, countTextView);
  }
}
