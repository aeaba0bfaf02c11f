/*
 * Binds the views of the fragment_container_activity layout, a LinearLayout root whose subtree
 * holds a ConstraintLayout, a FrameLayout and the image and text views kept as fields. Both
 * inflate overloads inflate the layout and hand the root to bind, which can also be used on any
 * view already inflated from it. bind resolves six views by ID in a fixed order and returns a
 * binding only when all of them exist; otherwise it throws with the resource name of the first
 * absent one.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.widget.EllipsizeTextView;

import com.quadato.igs.module.igsim.R;

public final class FragmentContainerActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatTextView btnBackTitle;

    @NonNull
    public final FrameLayout containerFrameLayout;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final EllipsizeTextView tvTitle;

    private FragmentContainerActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnBackTitle,
            @NonNull FrameLayout containerFrameLayout, @NonNull AppCompatImageView ivMore,
            @NonNull ConstraintLayout titleLayout, @NonNull EllipsizeTextView tvTitle) {
        this.root = rootView;
        this.btnBack = btnBack;
        this.btnBackTitle = btnBackTitle;
        this.containerFrameLayout = containerFrameLayout;
        this.ivMore = ivMore;
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false whatever attachToParent says; parent is used only to
        // build layout params, and the explicit addView below does the attaching, which throws if
        // the flag is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_container_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContainerActivityBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its ID.
        int id;
        // The labeled block sends every failed lookup to the single error path after it, with id
        // left set to the ID searched last.
        missingId: {
            id = R.id.btnBack;
            AppCompatImageView btnBack = (AppCompatImageView) rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnBackTitle;
            AppCompatTextView btnBackTitle = (AppCompatTextView) rootView.findViewById(id);
            if (btnBackTitle == null) {
                break missingId;
            }

            id = R.id.containerFrameLayout;
            FrameLayout containerFrameLayout = (FrameLayout) rootView.findViewById(id);
            if (containerFrameLayout == null) {
                break missingId;
            }

            id = R.id.ivMore;
            AppCompatImageView ivMore = (AppCompatImageView) rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            // The ID name differs from the field name: the view is found under title_layout but
            // stored as titleLayout, so renaming the ID in the layout means changing this lookup
            // too.
            id = R.id.title_layout;
            ConstraintLayout titleLayout = (ConstraintLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            EllipsizeTextView tvTitle = (EllipsizeTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root to LinearLayout assumes the layout's top element is one; a
            // different root type throws ClassCastException instead of the missing-view error.
            return new FragmentContainerActivityBinding((LinearLayout) rootView, btnBack, btnBackTitle,
                    containerFrameLayout, ivMore, titleLayout, tvTitle);
        }
        // For example, if ivMore is absent, btnBack, btnBackTitle and containerFrameLayout are
        // found, id equals R.id.ivMore at the break, and the message names that ID while
        // titleLayout and tvTitle are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
