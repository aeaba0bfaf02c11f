/*
 * Binds an expandable layout: a RelativeLayout root holding a background View, a LineBreakLayout,
 * an inner RelativeLayout and a DrawableCenterTextView. inflate builds the tree from
 * R.layout.contact_menu_expend_layout and passes it to bind. bind looks up the four children in
 * order and builds the holder only when all exist. Callers reach the views through the public
 * fields and the root through getRoot.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;
import cn.quadato.igs.ui.widget.LineBreakLayout;

public final class ContactMenuExpendLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final LineBreakLayout contactLlCrumbExpendLayout;

  @NonNull
  public final RelativeLayout contactRelCrumbExpendLayout;

  @NonNull
  public final DrawableCenterTextView contactTvClose;

  private ContactMenuExpendLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull LineBreakLayout contactLlCrumbExpendLayout,
      @NonNull RelativeLayout contactRelCrumbExpendLayout,
      @NonNull DrawableCenterTextView contactTvClose) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.contactLlCrumbExpendLayout = contactLlCrumbExpendLayout;
    this.contactRelCrumbExpendLayout = contactRelCrumbExpendLayout;
    this.contactTvClose = contactTvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactMenuExpendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMenuExpendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but unattached gives parent-derived layout params while returning the
    // layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_menu_expend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMenuExpendLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById on rootView searches rootView and all its descendants, so ids nested at any
      // depth are found.
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.contact_ll_crumb_expend_layout;
      LineBreakLayout contactLlCrumbExpendLayout = rootView.findViewById(id);
      if (contactLlCrumbExpendLayout == null) {
        break missingId;
      }

      id = R.id.contact_rel_crumb_expend_layout;
      RelativeLayout contactRelCrumbExpendLayout = rootView.findViewById(id);
      if (contactRelCrumbExpendLayout == null) {
        break missingId;
      }

      id = R.id.contact_tv_close;
      DrawableCenterTextView contactTvClose = rootView.findViewById(id);
      if (contactTvClose == null) {
        break missingId;
      }

      return new ContactMenuExpendLayoutBinding((RelativeLayout) rootView, bgView,
          contactLlCrumbExpendLayout, contactRelCrumbExpendLayout, contactTvClose);
    }
    // For example, if only contact_tv_close is missing, the first three lookups pass and id is
    // R.id.contact_tv_close at the break. getResourceName then turns that int into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
