/*
 * Binds the contact list title row: a LinearLayout root holding one text view. Both inflate
 * overloads end in bind, which finds contact_tv_title and, if it is absent, throws a
 * NullPointerException carrying that ID's resource name.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class CommonContactItemTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contactTvTitle;

  private CommonContactItemTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contactTvTitle) {
    this.rootView = rootView;
    this.contactTvTitle = contactTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonContactItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonContactItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind. The parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_contact_item_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonContactItemTitleLayoutBinding bind(@NonNull View rootView) {
    // Reports the resource name of the view if it is missing.
    int id;
    // With a single lookup, a break can only come from contact_tv_title, so id always holds that
    // ID when the message is built.
    missingId: {
      id = R.id.contact_tv_title;
      AppCompatTextView contactTvTitle = rootView.findViewById(id);
      if (contactTvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new CommonContactItemTitleLayoutBinding((LinearLayout) rootView, contactTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
