/*
 * Binds a list to a RecyclerView where every row inflates mLayoutId through
 * ViewHolder.createViewHolder, and onBindViewHolder hands each row's item and position to the
 * subclass's convert.
 */
package com.caldavio.smartvm.business.utils.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldavio.smartvm.business.utils.adapter.base.ViewHolder

/**
 * A list of one row layout: convert() fills each row from its item.
 */
abstract class BaseCommonAdapter<T>(
    protected val mContext: Context,
    protected val mLayoutId: Int,
    protected var mDatas: List<T>
) : RecyclerView.Adapter<ViewHolder>() {

    abstract fun convert(holder: ViewHolder, t: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.createViewHolder(mContext, parent, mLayoutId)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        convert(holder, mDatas[position], position)
    }

    override fun getItemCount(): Int = mDatas.size

    fun getDatas(): List<T> = mDatas

    fun setDatas(data: List<T>) {
        // Replaces the list reference and redraws all rows; changes made in place to a list
        // already set show only after a notify call.
        mDatas = data
        notifyDataSetChanged()
    }
}
