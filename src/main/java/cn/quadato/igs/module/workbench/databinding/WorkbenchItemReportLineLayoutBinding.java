/*
 * Holds the RelativeLayout root of workbench_item_report_line_layout and its single
 * AppCompatTextView, describe. bind looks that view up and builds the instance, or throws with the
 * id's resource name if the view is absent. Both inflate overloads inflate the layout, attach it
 * only on request and then call bind.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;

public final class WorkbenchItemReportLineLayoutBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppCompatTextView describe;

    private WorkbenchItemReportLineLayoutBinding (@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView workbenchTvReportLineDescribe)
    {
        root = rootView;
        describe = workbenchTvReportLineDescribe;
    }

    @NonNull
    public static WorkbenchItemReportLineLayoutBinding bind (@NonNull View rootView)
    {
        int id;
        // With a single lookup, the labeled block has one way out besides the return. Finding the
        // text view returns, while a null result breaks to the throw with id still equal to
        // workbench_tv_report_line_describe.
        missingId:
        {
            id = R.id.workbench_tv_report_line_describe;
            AppCompatTextView workbenchTvReportLineDescribe = (AppCompatTextView) rootView.findViewById(id);
            if (workbenchTvReportLineDescribe == null)
            {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with a ClassCastException.
            return new WorkbenchItemReportLineLayoutBinding((RelativeLayout) rootView,
                    workbenchTvReportLineDescribe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WorkbenchItemReportLineLayoutBinding inflate (
            @NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot ()
    {
        return root;
    }

    @NonNull
    public static WorkbenchItemReportLineLayoutBinding inflate (
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // parent may be null here, because it is dereferenced only when attachToParent is true.
        View view = inflater.inflate(R.layout.workbench_item_report_line_layout, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }
}
