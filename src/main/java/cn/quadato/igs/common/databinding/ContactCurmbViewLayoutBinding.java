/*
 * Binds the contact_curmb_view_layout layout, a RelativeLayout root holding a LinearLayoutCompat,
 * another RelativeLayout and a HorizontalScrollView, and exposes them as non-null fields. Both
 * inflate overloads inflate that layout and pass its root to bind. bind also works on a view
 * inflated elsewhere, finds the three children by ID and throws when any is absent.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactCurmbViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat crumbLayout;

  @NonNull
  public final RelativeLayout expend;

  @NonNull
  public final HorizontalScrollView scrollCrumb;

  private ContactCurmbViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat crumbLayout, @NonNull RelativeLayout expend,
      @NonNull HorizontalScrollView scrollCrumb) {
    this.rootView = rootView;
    this.crumbLayout = crumbLayout;
    this.expend = expend;
    this.scrollCrumb = scrollCrumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCurmbViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactCurmbViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_curmb_view_layout, parent, false);
    // The view is added by hand rather than by the inflater; a null parent with attachToParent
    // true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactCurmbViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a single exit, carrying the failing ID in
    // id.
    missingId: {
      id = R.id.contact_ll_crumb_layout;
      LinearLayoutCompat crumbLayout = rootView.findViewById(id);
      if (crumbLayout == null) {
        break missingId;
      }

      id = R.id.contact_rel_expend;
      RelativeLayout expend = rootView.findViewById(id);
      if (expend == null) {
        break missingId;
      }

      id = R.id.contact_scroll_crumb;
      HorizontalScrollView scrollCrumb = rootView.findViewById(id);
      if (scrollCrumb == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ContactCurmbViewLayoutBinding((RelativeLayout) rootView, crumbLayout, expend,
          scrollCrumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
