/*
 * Gives typed access to the views of the forward_prompt_dialog layout, which has a LinearLayout at
 * its root. Both inflate overloads inflate the layout and pass the result to bind, and bind can
 * also be called directly on a view inflated elsewhere. bind looks up five child views by ID and
 * either returns a binding with all of them filled in or throws naming the first one it could not
 * find, so a returned instance never holds a null view.
 */
package com.quadato.igs.module.igsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadato.igs.module.igsim.R;
import com.quadato.igs.module.widget.BubbleImageView;

public final class ForwardPromptDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final BubbleImageView contentImageView;

    @NonNull
    public final TextView contentTextView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final ImageView portraitImageView;

    /**
     * Private, so bind is the only way to build an instance, and every argument has passed its
     * null check by then.
     */
    private ForwardPromptDialogBinding(@NonNull LinearLayout rootView,
            @NonNull BubbleImageView contentImageView, @NonNull TextView contentTextView,
            @NonNull EditText editText, @NonNull TextView nameTextView,
            @NonNull ImageView portraitImageView) {
        this.root = rootView;
        this.contentImageView = contentImageView;
        this.contentTextView = contentTextView;
        this.editText = editText;
        this.nameTextView = nameTextView;
        this.portraitImageView = portraitImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ForwardPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForwardPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches by hand below, so parent only lends layout params
        // to the root; passing attachToParent as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.forward_prompt_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForwardPromptDialogBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            // Views are looked up in constructor order, so if both contentTextView and editText
            // are absent the break happens at contentTextView and only that ID is reported.
            id = R.id.contentImageView;
            BubbleImageView contentImageView = (BubbleImageView) rootView.findViewById(id);
            if (contentImageView == null) {
                break missingId;
            }

            id = R.id.contentTextView;
            TextView contentTextView = (TextView) rootView.findViewById(id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = (EditText) rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = (TextView) rootView.findViewById(id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.portraitImageView;
            ImageView portraitImageView = (ImageView) rootView.findViewById(id);
            if (portraitImageView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here
            // rather than the missing-view error.
            return new ForwardPromptDialogBinding((LinearLayout) rootView, contentImageView,
                    contentTextView, editText, nameTextView, portraitImageView);
        }
        // Reached only through a break, with id still holding the ID of the view that was not
        // found; getResourceName turns it into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
