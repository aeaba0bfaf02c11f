/*
 * Shows work notifications in a list that grows upward. The presenter loads page 1 on the first
 * resume, and each later page from scrolling is inserted in front of the rows already shown.
 * Clicking a row stores its position and opens task detail; a TaskEvent received afterwards
 * replaces or removes that row. Layout is frozen while a load-more request runs and released in
 * hideLoading or showPage. EventManager registration in onCreate and unregistration in onDestroy
 * limit the two subscriber methods to that span.
 */
package cn.quadato.igs.module.task.work

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.TaskEvent
import cn.quadato.igs.module.task.data.ProgressPlaceHolder
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.TaskWorkNotificationRefreshEvent
import cn.quadato.igs.module.task.navigateToTaskDetail
import cn.quadato.igs.module.task.work.impl.WorkNotificationScrollListener
import cn.quadato.igs.router.Router

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.task_activity_work_notification.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/task/work_notification")
class WorkNotificationActivity : BaseMVPActivity<WorkNotificationContract.View, WorkNotificationPresenter>(),
    WorkNotificationContract.View {
    //被点击进入详情的条目位置，-1 表示没有
    private var selectedPosition = -1

    /**
     * Injected in onCreate before bindView hands it to the item binder, which puts this user's
     * name on the responsible-person line of waiting rows.
     */
    @Inject
    lateinit var me: UserMe

    /**
     * The adapter holds this same list, so every change made here must be followed by the matching
     * notify call.
     */
    private val items = mutableListOf<Any>()
    private val adapter = MultiTypeAdapter(items)

    /**
     * Assigned in bindView; showPage reads it, so no page can be shown before onCreate has run.
     */
    private lateinit var loadMoreListener: WorkNotificationScrollListener

    private fun bindView() {
        adapter.register(
            TaskInformation::class,
            WorkNotificationItemBinder(me) { position, notification ->
                selectedPosition = position
                // The position is saved before navigating so that updateCurrentTask knows which
                // row the returned TaskEvent refers to.
                Router.navigateToTaskDetail(notification.id)
            })
        adapter.register(
            ProgressPlaceHolder::class,
            WorkNotificationProgressBinder())

        rvNotifications.layoutManager = LinearLayoutManager(this)
        rvNotifications.adapter = adapter

        // Freezing layout stops the list from relaying out while the next page is requested;
        // resumeLayout undoes this in hideLoading or showPage.
        loadMoreListener = WorkNotificationScrollListener {
            rvNotifications.suppressLayout(true)
            presenter.loadMore(untilDestroyScopeProvider)
        }
        rvNotifications.addOnScrollListener(loadMoreListener)
    }


    override fun showError(s: String?) {
        super.showError(s)
        // The full-screen error view replaces the list only when nothing has loaded yet; otherwise
        // the existing rows stay on screen.
        if (items.isEmpty()) {
            showErrorView()
        }
    }

    private fun resumeLayout() {
        rvNotifications.suppressLayout(false)
    }

    override fun getLayoutId(): Int = R.layout.task_activity_work_notification

    override fun onLoadingRetry() {
        // Uses the default isRefresh of true, so a retry always starts again from page 1.
        presenter.getNotifications(untilDestroyScopeProvider)
    }

    override fun getContentView(): View = rvNotifications


    /**
     * Injection runs first so that me is set before bindView passes it to the item binder.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //针对依赖注入增加激活
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        EventManager.register(this)
        bindView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventManager.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Fetches only when the list is empty, so returning from detail keeps the loaded pages and
        // relies on TaskEvent for changes.
        if (items.isEmpty()) {
            presenter.getNotifications(untilDestroyScopeProvider)
        }
    }

    //通知事件更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskEvent(event: TaskWorkNotificationRefreshEvent) {
        // reload restarts from page 1; showPage then replaces all rows and clears
        // selectedPosition.
        presenter.reload(untilDestroyScopeProvider)
    }


    /**
     * Releases the layout freeze set by the scroll listener whenever the loading state ends.
     */
    override fun hideLoading() {
        super.hideLoading()
        resumeLayout()
    }

    override fun showLoading() {
        // Without a super call, the loading view appears only for an empty list, so reloads and
        // load-more keep the rows visible.
        if (items.isEmpty()) {
            showLoadingView()
        }
    }

    override fun showPage(pageData: ApiPage<TaskInformation>) {
        resumeLayout()
        showContentView()
        // Page 1 replaces all rows and scrolls to the last one, so 20 rows bring row 19 into view.
        if (pageData.current == 1) {
            items.clear()
            selectedPosition = -1
            items.addAll(pageData.list)
            adapter.notifyDataSetChanged()
            rvNotifications.scrollToPosition(items.size - 1)
        } else {
            // Later pages drop the current first row and insert the new page at index 0, so 20
            // rows plus a 10-item page end as 29 rows.
            items.removeAt(0)
            adapter.notifyItemRemoved(0)
            items.addAll(0, pageData.list)
            adapter.notifyItemRangeInserted(0, pageData.list.size)
        }
        // Load-more stays on while the server total exceeds the rows held: a total of 45 with 29
        // rows keeps it on, and a total of 29 turns it off.
        loadMoreListener.loadMoreEnabled = pageData.total > items.size
        if (items.isEmpty()) {
            showEmptyView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCurrentTask(taskEvt: TaskEvent) {
        // Acts only when a clicked position is still a valid index; clearing it afterwards means a
        // second event changes nothing.
        if (this.selectedPosition in items.indices) {
            // A non-null taskInfo replaces the row in place; a null one removes the row.
            taskEvt.taskInfo?.let {
                items[selectedPosition] = it
                adapter.notifyItemChanged(selectedPosition)
            } ?: kotlin.run {
                items.removeAt(selectedPosition)
                adapter.notifyItemRemoved(selectedPosition)
            }
            selectedPosition = -1
        }
    }
}
