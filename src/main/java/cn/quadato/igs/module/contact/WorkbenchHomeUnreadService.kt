/*
 * Keeps its state only in memory. updateUnread overwrites the count stored for a position and
 * forwards the change to a single callback. getUnreadCount sums whatever is stored.
 */
package cn.quadato.igs.module.contact

import android.content.Context
import cn.quadato.igs.service.HomeUnreadServiceProvider
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 通讯录首页未读：按位置记录未读数，总数为各位置之和
 */
@Route(path = "/contact/service/unread/all")
class WorkbenchHomeUnreadService : HomeUnreadServiceProvider {

    private val unreadCounts = mutableMapOf<Int, Int>()

    private var callback: HomeUnreadServiceProvider.Callback? = null

    override fun init(context: Context?) {
    }

    override fun updateUnread(position: Int, count: Int) {
        // A repeated position replaces its old count rather than adding to it. For example,
        // setting position 0 to 3 and then to 5 gives a total of 5.
        unreadCounts[position] = count
        callback?.onUnreadChanged(position, count)
    }

    override fun getUnreadCount(): Int = unreadCounts.values.sum()

    override fun registerCallback(callback: HomeUnreadServiceProvider.Callback?) {
        // Only one callback is kept. Registering again replaces it, and passing null stops the
        // reports.
        this.callback = callback
    }
}
