/*
 * Binds the user-info layout: a root ConstraintLayout containing an AsyncImageView, an arrow
 * image, a RecyclerView, a TitleBar and a nested ConstraintLayout. Either inflate overload creates
 * the tree and calls bind. bind checks each id in order and either builds the holder or throws,
 * naming the first missing id. The fields are final and set once in the private constructor.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.titlebar.TitleBar;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class MAccountActivityUserInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AsyncImageView aivUserInfoAvatar;

    @NonNull
    public final AppCompatImageView ivUserInfoAvatarGo;

    @NonNull
    public final RecyclerView rvUserInfo;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ConstraintLayout vgUserInfoAvatar;

    /**
     * Arguments are stored by position; both the root and the last parameter are
     * ConstraintLayouts, so they must not be swapped in the call from bind.
     */
    private MAccountActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AsyncImageView mAccountAivUserInfoAvatar,
            @NonNull AppCompatImageView mAccountIvUserInfoAvatarGo,
            @NonNull RecyclerView mAccountRvUserInfo, @NonNull TitleBar mAccountTitlebarUserInfo,
            @NonNull ConstraintLayout mAccountVgUserInfoAvatar) {
        this.rootView = rootView;
        this.aivUserInfoAvatar = mAccountAivUserInfoAvatar;
        this.ivUserInfoAvatarGo = mAccountIvUserInfoAvatarGo;
        this.rvUserInfo = mAccountRvUserInfo;
        this.titleBar = mAccountTitlebarUserInfo;
        this.vgUserInfoAvatar = mAccountVgUserInfoAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MAccountActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MAccountActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the layout root instead of the parent;
        // attaching by hand afterwards requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.m_account_activity_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MAccountActivityUserInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Five lookups run in a fixed order; the first null result breaks out with id naming that
        // view.
        missingId: {
            id = R.id.m_account_aiv_user_info_avatar;
            AsyncImageView aivUserInfoAvatar = rootView.findViewById(id);
            if (aivUserInfoAvatar == null) {
                break missingId;
            }

            id = R.id.m_account_iv_user_info_avatar_go;
            AppCompatImageView ivUserInfoAvatarGo = rootView.findViewById(id);
            if (ivUserInfoAvatarGo == null) {
                break missingId;
            }

            id = R.id.m_account_rv_user_info;
            RecyclerView rvUserInfo = rootView.findViewById(id);
            if (rvUserInfo == null) {
                break missingId;
            }

            id = R.id.m_account_titlebar_user_info;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.m_account_vg_user_info_avatar;
            // findViewById also checks rootView itself, so this stays a separate nested layout
            // only while the root does not carry this id.
            ConstraintLayout vgUserInfoAvatar = rootView.findViewById(id);
            if (vgUserInfoAvatar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; a ClassCastException
            // otherwise surfaces only after all five lookups pass.
            return new MAccountActivityUserInfoBinding((ConstraintLayout) rootView, aivUserInfoAvatar,
                    ivUserInfoAvatarGo, rvUserInfo, titleBar, vgUserInfoAvatar);
        }
        // Reached only via break; the message carries the resource name, such as one ending in
        // id/m_account_rv_user_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
