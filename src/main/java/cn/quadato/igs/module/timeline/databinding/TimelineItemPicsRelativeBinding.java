/*
 * Binds the timeline_item_pics_relative layout: a RelativeLayout root with the same three required
 * children used by the ConstraintLayout picture item, an AsyncImageView, a delete ImageView and a
 * status TextView. inflate always ends in bind, which looks the children up in order and throws on
 * the first one it cannot find. Because the field names match, code that reads these three views
 * works the same way with either binding, apart from the root type.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class TimelineItemPicsRelativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AsyncImageView timelineItemPicsAiv;

  @NonNull
  public final ImageView timelineItemPicsDelete;

  @NonNull
  public final TextView timelineItemPicsTvStatus;

  private TimelineItemPicsRelativeBinding(@NonNull RelativeLayout rootView,
      @NonNull AsyncImageView timelineItemPicsAiv, @NonNull ImageView timelineItemPicsDelete,
      @NonNull TextView timelineItemPicsTvStatus) {
    this.root = rootView;
    this.timelineItemPicsAiv = timelineItemPicsAiv;
    this.timelineItemPicsDelete = timelineItemPicsDelete;
    this.timelineItemPicsTvStatus = timelineItemPicsTvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimelineItemPicsRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemPicsRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning this layout's root. With true it would return the parent,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.timeline_item_pics_relative, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemPicsRelativeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in this order, so when several children are missing the image view's id is the one
      // reported.
      id = R.id.timeline_item_pics_aiv;
      AsyncImageView timelineItemPicsAiv = rootView.findViewById(id);
      if (timelineItemPicsAiv == null) {
        break missingId;
      }

      id = R.id.timeline_item_pics_delete;
      ImageView timelineItemPicsDelete = rootView.findViewById(id);
      if (timelineItemPicsDelete == null) {
        break missingId;
      }

      id = R.id.timeline_item_pics_tv_status;
      TextView timelineItemPicsTvStatus = rootView.findViewById(id);
      if (timelineItemPicsTvStatus == null) {
        break missingId;
      }

      // The cast differs from the ConstraintLayout variant: here the root must be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new TimelineItemPicsRelativeBinding((RelativeLayout) rootView, timelineItemPicsAiv,
          timelineItemPicsDelete, timelineItemPicsTvStatus);
    }
    // Runs only after a failed lookup. It converts the numeric id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
