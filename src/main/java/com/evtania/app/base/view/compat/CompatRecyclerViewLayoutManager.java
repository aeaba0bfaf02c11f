/*
 * A LinearLayoutManager whose scrolling can be switched off at runtime. While
 * setScrollLocked(true) is in effect, both canScroll methods return false, so RecyclerView does
 * not scroll on that axis. When unlocked, they defer to the orientation rules of
 * LinearLayoutManager. Items without layout params of their own default to filling the parent in
 * both dimensions.
 */
package com.evtania.app.base.view.compat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可锁定滚动的LinearLayoutManager
 */
public class CompatRecyclerViewLayoutManager extends LinearLayoutManager {

    /**
     * Starts unlocked, so a new instance behaves like a plain LinearLayoutManager until locked.
     */
    private boolean scrollLocked = false;

    public void setScrollLocked(boolean value) {
        scrollLocked = value;
    }

    @Override
    public boolean canScrollHorizontally() {

        return !scrollLocked && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return !this.scrollLocked && super.canScrollVertically();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public CompatRecyclerViewLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


    public CompatRecyclerViewLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CompatRecyclerViewLayoutManager(Context context) {
        super(context);
    }

}
