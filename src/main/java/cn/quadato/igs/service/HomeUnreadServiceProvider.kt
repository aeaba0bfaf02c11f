package cn.quadato.igs.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 首页 未读消息
 */
interface HomeUnreadServiceProvider : IProvider {
    /**
     * 更新未读
     */
    fun updateUnread(position: Int, count: Int)

    /**
     * 获取总未读
     */
    fun getUnreadCount(): Int

    /**
     * 注册回调
     */
    fun registerCallback(callback: Callback?)

    /**
     * Implemented by whoever registerCallback is given; the registered callback may be null.
     */
    interface Callback {
        // position and count carry the same values as an updateUnread call.
        fun onUnreadChanged(position: Int, count: Int)
    }
}
