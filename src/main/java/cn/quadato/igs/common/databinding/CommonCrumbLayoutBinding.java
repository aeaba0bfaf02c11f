/*
 * Binds the breadcrumb item layout: a LinearLayoutCompat root with an image view and a text view.
 * inflate hands the inflated root to bind, which finds the image first and then the text. It
 * throws a NullPointerException naming the first missing ID, and on success holds both views and
 * the root in final fields.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class CommonCrumbLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView contactIvCrumb;

  @NonNull
  public final AppCompatTextView contactTvCrumb;

  private CommonCrumbLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView contactIvCrumb, @NonNull AppCompatTextView contactTvCrumb) {
    this.rootView = rootView;
    this.contactIvCrumb = contactIvCrumb;
    this.contactTvCrumb = contactTvCrumb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCrumbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: a null parent and no attachment, so layout_ attributes on the root are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCrumbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_crumb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCrumbLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If contact_iv_crumb is missing, the block breaks at once and contact_tv_crumb is never
    // searched. Even when both are absent, only the image ID is reported.
    missingId: {
      id = R.id.contact_iv_crumb;
      AppCompatImageView contactIvCrumb = rootView.findViewById(id);
      if (contactIvCrumb == null) {
        break missingId;
      }

      id = R.id.contact_tv_crumb;
      AppCompatTextView contactTvCrumb = rootView.findViewById(id);
      if (contactTvCrumb == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other type throws
      // ClassCastException rather than the missing-view error.
      return new CommonCrumbLayoutBinding((LinearLayoutCompat) rootView, contactIvCrumb,
          contactTvCrumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
