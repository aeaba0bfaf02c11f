/*
 * Shows the task home screen as a three-row list: a chart, a section label and up to three tasks.
 * On creation it asks the presenter for the user's role. showRole stores that role, and
 * refreshStatusSection then picks the chart type and the task source for the role alias. The
 * presenter's results come back through showChartData and showTaskList, and each one replaces one
 * fixed slot of items. Pull-to-refresh reruns the same role-based load from page 1, and the
 * refresh spinner also serves as the loading indicator.
 */
package cn.quadato.igs.module.task.home

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import cn.quadato.igs.auth.data.Role
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskChartData
import cn.quadato.igs.module.task.data.TaskHomeSection
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.sa.buildPageUrl
import cn.quadato.igs.sa.buildScreenProperties

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import dagger.android.AndroidInjection

import kotlinx.android.synthetic.main.task_activity_home.*

import org.json.JSONObject

import javax.inject.Inject

@Route(path = "/task/home")
class TaskHomeActivity : BaseMVPActivity<TaskHomeContract.View, TaskHomePresenter>(),
    TaskHomeContract.View, ScreenAutoTracker {
    @Inject
    lateinit var userMe: UserMe

    private var role: Role? = null
    /**
     * Backs the adapter directly, so the slot writes below change what the list shows once the
     * adapter is notified. Slot 0 is the chart, slot 1 the section label and slot 2 the task list.
     */
    private var items = ArrayList<Any>()
    private var adapter = MultiTypeAdapter(items)
    private var pageIndex = 1

    override fun getScreenUrl(): String {
        return buildPageUrl("/task/home")
    }

    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties("督查系统首页", "督查系统首页")
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection runs before super.onCreate, so userMe is already set when
        // requestRoleInfo reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // The three slots must exist before any result arrives, because showChartData and
        // showTaskList overwrite them by index rather than adding.
        initItems()
        initViews()
        requestRoleInfo()
    }

    private fun initViews() {
        rvContent.layoutManager = LinearLayoutManager(this)
        adapter.register(TaskChartData::class.java, TaskHomeCharItemBinder())
        // The lambda reads role each time it is called, so the label follows a role that arrives
        // later. The create alias maps to 2, follow to 1, and implement or any other alias to 0.
        adapter.register(TaskHomeSection::class.java, TaskHomeSectionLabelItemBinder(currentIndex = {
            when (role?.roleAlias) {
                "distribution_create" -> "2"
                "distribution_follow" -> "1"
                "distribution_implement" -> "0"
                else -> "0"
            }
        }))
        adapter.register(TaskHomeSectionContentItemBinder())
        rvContent.adapter = adapter
        refreshLayout.setOnRefreshListener { reloadFirstPage() }
    }

    override fun hideLoading() {
        refreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        refreshLayout.isRefreshing = true
    }

    override fun getLayoutId(): Int {
        return R.layout.task_activity_home
    }

    override fun showChartData(chartData: TaskChartData) {
        items[0] = chartData
        adapter.notifyItemChanged(0)
    }

    override fun showTaskList(data: ApiPage<TaskInformation>, index: Int) {
        // Only the first three tasks are shown. A page of five keeps entries 0 to 2, while a page
        // of two is used whole.
        if (data.list.size > 3) {
            items[2] = data.list.subList(0, 3)
        } else {
            items[2] = data.list;
        }
        adapter.notifyItemChanged(2)
    }

    override fun showRole(role: Role) {
        this.role = role
        refreshStatusSection()
    }

    /**
     * Loads nothing until a role is known, and an unrecognised alias loads nothing. Each role has
     * its own chart type and task source.
     */
    private fun refreshStatusSection() {
        // The placeholder chart put in items[0] carries the role's type, so the binder picks the
        // caption for this role before the real chart data replaces it.
        when (role?.roleAlias) {
            "distribution_create" -> {
                items[0] = TaskChartData("create");
                presenter.loadChartData("create", untilDestroyScopeProvider)
                presenter.loadRecentTasks(untilDestroyScopeProvider, pageIndex)
            }

            "distribution_follow" -> {
                items[0] = TaskChartData("attention");
                presenter.loadChartData("attention", untilDestroyScopeProvider)
                presenter.loadPagedTasks(untilDestroyScopeProvider, pageIndex)
            }

            "distribution_implement" -> {
                items[0] = TaskChartData("execute");
                presenter.loadChartData("execute", untilDestroyScopeProvider)
                presenter.loadTaskList(untilDestroyScopeProvider, pageIndex)
            }

            else -> {
                // No load starts here, so the spinner started by a pull-to-refresh is stopped
                // directly.
                hideLoading()
            }
        }
    }

    private fun initItems() {
        items.add(TaskChartData("create"))
        items.add(TaskHomeSection(R.drawable.icon_task_dc, "进行中的督查"))
        items.add(emptyList<Any>())
    }

    private fun requestRoleInfo() {
        // Role ids are sent as one comma-joined string; for example, ids a and b become a,b.
        presenter.loadRole(userMe.roles.joinToString(",") { it.id }, untilDestroyScopeProvider)
    }

    private fun reloadFirstPage() {
        pageIndex = 1
        refreshStatusSection()
    }
}
