/*
 * Binds a timeline date item layout: a card, a cover image, a link container, a content container,
 * an expandable content text and three text views for title, date and date name. inflate inflates
 * unattached, optionally adds the root to the parent, and passes it to bind. bind finds the eight
 * required views in a fixed order and throws on the first one missing, naming its id.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class TimelineItemDateBinding implements ViewBinding {

    /**
     * Root LinearLayout returned by getRoot; the eight public fields are views found under it by
     * id.
     */
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardItem;

    @NonNull
    public final AsyncImageView ivCover;

    @NonNull
    public final FrameLayout layoutThirdLink;

    @NonNull
    public final RelativeLayout timelineRelItemContent;

    @NonNull
    public final ExpandableTextView timelineTvItemContent;

    @NonNull
    public final TextView timelineTvItemDate;

    @NonNull
    public final TextView timelineTvItemDateName;

    @NonNull
    public final AppCompatTextView tvTitle;

    private TimelineItemDateBinding(@NonNull LinearLayout rootView, @NonNull CardView cardItem,
            @NonNull AsyncImageView ivCover, @NonNull FrameLayout layoutThirdLink,
            @NonNull RelativeLayout timelineRelItemContent,
            @NonNull ExpandableTextView timelineTvItemContent,
            @NonNull TextView timelineTvItemDate, @NonNull TextView timelineTvItemDateName,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cardItem = cardItem;
        this.ivCover = ivCover;
        this.layoutThirdLink = layoutThirdLink;
        this.timelineRelItemContent = timelineRelItemContent;
        this.timelineTvItemContent = timelineTvItemContent;
        this.timelineTvItemDate = timelineTvItemDate;
        this.timelineTvItemDateName = timelineTvItemDateName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineItemDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineItemDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root; with attachToParent true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.timeline_item_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineItemDateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in declaration order, so a break leaves id at the first missing view. For
        // example, a layout with cardItem and ivCover but no layoutThirdLink exits with id equal
        // to R.id.layoutThirdLink.
        missingId: {
            id = R.id.cardItem;
            CardView cardItem = rootView.findViewById(id);
            if (cardItem == null) {
                break missingId;
            }

            id = R.id.ivCover;
            AsyncImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.layoutThirdLink;
            FrameLayout layoutThirdLink = rootView.findViewById(id);
            if (layoutThirdLink == null) {
                break missingId;
            }

            id = R.id.timeline_rel_item_content;
            RelativeLayout timelineRelItemContent = rootView.findViewById(id);
            if (timelineRelItemContent == null) {
                break missingId;
            }

            id = R.id.timeline_tv_item_content;
            ExpandableTextView timelineTvItemContent = rootView.findViewById(id);
            if (timelineTvItemContent == null) {
                break missingId;
            }

            id = R.id.timeline_tv_item_date;
            TextView timelineTvItemDate = rootView.findViewById(id);
            if (timelineTvItemDate == null) {
                break missingId;
            }

            id = R.id.timeline_tv_item_date_name;
            TextView timelineTvItemDateName = rootView.findViewById(id);
            if (timelineTvItemDateName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Built only once all eight views are non-null; a root other than a LinearLayout
            // throws ClassCastException here.
            return new TimelineItemDateBinding((LinearLayout) rootView, cardItem, ivCover,
                    layoutThirdLink, timelineRelItemContent, timelineTvItemContent,
                    timelineTvItemDate, timelineTvItemDateName, tvTitle);
        }
        // The resource name, not the raw id number, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
