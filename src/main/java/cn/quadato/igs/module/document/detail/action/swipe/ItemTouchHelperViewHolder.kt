package cn.quadato.igs.module.document.detail.action.swipe

/**
 * super description: Item拖动和条目删除View Holder接口
 */
interface ItemTouchHelperViewHolder {
    /**
     * 处理条目选中
     */
    fun onItemSelected()

    /**
     * Lets a drag or swipe handler check whether this row may be moved.
     */
    fun isItemEnabled(): Boolean

    /**
     * 处理条目清理
     */
    fun onItemClear()
}
