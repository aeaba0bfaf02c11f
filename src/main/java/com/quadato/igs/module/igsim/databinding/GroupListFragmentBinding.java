/*
 * Binds the group_list_fragment layout, a LinearLayout root holding a RecyclerView, a nested
 * LinearLayout and a text view. Both inflate overloads inflate the layout and hand the root to
 * bind, which resolves the three views by ID in a fixed order. A binding is returned only when all
 * three exist; otherwise bind throws naming the first missing ID.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class GroupListFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView groupRecyclerView;

    @NonNull
    public final LinearLayout groupsLinearLayout;

    @NonNull
    public final TextView tipTextView;

    /**
     * Private, so instances exist only after bind has confirmed every view is present.
     */
    private GroupListFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView groupRecyclerView, @NonNull LinearLayout groupsLinearLayout,
            @NonNull TextView tipTextView) {
        this.root = rootView;
        this.groupRecyclerView = groupRecyclerView;
        this.groupsLinearLayout = groupsLinearLayout;
        this.tipTextView = tipTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GroupListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached with parent used only for layout params; the addView below attaches it
        // and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.group_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupListFragmentBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            id = R.id.groupRecyclerView;
            RecyclerView groupRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (groupRecyclerView == null) {
                break missingId;
            }

            // groupsLinearLayout is a separate field from the root; findViewById also tests the
            // root view itself, so if the root carried this ID both would refer to the same view.
            id = R.id.groupsLinearLayout;
            LinearLayout groupsLinearLayout = (LinearLayout) rootView.findViewById(id);
            if (groupsLinearLayout == null) {
                break missingId;
            }

            id = R.id.tipTextView;
            TextView tipTextView = (TextView) rootView.findViewById(id);
            if (tipTextView == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new GroupListFragmentBinding((LinearLayout) rootView, groupRecyclerView,
                    groupsLinearLayout, tipTextView);
        }
        // For example, with groupRecyclerView found and groupsLinearLayout absent, id equals
        // R.id.groupsLinearLayout here, and tipTextView is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
