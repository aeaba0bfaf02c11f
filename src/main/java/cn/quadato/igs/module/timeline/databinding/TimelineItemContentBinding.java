/*
 * Binds a timeline item text layout whose root ConstraintLayout is also exposed as a named field,
 * next to an expandable text view and a plain text view. bind checks the two child ids in order
 * and throws, naming the first one that is missing.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class TimelineItemContentBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, since bind assigns the root to both.
     */
    @NonNull
    public final ConstraintLayout timelineCstItemContent;

    @NonNull
    public final ExpandableTextView timelineTvItemContent;

    @NonNull
    public final AppCompatTextView timelineTvItemContentNormal;

    private TimelineItemContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout timelineCstItemContent,
            @NonNull ExpandableTextView timelineTvItemContent,
            @NonNull AppCompatTextView timelineTvItemContentNormal) {
        this.rootView = rootView;
        this.timelineCstItemContent = timelineCstItemContent;
        this.timelineTvItemContent = timelineTvItemContent;
        this.timelineTvItemContentNormal = timelineTvItemContentNormal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineItemContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.timeline_item_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineItemContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type throws
            // ClassCastException even when both child views exist.
            ConstraintLayout timelineCstItemContent = (ConstraintLayout) rootView;

            // If this lookup fails, the exception names the expandable view's id, and the plain
            // text view is never looked up.
            id = R.id.timeline_tv_item_content;
            ExpandableTextView timelineTvItemContent = rootView.findViewById(id);
            if (timelineTvItemContent == null) {
                break missingId;
            }

            id = R.id.timeline_tv_item_content_normal;
            AppCompatTextView timelineTvItemContentNormal = rootView.findViewById(id);
            if (timelineTvItemContentNormal == null) {
                break missingId;
            }

            return new TimelineItemContentBinding((ConstraintLayout) rootView,
                    timelineCstItemContent, timelineTvItemContent, timelineTvItemContentNormal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
