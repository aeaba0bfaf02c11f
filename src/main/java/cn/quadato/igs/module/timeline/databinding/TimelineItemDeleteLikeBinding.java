/*
 * Binds the action row of a timeline item: a forward icon, a like count shown as a
 * CheckedTextView, and a delete text view. inflate inflates unattached, optionally attaches the
 * root, and calls bind. bind finds the three views in order and throws naming the first missing
 * id.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;

public final class TimelineItemDeleteLikeBinding implements ViewBinding {

    /**
     * Root ConstraintLayout returned by getRoot; the three action views are found beneath it.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView timelineIvItemForward;

    @NonNull
    public final CheckedTextView timelineTvItemDeleteLikeCount;

    @NonNull
    public final TextView timelineTvItemDeleteLikeDelete;

    private TimelineItemDeleteLikeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView timelineIvItemForward,
            @NonNull CheckedTextView timelineTvItemDeleteLikeCount,
            @NonNull TextView timelineTvItemDeleteLikeDelete) {
        this.rootView = rootView;
        this.timelineIvItemForward = timelineIvItemForward;
        this.timelineTvItemDeleteLikeCount = timelineTvItemDeleteLikeCount;
        this.timelineTvItemDeleteLikeDelete = timelineTvItemDeleteLikeDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineItemDeleteLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineItemDeleteLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.timeline_item_delete_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineItemDeleteLikeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves id at the view that failed. For example, if the forward icon is found but
        // the like count is not, the message names timeline_tv_item_delete_like_count, and the
        // delete view is never searched.
        missingId: {
            id = R.id.timeline_iv_item_forward;
            AppCompatImageView timelineIvItemForward = rootView.findViewById(id);
            if (timelineIvItemForward == null) {
                break missingId;
            }

            id = R.id.timeline_tv_item_delete_like_count;
            CheckedTextView timelineTvItemDeleteLikeCount = rootView.findViewById(id);
            if (timelineTvItemDeleteLikeCount == null) {
                break missingId;
            }

            id = R.id.timeline_tv_item_delete_like_delete;
            TextView timelineTvItemDeleteLikeDelete = rootView.findViewById(id);
            if (timelineTvItemDeleteLikeDelete == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new TimelineItemDeleteLikeBinding((ConstraintLayout) rootView, timelineIvItemForward,
                    timelineTvItemDeleteLikeCount, timelineTvItemDeleteLikeDelete);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
