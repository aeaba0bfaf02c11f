/*
 * Binds the choose-org layout: a LinearLayoutCompat root with seventeen required children. They
 * mix platform views, AppCompat widgets and RecyclerViews with the app's own CrumbView,
 * ContactListView, UserListHorizontalView and DrawableCenterTextView, plus the library types
 * ShadowLayout and SmartRefreshLayout. inflate builds the view tree and passes its root to bind.
 * bind looks up each child by ID in a fixed order, stops at the first one missing, and otherwise
 * hands all of them to the private constructor. The resulting fields are final, so a binding keeps
 * pointing at the same views for its lifetime.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;
import cn.quadato.igs.module.contact.choose.view.ContactListView;
import cn.quadato.igs.module.contact.choose.view.CrumbView;
import cn.quadato.igs.module.contact.choose.view.UserListHorizontalView;
import cn.quadato.igs.ui.widget.DrawableCenterTextView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ContactFragmentChooseOrgLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayoutCompat,
     * narrowing the View return type that ViewBinding declares.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CrumbView contactCrumbContent;

    @NonNull
    public final ContactListView contactListDataContent;

    @NonNull
    public final RecyclerView contactRecycleView;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final AppCompatEditText edtInput;

    @NonNull
    public final RelativeLayout hvDepartmentLayout;

    @NonNull
    public final UserListHorizontalView hvLayout;

    @NonNull
    public final ImageView ivClean;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final ProgressBar searchProgress;

    @NonNull
    public final RelativeLayout searchProgressLayout;

    @NonNull
    public final RecyclerView searchRecyclerView;

    @NonNull
    public final ShadowLayout slSearch;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AppCompatTextView tvCountNumber;

    @NonNull
    public final AppCompatTextView tvEdtInput;

    @NonNull
    public final DrawableCenterTextView tvQueryMore;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     * The parameter order must match the argument order at the return in bind: three
     * RelativeLayouts, two RecyclerViews and two AppCompatTextViews share types, so a swap would
     * still compile.
     */
    private ContactFragmentChooseOrgLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CrumbView contactCrumbContent,
            @NonNull ContactListView contactListDataContent,
            @NonNull RecyclerView contactRecycleView,
            @NonNull LinearLayoutCompat contentLayout,
            @NonNull AppCompatEditText edtInput,
            @NonNull RelativeLayout hvDepartmentLayout,
            @NonNull UserListHorizontalView hvLayout,
            @NonNull ImageView ivClean,
            @NonNull RelativeLayout searchLayout,
            @NonNull ProgressBar searchProgress,
            @NonNull RelativeLayout searchProgressLayout,
            @NonNull RecyclerView searchRecyclerView,
            @NonNull ShadowLayout slSearch,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull AppCompatTextView tvCountNumber,
            @NonNull AppCompatTextView tvEdtInput,
            @NonNull DrawableCenterTextView tvQueryMore) {
        this.rootView = rootView;
        this.contactCrumbContent = contactCrumbContent;
        this.contactListDataContent = contactListDataContent;
        this.contactRecycleView = contactRecycleView;
        this.contentLayout = contentLayout;
        this.edtInput = edtInput;
        this.hvDepartmentLayout = hvDepartmentLayout;
        this.hvLayout = hvLayout;
        this.ivClean = ivClean;
        this.searchLayout = searchLayout;
        this.searchProgress = searchProgress;
        this.searchProgressLayout = searchProgressLayout;
        this.searchRecyclerView = searchRecyclerView;
        this.slSearch = slSearch;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCountNumber = tvCountNumber;
        this.tvEdtInput = tvEdtInput;
        this.tvQueryMore = tvQueryMore;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactFragmentChooseOrgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root's layout_ attributes unapplied, as no parent
        // exists to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactFragmentChooseOrgLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets it supply LayoutParams for the root while attach stays false.
        // That way the returned view is this layout's root, which is what bind needs.
        View root = inflater.inflate(R.layout.contact_fragment_choose_org_layout, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactFragmentChooseOrgLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // All seventeen lookups sit in this labeled block. Any null breaks out past the return to
        // the throw below, with id set to the ID of that lookup.
        missingId: {
            id = R.id.contact_crumb_content;
            // The variable's type fixes the result of the generic findViewById. If the view under
            // this ID is not a CrumbView, a ClassCastException is thrown here instead of the
            // missing-view message.
            CrumbView contactCrumbContent = rootView.findViewById(id);
            if (contactCrumbContent == null) {
                break missingId;
            }

            id = R.id.contact_list_data_content;
            ContactListView contactListDataContent = rootView.findViewById(id);
            if (contactListDataContent == null) {
                break missingId;
            }

            id = R.id.contact_recycle_view;
            RecyclerView contactRecycleView = rootView.findViewById(id);
            if (contactRecycleView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayoutCompat contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // findViewById searches rootView and its descendants. If an ID occurs more than once,
            // the first view reached in the depth-first walk is the one bound.
            id = R.id.edtInput;
            AppCompatEditText edtInput = rootView.findViewById(id);
            if (edtInput == null) {
                break missingId;
            }

            id = R.id.hv_department_layout;
            RelativeLayout hvDepartmentLayout = rootView.findViewById(id);
            if (hvDepartmentLayout == null) {
                break missingId;
            }

            id = R.id.hv_layout;
            UserListHorizontalView hvLayout = rootView.findViewById(id);
            if (hvLayout == null) {
                break missingId;
            }

            id = R.id.ivClean;
            ImageView ivClean = rootView.findViewById(id);
            if (ivClean == null) {
                break missingId;
            }

            id = R.id.search_layout;
            RelativeLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.search_progress;
            ProgressBar searchProgress = rootView.findViewById(id);
            if (searchProgress == null) {
                break missingId;
            }

            id = R.id.search_progress_layout;
            RelativeLayout searchProgressLayout = rootView.findViewById(id);
            if (searchProgressLayout == null) {
                break missingId;
            }

            id = R.id.search_recyclerView;
            RecyclerView searchRecyclerView = rootView.findViewById(id);
            if (searchRecyclerView == null) {
                break missingId;
            }

            id = R.id.slSearch;
            ShadowLayout slSearch = rootView.findViewById(id);
            if (slSearch == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_count_number;
            AppCompatTextView tvCountNumber = rootView.findViewById(id);
            if (tvCountNumber == null) {
                break missingId;
            }

            id = R.id.tv_edtInput;
            AppCompatTextView tvEdtInput = rootView.findViewById(id);
            if (tvEdtInput == null) {
                break missingId;
            }

            // This is the last lookup: reaching the return below means none of the seventeen IDs
            // came back null.
            id = R.id.tv_query_more;
            DrawableCenterTextView tvQueryMore = rootView.findViewById(id);
            if (tvQueryMore == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; a root that is not one throws
            // ClassCastException at this cast.
            return new ContactFragmentChooseOrgLayoutBinding((LinearLayoutCompat) rootView,
                    contactCrumbContent, contactListDataContent, contactRecycleView, contentLayout,
                    edtInput, hvDepartmentLayout, hvLayout, ivClean, searchLayout, searchProgress,
                    searchProgressLayout, searchRecyclerView, slSearch, smartRefreshLayout,
                    tvCountNumber, tvEdtInput, tvQueryMore);
        }
        // Example: with search_progress and tv_query_more both missing, the walk stops at
        // search_progress, the tenth lookup. The message carries its resource name in
        // package:id/name form, and tv_query_more is not reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
