/*
 * Holds the LinearLayoutCompat root of workbench_item_report_layout and six views within it: a
 * RecyclerView of receive users, four AppCompatTextView fields for content, creating user, status
 * and time, and a plain View named line. bind finds each view by id in a fixed order and throws on
 * the first one that is absent. The inflate overloads inflate the layout, attach it if asked, and
 * then defer to bind. Every public field is final and is set once by the private constructor.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;

public final class WorkbenchItemReportLayoutBinding implements ViewBinding
{
    @NonNull
    private final LinearLayoutCompat root;

    @NonNull
    public final RecyclerView receiveUsers;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final AppCompatTextView createUser;

    @NonNull
    public final AppCompatTextView status;

    @NonNull
    public final AppCompatTextView time;

    @NonNull
    public final View line;

    private WorkbenchItemReportLayoutBinding (@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView workbenchRcyReportReceiveUsers,
            @NonNull AppCompatTextView workbenchTvReportContent,
            @NonNull AppCompatTextView workbenchTvReportCreateUser,
            @NonNull AppCompatTextView workbenchTvReportStatus,
            @NonNull AppCompatTextView workbenchTvReportTime, @NonNull View workbenchViewReportLine)
    {
        root = rootView;
        receiveUsers = workbenchRcyReportReceiveUsers;
        content = workbenchTvReportContent;
        createUser = workbenchTvReportCreateUser;
        status = workbenchTvReportStatus;
        time = workbenchTvReportTime;
        line = workbenchViewReportLine;
    }

    @NonNull
    public static WorkbenchItemReportLayoutBinding bind (@NonNull View rootView)
    {
        int id;
        // Each step stores the id before searching, so that after a break the throw below can name
        // exactly the view that was not found. For example, a layout that lacks only
        // workbench_tv_report_status gets past the first three lookups and reports that id.
        missingId:
        {
            id = R.id.workbench_rcy_report_receive_users;
            RecyclerView workbenchRcyReportReceiveUsers = (RecyclerView) rootView.findViewById(id);
            if (workbenchRcyReportReceiveUsers == null)
            {
                break missingId;
            }

            id = R.id.workbench_tv_report_content;
            AppCompatTextView workbenchTvReportContent = (AppCompatTextView) rootView.findViewById(id);
            if (workbenchTvReportContent == null)
            {
                break missingId;
            }

            id = R.id.workbench_tv_report_create_user;
            AppCompatTextView workbenchTvReportCreateUser = (AppCompatTextView) rootView.findViewById(id);
            if (workbenchTvReportCreateUser == null)
            {
                break missingId;
            }

            id = R.id.workbench_tv_report_status;
            AppCompatTextView workbenchTvReportStatus = (AppCompatTextView) rootView.findViewById(id);
            if (workbenchTvReportStatus == null)
            {
                break missingId;
            }

            id = R.id.workbench_tv_report_time;
            AppCompatTextView workbenchTvReportTime = (AppCompatTextView) rootView.findViewById(id);
            if (workbenchTvReportTime == null)
            {
                break missingId;
            }

            id = R.id.workbench_view_report_line;
            // line is kept as a plain View, so no cast is applied and any view type with this id
            // is accepted.
            View workbenchViewReportLine = rootView.findViewById(id);
            if (workbenchViewReportLine == null)
            {
                break missingId;
            }

            // The root cast requires the given view itself to be a LinearLayoutCompat. Its
            // children were already confirmed non-null above.
            return new WorkbenchItemReportLayoutBinding((LinearLayoutCompat) rootView,
                    workbenchRcyReportReceiveUsers, workbenchTvReportContent,
                    workbenchTvReportCreateUser, workbenchTvReportStatus, workbenchTvReportTime,
                    workbenchViewReportLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WorkbenchItemReportLayoutBinding inflate (
            @NonNull LayoutInflater inflater)
    {
        // Delegates with a null parent and attachToParent false, so the returned root is detached
        // and carries no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot ()
    {
        return root;
    }

    @NonNull
    public static WorkbenchItemReportLayoutBinding inflate (
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // The inflater never attaches the view. Attaching is done here with addView, and only when
        // attachToParent is true; a null parent in that case throws a NullPointerException.
        View view = inflater.inflate(R.layout.workbench_item_report_layout, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }
}
