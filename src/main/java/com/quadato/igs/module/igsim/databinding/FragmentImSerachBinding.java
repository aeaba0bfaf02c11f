/*
 * Binds the fragment_im_serach layout: a FrameLayout root with a progress bar and an included
 * layout wrapped in its own binding. Inflation through either overload funnels into bind, which
 * resolves the include by ID, binds it, then resolves the progress bar, and throws with the
 * resource name of the first missing view.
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

public final class FragmentImSerachBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final CommonPullRefreshRecyclerviewLayoutBinding includeLayout;

    @NonNull
    public final ProgressBar progressSearch;

    /**
     * Reachable only from bind, which has already verified both views exist.
     */
    private FragmentImSerachBinding(@NonNull FrameLayout rootView,
            @NonNull CommonPullRefreshRecyclerviewLayoutBinding includeLayout,
            @NonNull ProgressBar progressSearch) {
        this.root = rootView;
        this.includeLayout = includeLayout;
        this.progressSearch = progressSearch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentImSerachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImSerachBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; attachment happens below and fails
        // with a null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_im_serach, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImSerachBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            id = R.id.include_layout;
            // The view is found under include_layout but stored as includeLayout, so the ID in the
            // layout must keep that exact name for this lookup to succeed.
            View includeLayout = rootView.findViewById(id);
            if (includeLayout == null) {
                break missingId;
            }
            // Nested binding is built before the progress bar is searched, so an exception from it
            // surfaces even when progressSearch is also missing.
            CommonPullRefreshRecyclerviewLayoutBinding binding_includeLayout = CommonPullRefreshRecyclerviewLayoutBinding.bind(includeLayout);

            id = R.id.progressSearch;
            ProgressBar progressSearch = (ProgressBar) rootView.findViewById(id);
            if (progressSearch == null) {
                break missingId;
            }

            // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
            return new FragmentImSerachBinding((FrameLayout) rootView, binding_includeLayout,
                    progressSearch);
        }
        // Only a failed lookup reaches here, and id then names the include or the progress bar,
        // whichever came up empty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
