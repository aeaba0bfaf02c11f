/*
 * Binds the timeline_item_submit_pic_tag_bar layout: a LinearLayout root holding one required
 * ImageView. inflate always passes the new tree to bind. bind checks that the image view exists
 * before building the holder and throws, naming the id, if it does not.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;

public final class TimelineItemSubmitPicTagBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivTimelineItemSubmitPic;

  private TimelineItemSubmitPicTagBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTimelineItemSubmitPic) {
    this.root = rootView;
    this.ivTimelineItemSubmitPic = ivTimelineItemSubmitPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimelineItemSubmitPicTagBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemSubmitPicTagBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the view is a separate step, so bind still
    // receives this layout's root.
    View root = inflater.inflate(R.layout.timeline_item_submit_pic_tag_bar, parent, false);
    if (attachToParent) {
      // A null parent here, when attachToParent is true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemSubmitPicTagBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the image may sit at any depth in
      // the layout.
      id = R.id.iv_timeline_item_submit_pic;
      ImageView ivTimelineItemSubmitPic = rootView.findViewById(id);
      if (ivTimelineItemSubmitPic == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new TimelineItemSubmitPicTagBarBinding((LinearLayout) rootView,
          ivTimelineItemSubmitPic);
    }
    // Only reached when the image is missing. The id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
