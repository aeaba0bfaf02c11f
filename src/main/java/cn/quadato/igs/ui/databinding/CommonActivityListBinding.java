/*
 * Gives typed access to the views of the common_activity_list layout: a ConstraintLayout root
 * holding a RecyclerView, a SwipeRefreshLayout and a TitleBar. Both inflate overloads end in bind.
 * bind looks each child up by id once and keeps it in a final field, so callers read views from
 * the fields instead of searching the tree again. bind stops with a NullPointerException that
 * names the first id the tree lacks.
 */
package cn.quadato.igs.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.ui.R;
import cn.quadato.igs.ui.titlebar.TitleBar;

public final class CommonActivityListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id common_rv_list; the other two fields come from common_srl_list
     * and common_titlebar_list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TitleBar titleBar;

    private CommonActivityListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView commonRvList, @NonNull SwipeRefreshLayout commonSrlList,
            @NonNull TitleBar commonTitlebarList) {
        this.rootView = rootView;
        this.recyclerView = commonRvList;
        this.swipeRefreshLayout = commonSrlList;
        this.titleBar = commonTitlebarList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params come from the layout alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout params while attachment
        // stays under the caller's flag; attachToParent true needs a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.common_activity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonActivityListBinding bind(@NonNull View rootView) {
        // Break out on the first missing view so its id can be reported.
        int id;
        // id always holds the last id looked up, so after a break it names the view that was not
        // found.
        missingId: {
            id = R.id.common_rv_list;
            RecyclerView commonRvList = (RecyclerView) rootView.findViewById(id);
            if (commonRvList == null) {
                break missingId;
            }

            id = R.id.common_srl_list;
            SwipeRefreshLayout commonSrlList = (SwipeRefreshLayout) rootView.findViewById(id);
            if (commonSrlList == null) {
                break missingId;
            }

            id = R.id.common_titlebar_list;
            TitleBar commonTitlebarList = (TitleBar) rootView.findViewById(id);
            if (commonTitlebarList == null) {
                break missingId;
            }

            // The cast needs the bound view itself to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new CommonActivityListBinding((ConstraintLayout) rootView, commonRvList,
                    commonSrlList, commonTitlebarList);
        }
        // Reached only through a break; when several views are absent, only the first in check
        // order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
