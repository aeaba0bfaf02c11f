/*
 * Listener with one callback each for single-click and double-click events.
 */
package com.caldavio.smartvm.business.channel.rongyun.view

interface ContainerLayoutGestureEvents {
    /**
     * 单击事件
     */
    fun onSingleClick()

    /**
     * 双击事件
     */
    fun onDoubleClick()
}
