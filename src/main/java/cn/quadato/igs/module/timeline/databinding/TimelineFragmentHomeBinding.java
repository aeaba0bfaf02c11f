/*
 * Binds the views of the timeline home screen layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up eight required views by id in a fixed order and builds the binding only when
 * all are present. The first view that is absent stops the search and is reported by its resource
 * name. The search header is kept as its own nested binding rather than as a plain view.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;
import cn.quadato.igs.ui.databinding.CommonLayoutItemSearchHeaderBinding;
import cn.quadato.igs.ui.widget.DropView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TimelineFragmentHomeBinding implements ViewBinding {

    /**
     * Root of the layout and the value getRoot returns; every other field is a view found by id
     * within it.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Holds the binding built over the included search header, not the raw header view, so its
     * children are reached through this object.
     */
    @NonNull
    public final CommonLayoutItemSearchHeaderBinding searchLayout;

    @NonNull
    public final View spaceLayout;

    @NonNull
    public final DropView timelineDropNotify;

    @NonNull
    public final RelativeLayout timelineIvHomeNotify;

    @NonNull
    public final AppCompatImageView timelineIvHomePublish;

    @NonNull
    public final RelativeLayout timelineRelHomeTitleLayout;

    @NonNull
    public final RecyclerView timelineRvHome;

    @NonNull
    public final SmartRefreshLayout timelineSrlHome;

    private TimelineFragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CommonLayoutItemSearchHeaderBinding searchLayout, @NonNull View spaceLayout,
            @NonNull DropView timelineDropNotify, @NonNull RelativeLayout timelineIvHomeNotify,
            @NonNull AppCompatImageView timelineIvHomePublish,
            @NonNull RelativeLayout timelineRelHomeTitleLayout, @NonNull RecyclerView timelineRvHome,
            @NonNull SmartRefreshLayout timelineSrlHome) {
        this.rootView = rootView;
        this.searchLayout = searchLayout;
        this.spaceLayout = spaceLayout;
        this.timelineDropNotify = timelineDropNotify;
        this.timelineIvHomeNotify = timelineIvHomeNotify;
        this.timelineIvHomePublish = timelineIvHomePublish;
        this.timelineRelHomeTitleLayout = timelineRelHomeTitleLayout;
        this.timelineRvHome = timelineRvHome;
        this.timelineSrlHome = timelineSrlHome;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent only so that layout params come from it, then attaches by hand; when
     * attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static TimelineFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's own root rather than the parent, which is what
        // bind needs to search and cast.
        View root = inflater.inflate(R.layout.timeline_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineFragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break jumps past the return to the error path, and id still holds the id that was
        // being looked up. For example, if search_layout is found but space_layout is not, id
        // holds R.id.space_layout when the block exits.
        missingId: {
            View searchLayout;
            id = R.id.search_layout;
            searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }
            // The found header view is handed to its own binding class, and this field keeps that
            // binding.
            CommonLayoutItemSearchHeaderBinding binding_searchLayout = CommonLayoutItemSearchHeaderBinding.bind(searchLayout);

            id = R.id.space_layout;
            View spaceLayout = rootView.findViewById(id);
            if (spaceLayout == null) {
                break missingId;
            }

            id = R.id.timeline_drop_notify;
            DropView timelineDropNotify = rootView.findViewById(id);
            if (timelineDropNotify == null) {
                break missingId;
            }

            id = R.id.timeline_iv_home_notify;
            RelativeLayout timelineIvHomeNotify = rootView.findViewById(id);
            if (timelineIvHomeNotify == null) {
                break missingId;
            }

            id = R.id.timeline_iv_home_publish;
            AppCompatImageView timelineIvHomePublish = rootView.findViewById(id);
            if (timelineIvHomePublish == null) {
                break missingId;
            }

            id = R.id.timeline_rel_home_title_layout;
            RelativeLayout timelineRelHomeTitleLayout = rootView.findViewById(id);
            if (timelineRelHomeTitleLayout == null) {
                break missingId;
            }

            id = R.id.timeline_rv_home;
            RecyclerView timelineRvHome = rootView.findViewById(id);
            if (timelineRvHome == null) {
                break missingId;
            }

            id = R.id.timeline_srl_home;
            SmartRefreshLayout timelineSrlHome = rootView.findViewById(id);
            if (timelineSrlHome == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root of another type fails here
            // with ClassCastException.
            return new TimelineFragmentHomeBinding((LinearLayoutCompat) rootView,
                    binding_searchLayout, spaceLayout, timelineDropNotify, timelineIvHomeNotify,
                    timelineIvHomePublish, timelineRelHomeTitleLayout, timelineRvHome,
                    timelineSrlHome);
        }
        // Converts the failing id to its resource name, so the message names the layout entry
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
