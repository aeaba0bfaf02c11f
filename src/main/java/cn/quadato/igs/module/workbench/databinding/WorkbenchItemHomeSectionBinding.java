/*
 * Holds the LinearLayout root of workbench_item_home_section and six child views: an
 * AsyncImageView icon, a CardView content container, a LinearLayout label, a RecyclerView list and
 * two title text views. Every instance is built by bind, called either directly on an existing
 * view or through the inflate overloads, which inflate the layout first. bind resolves every child
 * by id before it calls the private constructor, so no field is null on a returned instance.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class WorkbenchItemHomeSectionBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AsyncImageView sectionIcon;

    @NonNull
    public final CardView content;

    @NonNull
    public final LinearLayout sectionLabel;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final AppCompatTextView sectionTitleEnd;

    private WorkbenchItemHomeSectionBinding (@NonNull LinearLayout rootView,
            @NonNull AsyncImageView ivSectionIcon, @NonNull CardView layoutContent,
            @NonNull LinearLayout layoutLSectionLabel, @NonNull RecyclerView rvContent,
            @NonNull TextView tvSectionTitle, @NonNull AppCompatTextView tvSectionTitleEnd)
    {
        root = rootView;
        sectionIcon = ivSectionIcon;
        content = layoutContent;
        sectionLabel = layoutLSectionLabel;
        contentList = rvContent;
        sectionTitle = tvSectionTitle;
        sectionTitleEnd = tvSectionTitleEnd;
    }

    @NonNull
    public static WorkbenchItemHomeSectionBinding bind (@NonNull View rootView)
    {
        int id;
        // Lookups run in field order. The first null result breaks to the throw below, with id
        // still holding that view's id, so only the first missing view is reported even if several
        // are absent. For example, if rvContent and tvSectionTitle are both missing, the message
        // names rvContent's resource.
        missingId:
        {
            id = R.id.ivSectionIcon;
            AsyncImageView ivSectionIcon = (AsyncImageView) rootView.findViewById(id);
            if (ivSectionIcon == null)
            {
                break missingId;
            }

            id = R.id.layoutContent;
            CardView layoutContent = (CardView) rootView.findViewById(id);
            if (layoutContent == null)
            {
                break missingId;
            }

            id = R.id.layoutLSectionLabel;
            LinearLayout layoutLSectionLabel = (LinearLayout) rootView.findViewById(id);
            if (layoutLSectionLabel == null)
            {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
            if (rvContent == null)
            {
                break missingId;
            }

            id = R.id.tvSectionTitle;
            TextView tvSectionTitle = (TextView) rootView.findViewById(id);
            if (tvSectionTitle == null)
            {
                break missingId;
            }

            id = R.id.tvSectionTitleEnd;
            // The view with this id must be an AppCompatTextView, not just any TextView. Otherwise
            // the cast throws a ClassCastException before the null check is reached.
            AppCompatTextView tvSectionTitleEnd = (AppCompatTextView) rootView.findViewById(id);
            if (tvSectionTitleEnd == null)
            {
                break missingId;
            }

            return new WorkbenchItemHomeSectionBinding((LinearLayout) rootView, ivSectionIcon,
                    layoutContent, layoutLSectionLabel, rvContent, tvSectionTitle,
                    tvSectionTitleEnd);
        }
        // getResourceName turns the integer id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WorkbenchItemHomeSectionBinding inflate (
            @NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot ()
    {
        return root;
    }

    @NonNull
    public static WorkbenchItemHomeSectionBinding inflate (
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // parent is passed only so that the inflater can build layout params from it. The view is
        // attached by hand afterward, and only when attachToParent is true, which then requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.workbench_item_home_section, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }
}
