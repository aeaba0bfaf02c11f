/*
 * Binds the common_balloon_item layout, a LinearLayout root with an icon image, a title text and
 * an inner LinearLayoutCompat, to final fields. Callers inflate or bind once and then reach each
 * child through the fields. bind checks the three ids in a fixed order and throws on the first one
 * the tree lacks.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;

public final class CommonBalloonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under item_custom_icon; title comes from item_custom_title and layoutItem from
   * layoutItem.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayoutCompat layoutItem;

  private CommonBalloonItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemCustomIcon, @NonNull TextView itemCustomTitle,
      @NonNull LinearLayoutCompat layoutItem) {
    this.rootView = rootView;
    this.icon = itemCustomIcon;
    this.title = itemCustomTitle;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBalloonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBalloonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.common_balloon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBalloonItemBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its id can be reported.
    int id;
    // Checks run icon, title, layoutItem; id is updated before each lookup so the throw below can
    // name the failing one.
    missingId: {
      id = R.id.item_custom_icon;
      AppCompatImageView itemCustomIcon = (AppCompatImageView) rootView.findViewById(id);
      if (itemCustomIcon == null) {
        break missingId;
      }

      id = R.id.item_custom_title;
      TextView itemCustomTitle = (TextView) rootView.findViewById(id);
      if (itemCustomTitle == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      LinearLayoutCompat layoutItem = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new CommonBalloonItemBinding((LinearLayout) rootView, itemCustomIcon, itemCustomTitle,
          layoutItem);
    }
    // A missing view ends in a NullPointerException with the resource name, not a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
