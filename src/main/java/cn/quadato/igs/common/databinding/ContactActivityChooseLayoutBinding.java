/*
 * Binds the contact choose screen layout, rooted at a LinearLayoutCompat, to a nested container
 * and four text views: back-preview, close, confirm and title. The inflate overloads build the
 * tree and pass it to bind, which looks up the five children in a fixed order. It constructs the
 * binding only when all five are present. The resulting fields are final and set once, so a
 * binding stays tied to the tree it was built from, and getRoot returns that tree's top view.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

public final class ContactActivityChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * A LinearLayoutCompat nested inside the root, distinct from the root itself.
   */
  @NonNull
  public final LinearLayoutCompat contactHomeLayout;

  /**
   * Typed as DrawableCenterTextView, so the view with this id must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final DrawableCenterTextView tvBackPreview;

  @NonNull
  public final AppCompatTextView tvClosePage;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ContactActivityChooseLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contactHomeLayout,
      @NonNull DrawableCenterTextView tvBackPreview, @NonNull AppCompatTextView tvClosePage,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTitle) {
    this.root = rootView;
    this.contactHomeLayout = contactHomeLayout;
    this.tvBackPreview = tvBackPreview;
    this.tvClosePage = tvClosePage;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ContactActivityChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand keeps the parent's layout params while
    // still honouring attachToParent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_activity_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactActivityChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactActivityChooseLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each id is stored before its lookup, so a tree lacking only tv_confirm reaches the throw
    // with id equal to R.id.tv_confirm, and tv_title is never searched.
    missingId: {
      id = R.id.contact_home_layout;
      LinearLayoutCompat contactHomeLayout = rootView.findViewById(id);
      if (contactHomeLayout == null) {
        break missingId;
      }

      id = R.id.tv_back_preview;
      DrawableCenterTextView tvBackPreview = rootView.findViewById(id);
      if (tvBackPreview == null) {
        break missingId;
      }

      id = R.id.tv_close_page;
      AppCompatTextView tvClosePage = rootView.findViewById(id);
      if (tvClosePage == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ContactActivityChooseLayoutBinding((LinearLayoutCompat) rootView,
          contactHomeLayout, tvBackPreview, tvClosePage, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
