/*
 * Binds the organization activity layout to typed fields. Both inflate overloads load the layout
 * resource and pass its root to bind. bind looks up five child views by ID and throws a
 * NullPointerException naming the first one it cannot find. On success it returns an immutable
 * holder of the root and each child, so callers reach views through fields instead of repeated
 * lookups.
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

public final class CommonActivityOrganizationLayoutBinding implements ViewBinding {
  /**
   * Private and set once from the view bind received, cast to LinearLayoutCompat; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contactHomeLayout;

  @NonNull
  public final DrawableCenterTextView tvBackPreview;

  @NonNull
  public final AppCompatTextView tvClosePage;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CommonActivityOrganizationLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contactHomeLayout, @NonNull DrawableCenterTextView tvBackPreview,
      @NonNull AppCompatTextView tvClosePage, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.contactHomeLayout = contactHomeLayout;
    this.tvBackPreview = tvBackPreview;
    this.tvClosePage = tvClosePage;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so layout_ attributes on the root
    // are ignored because no container exists to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the layout's own root rather than the parent. Attachment
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_activity_organization_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityOrganizationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the ID that failed.
    // For example, if tv_close_page is absent, the message names it, and tv_confirm and tv_title
    // are never searched.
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

      // The cast assumes the layout's top-level view is a LinearLayoutCompat; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new CommonActivityOrganizationLayoutBinding((LinearLayoutCompat) rootView,
          contactHomeLayout, tvBackPreview, tvClosePage, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
