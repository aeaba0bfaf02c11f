/*
 * Wraps the workbench_item_home_platform_page layout, whose root is a FrameLayout, and holds no
 * child views, so callers get only the root. Obtain an instance either through one of the inflate
 * overloads, which end in bind, or by calling bind directly on a view inflated elsewhere.
 */
package cn.quadato.igs.module.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.workbench.R;

import java.util.Objects;

public final class WorkbenchItemHomePlatformPageBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout root;

    private WorkbenchItemHomePlatformPageBinding (@NonNull FrameLayout rootView) {
        root = rootView;
    }

    @NonNull
    public static WorkbenchItemHomePlatformPageBinding bind (@NonNull View rootView)
    {
        // A null view throws a NullPointerException whose message is rootView. A view that is not
        // a FrameLayout fails the cast below with a ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new WorkbenchItemHomePlatformPageBinding((FrameLayout) rootView);
    }

    @NonNull
    public static WorkbenchItemHomePlatformPageBinding inflate (
            @NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public FrameLayout getRoot ()
    {
        return root;
    }

    @NonNull
    public static WorkbenchItemHomePlatformPageBinding inflate (
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        View view = inflater.inflate(R.layout.workbench_item_home_platform_page, parent, false);
        if (attachToParent)
        {
            parent.addView(view);
        }
        return bind(view);
    }
}
