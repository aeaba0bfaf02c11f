/*
 * Binds the notification row, which shows an auto-scrolling list of message titles and contents
 * plus an unread badge, and reads its data through the supplied lambdas on every bind. As a
 * lifecycle observer, it stops scrolling on ON_PAUSE and restarts it on ON_RESUME when the last
 * bind allowed it; these methods run only once the binder has been added to a Lifecycle.
 * recyclerView and shouldAutoPoll hold state from the most recent bind, so one binder instance
 * controls only the last row it bound.
 */
package cn.quadato.igs.module.workbench.menu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingItemBinder
import cn.quadato.igs.core.data.DeskMenu
import cn.quadato.igs.core.data.WorkBenchNotification
import cn.quadato.igs.module.workbench.databinding.WorkbenchItemHomeNotifyBinding
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.recyclerview.AutoPollAdapter
import cn.quadato.igs.ui.recyclerview.AutoPollRecyclerView

class DeskMenuNotifyItemViewBinder(
    private val unReadNotification: () -> Int,
    private val notificationMessage: () -> List<WorkBenchNotification>,
    private val gotoNotification: () -> Unit
) : BaseViewBindingItemBinder<DeskMenu, WorkbenchItemHomeNotifyBinding>(), LifecycleObserver {

    /**
     * Set by the latest bind that had messages, and read by viewOnResume to decide whether to
     * restart scrolling.
     */
    private var shouldAutoPoll: Boolean = false

    /**
     * The list view of the most recently bound holder, kept so the lifecycle callbacks can stop or
     * start it.
     */
    private var recyclerView: AutoPollRecyclerView? = null

    override fun onBindViewHolder(
        holder: AutoDisposeBindingViewHolder<WorkbenchItemHomeNotifyBinding>,
        item: DeskMenu
    ) {
        with(holder.binding) {
            recyclerView = recycleView
            val msgList = notificationMessage()
            val unRead = unReadNotification()
            // With no messages, the adapter, the scrolling state and shouldAutoPoll keep whatever
            // an earlier bind left.
            if (msgList.isNotEmpty()) {
                recycleView.setAdapter(
                    AutoPollAdapter(
                        msgList.map { it.title },
                        msgList.map { it.content },
                        object : AutoPollAdapter.onRecycleViewItemClick {
                            override fun onClick() {
                                gotoNotification()
                            }
                        })
                )
                // Auto scroll only when there are enough messages and some are unread
                shouldAutoPoll = msgList.size > 2 && unRead > 0
                if (shouldAutoPoll) {
                    recycleView.start()
                } else {
                    recycleView.stop()
                }
            }
            // The badge is visible only when unRead is above 0, but its text is always set, so it
            // holds "0" while hidden.
            this.unRead.setVisibleFlag(unRead > 0)
            this.unRead.setText(unRead.toString())
            // Tapping anywhere on the row calls gotoNotification, the same as tapping a message in
            // the list.
            root.clicks(holder).subscribe { gotoNotification() }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun viewOnPause() {
        recyclerView?.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun viewOnResume() {
        // Scrolling restarts only if the last bind allowed it, so a list that bind stopped stays
        // stopped after resume.
        if (shouldAutoPoll) {
            recyclerView?.start()
        }
    }

}
