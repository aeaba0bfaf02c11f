/*
 * Binds the security layout to its root ConstraintLayout, a RecyclerView and a TitleBar. The
 * inflate overloads create the tree and hand it to bind. bind checks the two ids in order and
 * either builds the holder or throws, naming the first id that is absent.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class MAccountActivitySecurityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSecurity;

    @NonNull
    public final TitleBar titleBar;

    private MAccountActivitySecurityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView mAccountRvSecurity, @NonNull TitleBar mAccountTitlebarSecurity) {
        this.rootView = rootView;
        this.rvSecurity = mAccountRvSecurity;
        this.titleBar = mAccountTitlebarSecurity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MAccountActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is created standalone, without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MAccountActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root rather than the parent;
        // it is then attached by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.m_account_activity_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MAccountActivitySecurityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookup order is the RecyclerView, then the TitleBar; if both are absent, only the
        // RecyclerView's id is reported, because the first break ends the search.
        missingId: {
            id = R.id.m_account_rv_security;
            RecyclerView rvSecurity = rootView.findViewById(id);
            if (rvSecurity == null) {
                break missingId;
            }

            id = R.id.m_account_titlebar_security;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
            return new MAccountActivitySecurityBinding((ConstraintLayout) rootView, rvSecurity, titleBar);
        }
        // Turns the failing numeric id into its resource name so the exception shows which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
