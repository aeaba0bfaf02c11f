/*
 * Binds the group_info_activity layout, a LinearLayout root with a button, a text view and an
 * image view. Either inflate overload inflates the layout and passes its root to bind, which looks
 * up the three views by ID in turn and returns a binding only if all are present, otherwise
 * throwing with the resource name of the first one missing.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;

public final class GroupInfoActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView groupNameTextView;

    @NonNull
    public final ImageView portraitImageView;

    /**
     * Private; bind calls it only after all three views were found, so none of the fields is null.
     */
    private GroupInfoActivityBinding(@NonNull LinearLayout rootView,
            @NonNull Button actionButton, @NonNull TextView groupNameTextView,
            @NonNull ImageView portraitImageView) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.groupNameTextView = groupNameTextView;
        this.portraitImageView = portraitImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GroupInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the manual addView below attaches the root and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.group_info_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupInfoActivityBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // actionButton is checked first, so if it and portraitImageView are both absent only
            // actionButton's ID appears in the error.
            id = R.id.actionButton;
            Button actionButton = (Button) rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.groupNameTextView;
            TextView groupNameTextView = (TextView) rootView.findViewById(id);
            if (groupNameTextView == null) {
                break missingId;
            }

            id = R.id.portraitImageView;
            ImageView portraitImageView = (ImageView) rootView.findViewById(id);
            if (portraitImageView == null) {
                break missingId;
            }

            // Assumes the root element is a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new GroupInfoActivityBinding((LinearLayout) rootView, actionButton,
                    groupNameTextView, portraitImageView);
        }
        // Reached only after a break, with id holding the ID of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
