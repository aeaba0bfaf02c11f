/*
 * Binds the timeline_tag_seleced_item layout: a LinearLayoutCompat root holding a tag text view, a
 * delete icon and an inner layoutItem container. Every inflate call routes through bind, which
 * resolves the three children by id in a fixed order and stops at the first one not found.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;

public final class TimelineTagSelecedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayoutCompat layoutItem;

  @NonNull
  public final TextView tvTag;

  private TimelineTagSelecedItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull LinearLayoutCompat layoutItem,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.layoutItem = layoutItem;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineTagSelecedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineTagSelecedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only if asked, so attachToParent true with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.timeline_tag_seleced_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineTagSelecedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run ivDelete, then layoutItem, then tvTag. The first null jumps past the return with
    // id still holding that view's id, so only the first missing view is reported even when
    // several are absent.
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      LinearLayoutCompat layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this throws ClassCastException if the layout root is
      // any other view type.
      return new TimelineTagSelecedItemBinding((LinearLayoutCompat) rootView, ivDelete, layoutItem,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
