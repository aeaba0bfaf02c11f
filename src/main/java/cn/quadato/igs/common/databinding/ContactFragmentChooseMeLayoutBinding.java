/*
 * Binds the choose-me layout, a RelativeLayout root with two LinearLayoutCompat containers and one
 * RecyclerView. inflate produces the root and passes it to bind, which finds the three children by
 * ID in order and constructs the binding only if none is missing.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactFragmentChooseMeLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat contactBreadcrumbFragment;

    @NonNull
    public final LinearLayoutCompat contactMeFragment;

    @NonNull
    public final RecyclerView contactRecyclerChooseMeList;

    private ContactFragmentChooseMeLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat contactBreadcrumbFragment,
            @NonNull LinearLayoutCompat contactMeFragment,
            @NonNull RecyclerView contactRecyclerChooseMeList) {
        this.rootView = rootView;
        this.contactBreadcrumbFragment = contactBreadcrumbFragment;
        this.contactMeFragment = contactMeFragment;
        this.contactRecyclerChooseMeList = contactRecyclerChooseMeList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactFragmentChooseMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false returns an unparented root whose layout_ attributes were
        // not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactFragmentChooseMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately so that the view handed to bind is the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.contact_fragment_choose_me_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactFragmentChooseMeLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A break from this block skips the return and reaches the throw. id is reassigned before
        // every lookup, so it holds the ID that came back null.
        missingId: {
            id = R.id.contact_breadcrumb_fragment;
            LinearLayoutCompat contactBreadcrumbFragment = rootView.findViewById(id);
            if (contactBreadcrumbFragment == null) {
                break missingId;
            }

            id = R.id.contact_me_fragment;
            LinearLayoutCompat contactMeFragment = rootView.findViewById(id);
            if (contactMeFragment == null) {
                break missingId;
            }

            id = R.id.contact_recycler_choose_me_list;
            RecyclerView contactRecyclerChooseMeList = rootView.findViewById(id);
            if (contactRecyclerChooseMeList == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; a root that is not one throws ClassCastException at
            // this cast.
            return new ContactFragmentChooseMeLayoutBinding((RelativeLayout) rootView,
                    contactBreadcrumbFragment, contactMeFragment, contactRecyclerChooseMeList);
        }
        // Example: if contact_me_fragment is absent, the first lookup succeeds and the second
        // breaks out. The message then names contact_me_fragment, and
        // contact_recycler_choose_me_list is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
