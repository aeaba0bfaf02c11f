/*
 * Binds a timeline advertisement item layout to typed fields: three async image views, the close,
 * content and top containers, and three text views. inflate inflates the layout without attaching
 * it, optionally adds it to the parent, and passes the root to bind. bind looks up the nine
 * required views in a fixed order. It returns a binding only if all nine exist; otherwise it
 * throws, naming the first id that is missing.
 */
package cn.quadato.igs.module.timeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.timeline.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class TimelineItemAdsLayoutBinding implements ViewBinding {

    /**
     * Root container of the item, returned by getRoot; the other nine fields are views found by id
     * inside it.
     */
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AsyncImageView ivCategoryIcon;

    @NonNull
    public final AsyncImageView ivContent;

    @NonNull
    public final AsyncImageView ivExt;

    @NonNull
    public final LinearLayout layoutClose;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final LinearLayoutCompat layoutTop;

    @NonNull
    public final AppCompatTextView tvCategoryName;

    @NonNull
    public final AppCompatTextView tvClose;

    @NonNull
    public final AppCompatTextView tvContent;

    private TimelineItemAdsLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AsyncImageView ivCategoryIcon, @NonNull AsyncImageView ivContent,
            @NonNull AsyncImageView ivExt, @NonNull LinearLayout layoutClose,
            @NonNull ConstraintLayout layoutContent, @NonNull LinearLayoutCompat layoutTop,
            @NonNull AppCompatTextView tvCategoryName, @NonNull AppCompatTextView tvClose,
            @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.ivCategoryIcon = ivCategoryIcon;
        this.ivContent = ivContent;
        this.ivExt = ivExt;
        this.layoutClose = layoutClose;
        this.layoutContent = layoutContent;
        this.layoutTop = layoutTop;
        this.tvCategoryName = tvCategoryName;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineItemAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineItemAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root, which bind needs.
        // Attachment, when requested, is done by the next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.timeline_item_ads_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineItemAdsLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each lookup sets id before calling findViewById, so on a break id names the view that
        // was not found. For example, a layout lacking only layoutClose exits with id equal to
        // R.id.layoutClose, after the three image views were found.
        missingId: {
            id = R.id.ivCategoryIcon;
            AsyncImageView ivCategoryIcon = rootView.findViewById(id);
            if (ivCategoryIcon == null) {
                break missingId;
            }

            id = R.id.ivContent;
            AsyncImageView ivContent = rootView.findViewById(id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.ivExt;
            AsyncImageView ivExt = rootView.findViewById(id);
            if (ivExt == null) {
                break missingId;
            }

            id = R.id.layoutClose;
            LinearLayout layoutClose = rootView.findViewById(id);
            if (layoutClose == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            ConstraintLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            LinearLayoutCompat layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.tvCategoryName;
            AppCompatTextView tvCategoryName = rootView.findViewById(id);
            if (tvCategoryName == null) {
                break missingId;
            }

            id = R.id.tvClose;
            AppCompatTextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when all nine lookups return non-null; a root that is not a
            // LinearLayoutCompat throws ClassCastException here.
            return new TimelineItemAdsLayoutBinding((LinearLayoutCompat) rootView, ivCategoryIcon,
                    ivContent, ivExt, layoutClose, layoutContent, layoutTop, tvCategoryName, tvClose,
                    tvContent);
        }
        // getResourceName turns the numeric id into its package-qualified name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
