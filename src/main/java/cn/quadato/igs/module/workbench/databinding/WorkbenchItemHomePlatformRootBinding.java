/*
 * Holds the LinearLayout root of workbench_item_home_platform_root together with its ViewPager2
 * pager and its title TextView. The inflate overloads inflate that layout and hand the view to
 * bind. bind finds both children by id and throws if either is absent, so every field of a
 * returned instance is non-null. bind can also be used on a view inflated elsewhere.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.quadato.igs.module.workbench.R;

public final class WorkbenchItemHomePlatformRootBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView title;

    private WorkbenchItemHomePlatformRootBinding (@NonNull LinearLayout rootView,
            @NonNull ViewPager2 workbenchPagerItemHomePlatformRoot,
            @NonNull TextView workbenchTvItemHomePlatformRootTitle)
    {
        root = rootView;
        pager = workbenchPagerItemHomePlatformRoot;
        title = workbenchTvItemHomePlatformRootTitle;
    }

    @NonNull
    public static WorkbenchItemHomePlatformRootBinding bind (@NonNull View rootView)
    {
        int id;
        // Each lookup stores its id before searching. A missing view breaks out of this block and
        // skips the return, so id still names the first absent view. The order of the checks is
        // pager, then title.
        missingId:
        {
            id = R.id.workbench_pager_item_home_platform_root;
            ViewPager2 pager = (ViewPager2) rootView.findViewById(id);
            if (pager == null)
            {
                break missingId;
            }

            id = R.id.workbench_tv_item_home_platform_root_title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null)
            {
                break missingId;
            }

            return new WorkbenchItemHomePlatformRootBinding((LinearLayout) rootView, pager, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WorkbenchItemHomePlatformRootBinding inflate (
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
    public static WorkbenchItemHomePlatformRootBinding inflate (
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Inflates with attachToRoot false, so parent only supplies layout params, and then adds
        // the view itself when asked. If attachToParent is true and parent is null, addView throws
        // a NullPointerException.
        View view = inflater.inflate(R.layout.workbench_item_home_platform_root, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }
}
