/*
 * Binds the third-party login layout: a root ConstraintLayout holding an image view, a ScrollView,
 * a TitleBar, two text views and the RelativeLayout vgWechat. Both inflate overloads pass the new
 * tree to bind. bind checks the six ids in a fixed order and builds the holder only when every one
 * is found. Otherwise it throws, naming the first absent id. Callers read the final public fields
 * after construction; the holder keeps no other state.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class MAccountActivityThirdPartLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivMeSettingItem;

    @NonNull
    public final ScrollView sv;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvBindStatus;

    @NonNull
    public final AppCompatTextView tvMeSettingItem;

    @NonNull
    public final RelativeLayout vgWechat;

    /**
     * Arguments map to fields by position; the two AppCompatTextView parameters share a type, so
     * their order must match the call in bind.
     */
    private MAccountActivityThirdPartLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView mAccountIvMeSettingItem,
            @NonNull ScrollView mAccountSv,
            @NonNull TitleBar mAccountTitlebarSecurity,
            @NonNull AppCompatTextView mAccountTvBindStatus,
            @NonNull AppCompatTextView mAccountTvMeSettingItem,
            @NonNull RelativeLayout mAccountVgWechat) {
        this.rootView = rootView;
        this.ivMeSettingItem = mAccountIvMeSettingItem;
        this.sv = mAccountSv;
        this.titleBar = mAccountTitlebarSecurity;
        this.tvBindStatus = mAccountTvBindStatus;
        this.tvMeSettingItem = mAccountTvMeSettingItem;
        this.vgWechat = mAccountVgWechat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MAccountActivityThirdPartLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a standalone root with no parent and no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MAccountActivityThirdPartLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is the layout root; a true attachToParent
        // then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.m_account_activity_third_part_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MAccountActivityThirdPartLoginBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each search, so a break leaves it holding the id whose lookup returned
        // null; the search covers rootView and its descendants.
        missingId: {
            id = R.id.m_account_iv_me_setting_item;
            AppCompatImageView ivMeSettingItem = rootView.findViewById(id);
            if (ivMeSettingItem == null) {
                break missingId;
            }

            id = R.id.m_account_sv;
            ScrollView sv = rootView.findViewById(id);
            if (sv == null) {
                break missingId;
            }

            // Uses R.id.m_account_titlebar_security, the same id constant that the security
            // layout's binding uses; each bind searches only its own root, so the shared value
            // does not mix the two screens.
            id = R.id.m_account_titlebar_security;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.m_account_tv_bind_status;
            AppCompatTextView tvBindStatus = rootView.findViewById(id);
            if (tvBindStatus == null) {
                break missingId;
            }

            // If the layout carried the wrong view class under this id, the assignment would throw
            // ClassCastException rather than reach the missing-view path.
            id = R.id.m_account_tv_me_setting_item;
            AppCompatTextView tvMeSettingItem = rootView.findViewById(id);
            if (tvMeSettingItem == null) {
                break missingId;
            }

            id = R.id.m_account_vg_wechat;
            RelativeLayout vgWechat = rootView.findViewById(id);
            if (vgWechat == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new MAccountActivityThirdPartLoginBinding((ConstraintLayout) rootView,
                    ivMeSettingItem, sv, titleBar, tvBindStatus, tvMeSettingItem, vgWechat);
        }
        // Converts the failing id into its resource name for the exception message; if no resource
        // matches that id, getResourceName itself throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
