/*
 * Holds the LinearLayout root of workbench_item_home_system_section with an icon, a CardView
 * content container, a label LinearLayout, a RecyclerView list and a title TextView. It matches
 * WorkbenchItemHomeSectionBinding except that it has no end title view, so bind checks five
 * children instead of six. Callers either inflate through the overloads, which end in bind, or
 * call bind on an existing view.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class WorkbenchItemHomeSystemSectionBinding implements ViewBinding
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

    private WorkbenchItemHomeSystemSectionBinding (@NonNull LinearLayout rootView,
            @NonNull AsyncImageView ivSectionIcon, @NonNull CardView layoutContent,
            @NonNull LinearLayout layoutLSectionLabel, @NonNull RecyclerView rvContent,
            @NonNull TextView tvSectionTitle)
    {
        root = rootView;
        sectionIcon = ivSectionIcon;
        content = layoutContent;
        sectionLabel = layoutLSectionLabel;
        contentList = rvContent;
        sectionTitle = tvSectionTitle;
    }

    @NonNull
    public static WorkbenchItemHomeSystemSectionBinding bind (@NonNull View rootView)
    {
        int id;
        // The ids are checked in the order icon, content, label, list, title. A null result breaks
        // out with id set to the failing view, so the exception names the first missing view and
        // the later ids are never looked up.
        missingId:
        {
            id = R.id.ivSectionIcon;
            AsyncImageView ivSectionIcon = (AsyncImageView) rootView.findViewById(id);
            if (ivSectionIcon == null)
            {
                break missingId;
            }

            id = R.id.layoutContent;
            // These are the same ids that the home section layout uses. Each lookup searches only
            // within rootView, so the two layouts do not clash.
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

            return new WorkbenchItemHomeSystemSectionBinding((LinearLayout) rootView, ivSectionIcon,
                    layoutContent, layoutLSectionLabel, rvContent, tvSectionTitle);
        }
        // The missing id is turned into its resource name, and the failure is raised as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WorkbenchItemHomeSystemSectionBinding inflate (
            @NonNull LayoutInflater inflater)
    {
        // Inflates with no parent, so the root view gets no layout params from a parent and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot ()
    {
        return root;
    }

    @NonNull
    public static WorkbenchItemHomeSystemSectionBinding inflate (
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        View view = inflater.inflate(R.layout.workbench_item_home_system_section, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }
}
