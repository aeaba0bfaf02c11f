/*
 * A MultiTypeAdapter over a mutable list. It reorders entries by swapping and removes dismissed
 * entries.
 */
package cn.quadato.igs.module.document.detail.action.swipe

import com.drakeet.multitype.MultiTypeAdapter
import java.util.Collections

/**
 * super description: Item拖动和条目删除的recycler adapter
 */
class SwipeRvAdapter(
    val data: ArrayList<Any>
) : MultiTypeAdapter(data), ItemTouchHelperAdapter {
    /**
     *拖动重新排序
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // 排序
        Collections.swap(data, fromPosition, toPosition)
        // The list changes before the notification, so any rebinds see the new order. A swap
        // matches a move only for adjacent positions.
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    /**
     *滑动删除
     */
    override fun onItemDismiss(position: Int) {
        // items里面删除
        data.removeAt(position)
        // The entry is removed first, so later positions shift down before the view animates the
        // removal.
        notifyItemRemoved(position)
    }
}
