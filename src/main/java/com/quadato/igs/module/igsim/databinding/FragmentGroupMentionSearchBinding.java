/*
 * Binds the fragment_group_mention_search layout, whose FrameLayout root holds a progress bar and
 * an included layout that gets its own nested binding. Both inflate overloads end in bind, which
 * finds the included layout's root by ID, builds the nested binding from it, then finds the
 * progress bar, and throws naming the first ID it could not find.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.databinding.CommonPullRefreshRecyclerviewLayoutBinding;

import com.quadato.igs.module.igsim.R;

public final class FragmentGroupMentionSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final CommonPullRefreshRecyclerviewLayoutBinding layoutPtr;

    @NonNull
    public final ProgressBar progressSearch;

    /**
     * Private; bind is the only caller, so layoutPtr and progressSearch are never null in a built
     * instance.
     */
    private FragmentGroupMentionSearchBinding(@NonNull FrameLayout rootView,
            @NonNull CommonPullRefreshRecyclerviewLayoutBinding layoutPtr,
            @NonNull ProgressBar progressSearch) {
        this.root = rootView;
        this.layoutPtr = layoutPtr;
        this.progressSearch = progressSearch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentGroupMentionSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupMentionSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only supplies layout params; the attaching below needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_group_mention_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupMentionSearchBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            id = R.id.layoutPtr;
            View layoutPtr = rootView.findViewById(id);
            if (layoutPtr == null) {
                break missingId;
            }
            // The included layout's own children are resolved by the nested class's bind; anything
            // it throws passes straight out of this method without reaching the missing-ID message
            // below.
            CommonPullRefreshRecyclerviewLayoutBinding binding_layoutPtr = CommonPullRefreshRecyclerviewLayoutBinding.bind(layoutPtr);

            id = R.id.progressSearch;
            ProgressBar progressSearch = (ProgressBar) rootView.findViewById(id);
            if (progressSearch == null) {
                break missingId;
            }

            // Requires the root view to be a FrameLayout, or the cast throws ClassCastException.
            return new FragmentGroupMentionSearchBinding((FrameLayout) rootView, binding_layoutPtr,
                    progressSearch);
        }
        // id is whichever of layoutPtr or progressSearch was looked up last before the break, so
        // the message names the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
