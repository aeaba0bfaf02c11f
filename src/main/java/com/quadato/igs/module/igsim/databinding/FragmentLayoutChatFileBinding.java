/*
 * Holds typed references to the views of the fragment_layout_chat_file layout, a FrameLayout root
 * containing three ConstraintLayouts and three numbered sets (unnumbered, 1 and 2) of icon, arrow
 * and name views. Both inflate overloads inflate that layout and pass the root to bind, which is
 * also usable on a view inflated elsewhere. bind resolves all twelve views by ID in a fixed order
 * and returns a binding only when every one exists; the first missing view stops the search and is
 * named in a NullPointerException. Once built, a binding's fields never change.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class FragmentLayoutChatFileBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivArrow1;

    @NonNull
    public final AppCompatImageView ivArrow2;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivIcon1;

    @NonNull
    public final AppCompatImageView ivIcon2;

    @NonNull
    public final ConstraintLayout layoutAllFile;

    @NonNull
    public final ConstraintLayout layoutChatFile;

    @NonNull
    public final ConstraintLayout layoutMyFile;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvName1;

    @NonNull
    public final AppCompatTextView tvName2;

    /**
     * Private, so instances come only from bind, after all twelve arguments have been checked for
     * null.
     */
    private FragmentLayoutChatFileBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivArrow1,
            @NonNull AppCompatImageView ivArrow2, @NonNull AppCompatImageView ivIcon,
            @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2,
            @NonNull ConstraintLayout layoutAllFile, @NonNull ConstraintLayout layoutChatFile,
            @NonNull ConstraintLayout layoutMyFile, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvName1, @NonNull AppCompatTextView tvName2) {
        this.root = rootView;
        this.ivArrow = ivArrow;
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.ivIcon = ivIcon;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.layoutAllFile = layoutAllFile;
        this.layoutChatFile = layoutChatFile;
        this.layoutMyFile = layoutMyFile;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLayoutChatFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLayoutChatFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; parent only supplies layout params, and the addView
        // below does the attaching, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_layout_chat_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLayoutChatFileBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its ID.
        int id;
        // Each failed lookup breaks out of this block to the shared error path, leaving id at the
        // ID just searched.
        missingId: {
            // The six image views are looked up first, arrows before icons, each set in the order
            // unnumbered, 1, 2; the three ConstraintLayouts and then the three text views follow.
            id = R.id.ivArrow;
            AppCompatImageView ivArrow = (AppCompatImageView) rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivArrow1;
            AppCompatImageView ivArrow1 = (AppCompatImageView) rootView.findViewById(id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.ivArrow2;
            AppCompatImageView ivArrow2 = (AppCompatImageView) rootView.findViewById(id);
            if (ivArrow2 == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivIcon1;
            AppCompatImageView ivIcon1 = (AppCompatImageView) rootView.findViewById(id);
            if (ivIcon1 == null) {
                break missingId;
            }

            id = R.id.ivIcon2;
            AppCompatImageView ivIcon2 = (AppCompatImageView) rootView.findViewById(id);
            if (ivIcon2 == null) {
                break missingId;
            }

            // Because the ConstraintLayouts come after all six image views, an absent
            // layoutAllFile is reported only when every image view was found.
            id = R.id.layoutAllFile;
            ConstraintLayout layoutAllFile = (ConstraintLayout) rootView.findViewById(id);
            if (layoutAllFile == null) {
                break missingId;
            }

            id = R.id.layoutChatFile;
            ConstraintLayout layoutChatFile = (ConstraintLayout) rootView.findViewById(id);
            if (layoutChatFile == null) {
                break missingId;
            }

            id = R.id.layoutMyFile;
            ConstraintLayout layoutMyFile = (ConstraintLayout) rootView.findViewById(id);
            if (layoutMyFile == null) {
                break missingId;
            }

            // The text views are checked last, so a missing tvName surfaces only once all nine
            // earlier views are present.
            id = R.id.tvName;
            AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvName1;
            AppCompatTextView tvName1 = (AppCompatTextView) rootView.findViewById(id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tvName2;
            AppCompatTextView tvName2 = (AppCompatTextView) rootView.findViewById(id);
            if (tvName2 == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other type throws ClassCastException here rather
            // than the missing-view error.
            return new FragmentLayoutChatFileBinding((FrameLayout) rootView, ivArrow, ivArrow1,
                    ivArrow2, ivIcon, ivIcon1, ivIcon2, layoutAllFile, layoutChatFile, layoutMyFile,
                    tvName, tvName1, tvName2);
        }
        // For example, if ivIcon1 is absent, ivArrow, ivArrow1, ivArrow2 and ivIcon are found, id
        // equals R.id.ivIcon1 at the break, and the message names that ID while the remaining
        // seven views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
