/*
 * Shows completed tasks as three tabbed pages and reloads the visible page when a
 * TaskListRefreshEvent arrives. initTabs fills the ViewPager in a fixed order, and onTaskEvent
 * relies on that order when it casts the current page by index. The activity registers with
 * EventManager in onCreate and unregisters in onDestroy, so it receives events only between those
 * calls.
 */
package cn.quadato.igs.module.task.list

import android.os.Bundle
import android.view.View
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskListRefreshEvent
import cn.quadato.igs.module.task.list.banjie.DoneMyCreationFragment
import cn.quadato.igs.module.task.list.banjie.DoneMyFocusFragment
import cn.quadato.igs.module.task.list.banjie.DoneMyWorkFragment
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.tablayout.ViewPager1Delegate

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.task_activity_done_task_list.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//已办任务
@Route(path = "/task/done")
class TaskDoneActivity : BaseMVPActivity<TaskListContract.View, TaskListPresenter>(), TaskListContract.View {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected members are set before any
        // base-class setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initTabs()
        EventManager.register(this)
    }

    private fun initTabs() {
        // This order defines tab indexes 0, 1 and 2, which onTaskEvent maps to fragment classes,
        // so reordering the list requires changing both.
        val fragments = listOf(Router.getDoneCreationFragment(), Router.getDoneWorkFragment(), Router.getDoneFocusFragment())
        vpTaskList.adapter = TaskTabFragmentAdapter(supportFragmentManager, fragments)
        ViewPager1Delegate.attach(vpTaskList, tabLayout)
        toolbar.leftView?.let { debounceClicks(it) }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when(view) {
            toolbar.leftView -> finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskEvent(event: TaskListRefreshEvent) {
        // Asks the adapter for the fragment at the current position; the casts below assume the
        // order from initTabs, and the middle tab uses refreshData instead of reload.
        val currentFragment = vpTaskList.adapter?.instantiateItem(vpTaskList, vpTaskList.currentItem)
        if (currentFragment != null) {
            when (vpTaskList.currentItem) {
                0 -> (currentFragment as DoneMyCreationFragment).reload()
                1 -> (currentFragment as DoneMyWorkFragment).refreshData()
                2 -> (currentFragment as DoneMyFocusFragment).reload()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.task_activity_done_task_list
    }

    override fun onDestroy() {
        super.onDestroy()
        EventManager.unregister(this)
    }

    override fun showMessage(message: String) {
    }
}
