package cn.quadato.igs.module.timeline.polling

import android.content.Context
import cn.quadato.igs.service.HomeUnreadServiceProvider
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The work-circle tab's unread count: the feed screen sets it from the polled status, and home
 * (the registered callback) shows it on the tab at the given position.
 */
@Route(path = "/timeline/service/unread/message")
class TimelineHomeUnreadService : HomeUnreadServiceProvider {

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
