/*
 * Wraps the password-modification layout: a root ConstraintLayout plus a button, a RecyclerView, a
 * TitleBar, an error TextView and a forget-password text view, all held in final fields. Both
 * inflate overloads build the view tree and pass it to bind. A caller that already has an inflated
 * root can call bind directly. bind looks up each child by id in a fixed order and either builds
 * the holder or throws, naming the first id it could not find. Renaming, removing or retyping one
 * of these ids in the layout therefore fails at runtime in bind, not when the code is built.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class MAccountActivityPasswordModificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPasswordModification;

    @NonNull
    public final RecyclerView rvPasswordModification;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final AppCompatTextView tvForgetPwd;

    /**
     * Private, so instances come only from bind; the arguments map to fields by position, and the
     * parameter names differ from the field names.
     */
    private MAccountActivityPasswordModificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button mAccountBtnPasswordModification,
            @NonNull RecyclerView mAccountRvPasswordModification,
            @NonNull TitleBar mAccountTitlebarPasswordModification,
            @NonNull TextView mAccountTvPasswordModificationErrorMessage,
            @NonNull AppCompatTextView tvForgetPwd) {
        this.rootView = rootView;
        this.btnPasswordModification = mAccountBtnPasswordModification;
        this.rvPasswordModification = mAccountRvPasswordModification;
        this.titleBar = mAccountTitlebarPasswordModification;
        this.errorMessage = mAccountTvPasswordModificationErrorMessage;
        this.tvForgetPwd = tvForgetPwd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MAccountActivityPasswordModificationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MAccountActivityPasswordModificationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                    boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate
        // returns the parent rather than the new root when it attaches, and bind needs the root.
        // The parent still supplies layout params; a true attachToParent requires a non-null
        // parent for the addView below.
        View root = inflater.inflate(R.layout.m_account_activity_password_modification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MAccountActivityPasswordModificationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before searching, so a null result breaks out with id still holding
        // that view's id; findViewById searches rootView itself and all its descendants.
        missingId: {
            id = R.id.m_account_btn_password_modification;
            Button btnPasswordModification = rootView.findViewById(id);
            if (btnPasswordModification == null) {
                break missingId;
            }

            id = R.id.m_account_rv_password_modification;
            RecyclerView rvPasswordModification = rootView.findViewById(id);
            if (rvPasswordModification == null) {
                break missingId;
            }

            id = R.id.m_account_titlebar_password_modification;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.m_account_tv_password_modification_error_message;
            TextView errorMessage = rootView.findViewById(id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.tvForgetPwd;
            AppCompatTextView tvForgetPwd = rootView.findViewById(id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown, and only after all five lookups have passed.
            return new MAccountActivityPasswordModificationBinding((ConstraintLayout) rootView, btnPasswordModification,
                    rvPasswordModification, titleBar, errorMessage, tvForgetPwd);
        }
        // Reached only through a break; getResourceName returns a package:type/entry name, so a
        // missing error view yields a message ending in
        // id/m_account_tv_password_modification_error_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
