/*
 * Holds the ConstraintLayout root of workbench_item_report_user_layout, with an AsyncImageView for
 * the user image and an AppCompatTextView for the user name. bind resolves both children by id,
 * the image first, and builds the instance only if both exist. The inflate overloads inflate the
 * layout detached, attach it when asked and pass it to bind.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;
import cn.quadato.igs.ui.widget.AsyncImageView;

public final class WorkbenchItemReportUserLayoutBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AsyncImageView userImage;

    @NonNull
    public final AppCompatTextView userName;

    private WorkbenchItemReportUserLayoutBinding (@NonNull ConstraintLayout rootView,
            @NonNull AsyncImageView workbenchAivReportUserImage,
            @NonNull AppCompatTextView workbenchTvReportUserName)
    {
        root = rootView;
        userImage = workbenchAivReportUserImage;
        userName = workbenchTvReportUserName;
    }

    @NonNull
    public static WorkbenchItemReportUserLayoutBinding bind (@NonNull View rootView)
    {
        int id;
        // There are two checks, in order. A missing image breaks out before the name is looked up,
        // so only the image id is reported even if the name view is also absent.
        missingId:
        {
            id = R.id.workbench_aiv_report_user_image;
            AsyncImageView workbenchAivReportUserImage = (AsyncImageView) rootView.findViewById(id);
            if (workbenchAivReportUserImage == null)
            {
                break missingId;
            }

            id = R.id.workbench_tv_report_user_name;
            AppCompatTextView workbenchTvReportUserName = (AppCompatTextView) rootView.findViewById(id);
            if (workbenchTvReportUserName == null)
            {
                break missingId;
            }

            // Both children are non-null at this point. The cast still throws a ClassCastException
            // if rootView is not a ConstraintLayout.
            return new WorkbenchItemReportUserLayoutBinding((ConstraintLayout) rootView,
                    workbenchAivReportUserImage, workbenchTvReportUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WorkbenchItemReportUserLayoutBinding inflate (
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
    public static WorkbenchItemReportUserLayoutBinding inflate (
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        View view = inflater.inflate(R.layout.workbench_item_report_user_layout, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }
}
