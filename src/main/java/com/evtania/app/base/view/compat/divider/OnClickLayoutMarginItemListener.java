/*
 * A callback for a click on a RecyclerView item, carrying the context, the clicked view, its
 * position, an orientation int and the RecyclerView.State.
 */
package com.evtania.app.base.view.compat.divider;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnClickLayoutMarginItemListener {
    /**
     * item点击监听事件
     *
     * @param clickView
     * @param position
     */
    void onItemClick(Context context, View clickView, int position, int orientation, RecyclerView.State state);
}
