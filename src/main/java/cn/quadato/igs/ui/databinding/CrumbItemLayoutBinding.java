/*
 * Binds crumb_item_layout, a LinearLayoutCompat root holding an icon image view and a name text
 * view, to typed fields. inflate creates the tree and bind checks crumb_icon and then crumb_name
 * before building the binding. The first absent id is reported in a NullPointerException.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class CrumbItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView crumbIcon;

  @NonNull
  public final AppCompatTextView crumbName;

  private CrumbItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView crumbIcon, @NonNull AppCompatTextView crumbName) {
    this.root = rootView;
    this.crumbIcon = crumbIcon;
    this.crumbName = crumbName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static CrumbItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrumbItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true, it is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.crumb_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrumbItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters for the error: if both ids are absent, only crumb_icon is reported, because
    // the break comes before crumb_name is searched.
    missingId: {
      id = R.id.crumb_icon;
      AppCompatImageView crumbIcon = rootView.findViewById(id);
      if (crumbIcon == null) {
        break missingId;
      }

      id = R.id.crumb_name;
      AppCompatTextView crumbName = rootView.findViewById(id);
      if (crumbName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new CrumbItemLayoutBinding((LinearLayoutCompat) rootView, crumbIcon, crumbName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
