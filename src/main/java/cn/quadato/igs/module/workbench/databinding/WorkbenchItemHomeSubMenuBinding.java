/*
 * Holds the ConstraintLayout root of workbench_item_home_sub_menu, with an AsyncImageView icon, a
 * LinearLayoutCompat content container and two AppCompatTextView fields, name and unread. The
 * inflate overloads inflate the layout without attaching it, add it to a parent if asked, and pass
 * it to bind. bind looks up all four children and builds the instance only when none is missing.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class WorkbenchItemHomeSubMenuBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AsyncImageView icon;

    @NonNull
    public final LinearLayoutCompat content;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView unread;

    private WorkbenchItemHomeSubMenuBinding (@NonNull ConstraintLayout rootView,
            @NonNull AsyncImageView ivIcon, @NonNull LinearLayoutCompat layoutContent,
            @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvUnread)
    {
        root = rootView;
        icon = ivIcon;
        content = layoutContent;
        name = tvName;
        unread = tvUnread;
    }

    @NonNull
    public static WorkbenchItemHomeSubMenuBinding bind (@NonNull View rootView)
    {
        int id;
        // The checks run icon, content, name, unread. The first findViewById that returns null
        // jumps past the return, and that view's id stays in id for the error message.
        missingId:
        {
            id = R.id.ivIcon;
            AsyncImageView ivIcon = (AsyncImageView) rootView.findViewById(id);
            if (ivIcon == null)
            {
                break missingId;
            }

            // layoutContent is also the id of a CardView in the section layouts. The search is
            // limited to rootView and its descendants, so this lookup finds the sub-menu layout's
            // own LinearLayoutCompat.
            id = R.id.layoutContent;
            LinearLayoutCompat layoutContent = (LinearLayoutCompat) rootView.findViewById(id);
            if (layoutContent == null)
            {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
            if (tvName == null)
            {
                break missingId;
            }

            id = R.id.tvUnread;
            AppCompatTextView tvUnread = (AppCompatTextView) rootView.findViewById(id);
            if (tvUnread == null)
            {
                break missingId;
            }

            // Casting rootView to ConstraintLayout throws a ClassCastException when bind is given
            // a view whose root is of another type.
            return new WorkbenchItemHomeSubMenuBinding((ConstraintLayout) rootView, ivIcon,
                    layoutContent, tvName, tvUnread);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WorkbenchItemHomeSubMenuBinding inflate (
            @NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot ()
    {
        return root;
    }

    @NonNull
    public static WorkbenchItemHomeSubMenuBinding inflate (
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Passing false keeps the inflater from attaching the view, so it is attached once, below,
        // and only when attachToParent is true.
        View view = inflater.inflate(R.layout.workbench_item_home_sub_menu, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }
}
