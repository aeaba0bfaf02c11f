/*
 * Binds the timeline_item_pics layout: a ConstraintLayout root holding an AsyncImageView, a delete
 * ImageView and a status TextView. inflate always hands the new tree to bind. bind resolves the
 * three children in order and creates the holder only when all are found; otherwise it throws,
 * naming the first missing id. The RelativeLayout variant binds the same three ids, and only the
 * root type differs.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class TimelineItemPicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AsyncImageView timelineItemPicsAiv;

  @NonNull
  public final ImageView timelineItemPicsDelete;

  @NonNull
  public final TextView timelineItemPicsTvStatus;

  private TimelineItemPicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageView timelineItemPicsAiv, @NonNull ImageView timelineItemPicsDelete,
      @NonNull TextView timelineItemPicsTvStatus) {
    this.root = rootView;
    this.timelineItemPicsAiv = timelineItemPicsAiv;
    this.timelineItemPicsDelete = timelineItemPicsDelete;
    this.timelineItemPicsTvStatus = timelineItemPicsTvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimelineItemPicsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. The add, if requested, happens next, so bind
    // still gets this layout's root.
    View root = inflater.inflate(R.layout.timeline_item_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemPicsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, if the delete icon is missing, the image lookup succeeds, id becomes
      // R.id.timeline_item_pics_delete, and the status view is never looked up.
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

      // The cast requires a ConstraintLayout root. A root of any other type throws
      // ClassCastException.
      return new TimelineItemPicsBinding((ConstraintLayout) rootView, timelineItemPicsAiv,
          timelineItemPicsDelete, timelineItemPicsTvStatus);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
