/*
 * Binds the choose-all layout: a RelativeLayout root and ten required child views. Four are
 * LinearLayoutCompat sections, two are RecyclerViews, and the rest are a SwipeRefreshLayout, a
 * title RelativeLayout, an image button and a text view. inflate creates the tree and hands its
 * root to bind. bind looks up the children one ID at a time in a fixed order and builds the
 * instance through the private constructor once all ten are found. The public fields are final and
 * set once, so callers read them directly after inflate or bind returns.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactFragmentChooseAllLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat contactBreadcrumbFragmentContail;

    @NonNull
    public final AppCompatImageButton contactCheckBoxChooseAll;

    @NonNull
    public final LinearLayoutCompat contactLlChooseAllDep;

    @NonNull
    public final LinearLayoutCompat contactLlParentFragment;

    @NonNull
    public final RecyclerView contactRecyclerChooseAllLeftList;

    @NonNull
    public final RecyclerView contactRecyclerChooseAllRightList;

    @NonNull
    public final RelativeLayout contactRlAllChooseTitle;

    @NonNull
    public final SwipeRefreshLayout swipRefreshLayout;

    @NonNull
    public final LinearLayoutCompat taskLlChooseAllSwitchDep;

    @NonNull
    public final AppCompatTextView taskTvChooseAllSwitchName;

    private ContactFragmentChooseAllLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat contactBreadcrumbFragmentContail,
            @NonNull AppCompatImageButton contactCheckBoxChooseAll,
            @NonNull LinearLayoutCompat contactLlChooseAllDep,
            @NonNull LinearLayoutCompat contactLlParentFragment,
            @NonNull RecyclerView contactRecyclerChooseAllLeftList,
            @NonNull RecyclerView contactRecyclerChooseAllRightList,
            @NonNull RelativeLayout contactRlAllChooseTitle,
            @NonNull SwipeRefreshLayout swipRefreshLayout,
            @NonNull LinearLayoutCompat taskLlChooseAllSwitchDep,
            @NonNull AppCompatTextView taskTvChooseAllSwitchName) {
        this.rootView = rootView;
        this.contactBreadcrumbFragmentContail = contactBreadcrumbFragmentContail;
        this.contactCheckBoxChooseAll = contactCheckBoxChooseAll;
        this.contactLlChooseAllDep = contactLlChooseAllDep;
        this.contactLlParentFragment = contactLlParentFragment;
        this.contactRecyclerChooseAllLeftList = contactRecyclerChooseAllLeftList;
        this.contactRecyclerChooseAllRightList = contactRecyclerChooseAllRightList;
        this.contactRlAllChooseTitle = contactRlAllChooseTitle;
        this.swipRefreshLayout = swipRefreshLayout;
        this.taskLlChooseAllSwitchDep = taskLlChooseAllSwitchDep;
        this.taskTvChooseAllSwitchName = taskTvChooseAllSwitchName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactFragmentChooseAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout_ attributes on the root RelativeLayout are dropped
        // for lack of a parent to build LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactFragmentChooseAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it is used to build LayoutParams for the root. Attaching is left
        // to the next step so that the returned view is the new root and not the parent.
        View root = inflater.inflate(R.layout.contact_fragment_choose_all_layout, parent, false);
        // Callers that pass attachToParent true must also pass a non-null parent, or addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactFragmentChooseAllLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each lookup stores its ID in id before searching. A null result breaks out of the block,
        // skipping the constructor and landing on the throw, with id still naming the view that
        // failed.
        missingId: {
            id = R.id.contact_breadcrumb_fragment_contail;
            // findViewById infers its return type from the variable, so a view with this ID that
            // is not a LinearLayoutCompat throws ClassCastException here rather than taking the
            // missing-ID path.
            LinearLayoutCompat contactBreadcrumbFragmentContail = rootView.findViewById(id);
            if (contactBreadcrumbFragmentContail == null) {
                break missingId;
            }

            id = R.id.contact_check_box_choose_all;
            AppCompatImageButton contactCheckBoxChooseAll = rootView.findViewById(id);
            if (contactCheckBoxChooseAll == null) {
                break missingId;
            }

            id = R.id.contact_ll_choose_all_dep;
            LinearLayoutCompat contactLlChooseAllDep = rootView.findViewById(id);
            if (contactLlChooseAllDep == null) {
                break missingId;
            }

            id = R.id.contact_ll_parent_fragment;
            LinearLayoutCompat contactLlParentFragment = rootView.findViewById(id);
            if (contactLlParentFragment == null) {
                break missingId;
            }

            id = R.id.contact_recycler_choose_all_left_list;
            RecyclerView contactRecyclerChooseAllLeftList = rootView.findViewById(id);
            if (contactRecyclerChooseAllLeftList == null) {
                break missingId;
            }

            id = R.id.contact_recycler_choose_all_right_list;
            RecyclerView contactRecyclerChooseAllRightList = rootView.findViewById(id);
            if (contactRecyclerChooseAllRightList == null) {
                break missingId;
            }

            id = R.id.contact_rl_all_choose_title;
            RelativeLayout contactRlAllChooseTitle = rootView.findViewById(id);
            if (contactRlAllChooseTitle == null) {
                break missingId;
            }

            // The search is depth-first from rootView, including rootView itself, so if an ID
            // repeats in the tree, the first match reached is the one bound.
            id = R.id.swipRefreshLayout;
            SwipeRefreshLayout swipRefreshLayout = rootView.findViewById(id);
            if (swipRefreshLayout == null) {
                break missingId;
            }

            id = R.id.task_ll_choose_all_switch_dep;
            LinearLayoutCompat taskLlChooseAllSwitchDep = rootView.findViewById(id);
            if (taskLlChooseAllSwitchDep == null) {
                break missingId;
            }

            id = R.id.task_tv_choose_all_switch_name;
            AppCompatTextView taskTvChooseAllSwitchName = rootView.findViewById(id);
            if (taskTvChooseAllSwitchName == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view. The root must itself be a
            // RelativeLayout, or this cast throws ClassCastException.
            return new ContactFragmentChooseAllLayoutBinding((RelativeLayout) rootView,
                    contactBreadcrumbFragmentContail, contactCheckBoxChooseAll,
                    contactLlChooseAllDep, contactLlParentFragment,
                    contactRecyclerChooseAllLeftList, contactRecyclerChooseAllRightList,
                    contactRlAllChooseTitle, swipRefreshLayout, taskLlChooseAllSwitchDep,
                    taskTvChooseAllSwitchName);
        }
        // Order decides the message. If both contact_ll_parent_fragment and swipRefreshLayout are
        // missing, the block stops at contact_ll_parent_fragment, the fourth lookup, and only that
        // name is reported, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
