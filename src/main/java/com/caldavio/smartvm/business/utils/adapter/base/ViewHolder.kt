/*
 * Looks each child view up once through findViewById and keeps it by id, so a row bound again
 * skips the search; createViewHolder inflates the row layout and wraps it.
 */
package com.caldavio.smartvm.business.utils.adapter.base

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a BaseCommonAdapter; its views are looked up once and kept by id.
 */
class ViewHolder(val context: Context, val convertView: View) : RecyclerView.ViewHolder(convertView) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        // The cast is unchecked, so a wrong view type fails with ClassCastException where the
        // caller uses the result; a lookup that finds nothing is stored as null and repeats next
        // time.
        return view as T
    }

    companion object {
        fun createViewHolder(context: Context, parent: ViewGroup, layoutId: Int): ViewHolder {
            val itemView = LayoutInflater.from(context).inflate(layoutId, parent, false)
            return ViewHolder(context, itemView)
        }
    }
}
