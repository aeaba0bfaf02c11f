/*
 * Binds the settings layout: a root ConstraintLayout plus thirteen views, namely a quit card, four
 * RelativeLayout rows, an image view, a TitleBar, three text views, two plain divider-style views
 * and an arrow image. Creation always runs through bind, either directly or from an inflate
 * overload. bind checks all thirteen ids in a fixed order before building anything. The first
 * missing id aborts the whole binding with a NullPointerException, so no partly filled holder can
 * exist. The fields are final, so the references stay fixed for the life of the instance.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class MAccountActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardQuit;

    @NonNull
    public final RelativeLayout rlSettingCache;

    @NonNull
    public final RelativeLayout rlSettingMessage;

    @NonNull
    public final RelativeLayout rlSettingUpdate;

    @NonNull
    public final RelativeLayout rlSettingVersion;

    /**
     * Looked up as an AppCompatImageView; findViewById is generic, so a view of some other class
     * under this id fails with a ClassCastException at the assignment in bind, not with the
     * missing-view message.
     */
    @NonNull
    public final AppCompatImageView scSettingMessage;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvSettingCache;

    @NonNull
    public final AppCompatTextView tvSettingQuit;

    @NonNull
    public final AppCompatTextView tvSettingVersion;

    /**
     * Both line fields are typed as plain View, so bind accepts any view class under these two
     * ids, but callers get only View methods unless they cast.
     */
    @NonNull
    public final View viewSettingLine;

    @NonNull
    public final View viewSettingLine2;

    @NonNull
    public final AppCompatImageView ivUpdateArrow;

    /**
     * Takes the root and thirteen views; the order of arguments in the call from bind must match
     * this parameter list exactly, since several parameters share a type and a swap would still
     * compile.
     */
    private MAccountActivitySettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView accountCvSettingQuit, @NonNull RelativeLayout accountRlSettingCache,
            @NonNull RelativeLayout accountRlSettingMessage,
            @NonNull RelativeLayout accountRlSettingUpdate,
            @NonNull RelativeLayout accountRlSettingVersion,
            @NonNull AppCompatImageView accountScSettingMessage,
            @NonNull TitleBar accountTitleBarSettingTitle,
            @NonNull AppCompatTextView accountTvSettingCache,
            @NonNull AppCompatTextView accountTvSettingQuit,
            @NonNull AppCompatTextView accountTvSettingVersion,
            @NonNull View accountViewSettingLine, @NonNull View accountViewSettingLine2,
            @NonNull AppCompatImageView ivUpdateArrow) {
        this.rootView = rootView;
        this.cardQuit = accountCvSettingQuit;
        this.rlSettingCache = accountRlSettingCache;
        this.rlSettingMessage = accountRlSettingMessage;
        this.rlSettingUpdate = accountRlSettingUpdate;
        this.rlSettingVersion = accountRlSettingVersion;
        this.scSettingMessage = accountScSettingMessage;
        this.titleBar = accountTitleBarSettingTitle;
        this.tvSettingCache = accountTvSettingCache;
        this.tvSettingQuit = accountTvSettingQuit;
        this.tvSettingVersion = accountTvSettingVersion;
        this.viewSettingLine = accountViewSettingLine;
        this.viewSettingLine2 = accountViewSettingLine2;
        this.ivUpdateArrow = ivUpdateArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MAccountActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so layout params come only from the layout file's own
        // root attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MAccountActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root, which bind needs; if
        // attachToParent is true, the root is added to parent afterwards, which requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.m_account_activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MAccountActivitySettingsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Thirteen lookups run in the order of the fields; only the first failure is reported, so
        // fixing one missing id can reveal the next one on the following run.
        missingId: {
            id = R.id.account_cv_setting_quit;
            CardView cardQuit = rootView.findViewById(id);
            if (cardQuit == null) {
                break missingId;
            }

            // The four RelativeLayout rows share a type, so a layout that swaps two of these ids
            // still binds without error but gives each field the other row.
            id = R.id.account_rl_setting_cache;
            RelativeLayout rlSettingCache = rootView.findViewById(id);
            if (rlSettingCache == null) {
                break missingId;
            }

            id = R.id.account_rl_setting_message;
            RelativeLayout rlSettingMessage = rootView.findViewById(id);
            if (rlSettingMessage == null) {
                break missingId;
            }

            id = R.id.account_rl_setting_update;
            RelativeLayout rlSettingUpdate = rootView.findViewById(id);
            if (rlSettingUpdate == null) {
                break missingId;
            }

            id = R.id.account_rl_setting_version;
            RelativeLayout rlSettingVersion = rootView.findViewById(id);
            if (rlSettingVersion == null) {
                break missingId;
            }

            id = R.id.account_sc_setting_message;
            AppCompatImageView scSettingMessage = rootView.findViewById(id);
            if (scSettingMessage == null) {
                break missingId;
            }

            id = R.id.account_title_bar_setting_title;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.account_tv_setting_cache;
            AppCompatTextView tvSettingCache = rootView.findViewById(id);
            if (tvSettingCache == null) {
                break missingId;
            }

            id = R.id.account_tv_setting_quit;
            AppCompatTextView tvSettingQuit = rootView.findViewById(id);
            if (tvSettingQuit == null) {
                break missingId;
            }

            id = R.id.account_tv_setting_version;
            AppCompatTextView tvSettingVersion = rootView.findViewById(id);
            if (tvSettingVersion == null) {
                break missingId;
            }

            id = R.id.account_view_setting_line;
            View viewSettingLine = rootView.findViewById(id);
            if (viewSettingLine == null) {
                break missingId;
            }

            id = R.id.account_view_setting_line2;
            View viewSettingLine2 = rootView.findViewById(id);
            if (viewSettingLine2 == null) {
                break missingId;
            }

            id = R.id.iv_update_arrow;
            AppCompatImageView ivUpdateArrow = rootView.findViewById(id);
            if (ivUpdateArrow == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; each argument is a local
            // from the block above, in constructor order.
            return new MAccountActivitySettingsBinding((ConstraintLayout) rootView, cardQuit,
                    rlSettingCache, rlSettingMessage, rlSettingUpdate, rlSettingVersion,
                    scSettingMessage, titleBar, tvSettingCache, tvSettingQuit, tvSettingVersion,
                    viewSettingLine, viewSettingLine2, ivUpdateArrow);
        }
        // Only breaks reach here; getResourceName gives a package:type/entry name, so a missing
        // arrow image reports a name ending in id/iv_update_arrow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
