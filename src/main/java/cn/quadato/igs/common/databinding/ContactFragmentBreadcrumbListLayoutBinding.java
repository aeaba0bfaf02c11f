/*
 * Wraps the breadcrumb list layout, whose root is a LinearLayoutCompat holding one RecyclerView.
 * Both inflate overloads end in bind, which looks the RecyclerView up by ID and fails fast when it
 * is absent. The private constructor runs only after that lookup succeeds, so both final fields
 * are set once and are not null.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactFragmentBreadcrumbListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView contactRecycleBreadcrumbList;

    private ContactFragmentBreadcrumbListLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView contactRecycleBreadcrumbList) {
        this.rootView = rootView;
        this.contactRecycleBreadcrumbList = contactRecycleBreadcrumbList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactFragmentBreadcrumbListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes have no parent to build
        // LayoutParams from, so they are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactFragmentBreadcrumbListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attaching, because inflate with attach set returns the
        // parent, while bind needs the new root. Passing attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.contact_fragment_breadcrumb_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactFragmentBreadcrumbListLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.contact_recycle_breadcrumb_list;
            RecyclerView contactRecycleBreadcrumbList = rootView.findViewById(id);
            if (contactRecycleBreadcrumbList == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root; a root that is not one throws
            // ClassCastException.
            return new ContactFragmentBreadcrumbListLayoutBinding((LinearLayoutCompat) rootView, contactRecycleBreadcrumbList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
