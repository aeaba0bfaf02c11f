package cn.quadato.igs.module.workbench

import android.content.Context
import cn.quadato.igs.service.HomeUnreadServiceProvider
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The workbench tab's unread count: the workbench sets it from the summary, and home (the
 * registered callback) shows it on the tab.
 */
@Route(path = "/workbench/service/unread/notification")
class WorkbenchHomeUnreadService : HomeUnreadServiceProvider {

    private var count = 0
    private var callback: HomeUnreadServiceProvider.Callback? = null

    override fun init(context: Context?) {}

    override fun updateUnread(position: Int, count: Int) {
        this.count = count
        callback?.onUnreadChanged(position, count)
    }

    override fun getUnreadCount(): Int = count

    override fun registerCallback(callback: HomeUnreadServiceProvider.Callback?) {
        this.callback = callback
    }
}
