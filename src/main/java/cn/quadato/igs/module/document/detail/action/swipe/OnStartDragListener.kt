/*
 * Lets a view holder ask its host to start dragging it.
 */
package cn.quadato.igs.module.document.detail.action.swipe

import androidx.recyclerview.widget.RecyclerView

/**
 * super description: 开始拖拽的监听
 */
interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
