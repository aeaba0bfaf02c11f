package cn.quadato.igs.module.document.detail.action.swipe

/**
 * super description: item拖动接口和条目删除接口
 */
interface ItemTouchHelperAdapter {
    /**
     * 拖拽移动的时候调用
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    /**
     * item删除的时候调用
     */
    fun onItemDismiss(position: Int)
}
