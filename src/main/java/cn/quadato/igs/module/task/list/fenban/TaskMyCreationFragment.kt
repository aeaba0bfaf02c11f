/*
 * Shows a paged task list in a RecyclerView with pull-to-refresh and load-more. The presenter
 * fetches each page and calls back into showCreationPage, which replaces or appends rows in the
 * shared items list behind the MultiTypeAdapter. Once the server total is reached, it adds a
 * SloganPlaceHolder footer. While binding, task rows ask the presenter for department lookups, and
 * tapping a row opens a detail screen.
 */
package cn.quadato.igs.module.task.list.fenban

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.quadato.igs.base.component.BaseMVPFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.navigateToMultipleTaskDetail
import cn.quadato.igs.module.task.navigateToTaskDetail
import cn.quadato.igs.module.task.data.CreateType
import cn.quadato.igs.module.task.data.SloganPlaceHolder
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.isStandalone
import cn.quadato.igs.module.task.list.fenban.viewbinder.MyCreationItemViewBinder
import cn.quadato.igs.module.task.list.fenban.viewbinder.TaskSloganItemViewBinder
import cn.quadato.igs.router.Router

import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.task_refresh_layout.view.*

/**
 *交办管创建任务列表
 */
@Route(path = "/task/fenban/creation")
class TaskMyCreationFragment : BaseMVPFragment<CreationContract.View, TaskMyCreationPresenter>(), CreationContract.View {
    // Backs the adapter directly and holds TaskInformation rows plus a trailing SloganPlaceHolder,
    // so each change here needs the matching adapter notify call.
    private val items = mutableListOf<Any>()
    private val adapter = MultiTypeAdapter(items)
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private var clickedPosition = -1
    private fun setClickedPosition(position: Int) {
        clickedPosition = position
    }

    override fun initViews(rootView: View) {
        rootView.rvContent.layoutManager = LinearLayoutManager(context)
        adapter.register(
            TaskInformation::class, MyCreationItemViewBinder(
                { position, taskInformation ->
                    setClickedPosition(position)
                    // Navigation is skipped once the fragment has no activity. Standalone tasks
                    // open the multiple-task detail with NO_FIRST_CREATE, and the others open the
                    // plain detail.
                    if (activity != null) {
                        if (taskInformation.isStandalone) {
                            Router.navigateToMultipleTaskDetail(taskInformation.id, CreateType.NO_FIRST_CREATE)
                        } else {
                            Router.navigateToTaskDetail(taskInformation.id)
                        }
                    }
                },
                { depId: String -> presenter.findCreationDepartment(depId) }
            )
        )
        adapter.register(SloganPlaceHolder::class, TaskSloganItemViewBinder())
        rootView.rvContent.adapter = adapter
        swipeRefreshLayout = rootView.refreshLayout
        setupLoadMore(rootView.rvContent)
        swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.task_refresh_layout
    }

    // Page 1 replaces the list and later pages append. For example, with 10 rows shown, page 2
    // bringing 10 more gives a range insert starting at 10 with count 10.
    override fun showCreationPage(pageData: ApiPage<TaskInformation>, page: Int) {
        val noData: Boolean
        if (page == 1) {
            // Only a refresh over a non-empty list needs notifyDataSetChanged. A first load into
            // an empty list is reported as an insertion at 0.
            noData = items.isNotEmpty()
            items.clear()
        } else {
            noData = false
        }
        items.addAll(pageData.list)
        if (items.size < 1) {
            showEmptyView()
        } else {
            showContent()
        }
        if (noData) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRangeInserted(items.size - pageData.list.size, pageData.list.size)
        }
        // With total 15 and 15 rows loaded, the footer goes to index 15. An empty result gets no
        // footer, and the last-item check stops a second footer.
        if (items.isNotEmpty() && items.size >= pageData.total) {
            if (items.last() !is SloganPlaceHolder) {
                items.add(SloganPlaceHolder())
                adapter.notifyItemInserted(items.size - 1)
            }
        }
        setPageData(pageData)
    }

    // Injection runs before super.onAttach so the presenter exists before base lifecycle code and
    // initViews use it.
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onLoadMore(page: Int) {
        presenter.loadCreationPage(untilDestroyScopeProvider, page)
    }

    override fun onResume() {
        super.onResume()
        // Page 1 is requested only while the list is empty, so coming back from a detail screen
        // keeps the loaded rows.
        if (items.isEmpty()) reload()
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    // Pull-to-refresh and onResume both use this method. It calls onLoadMoreReady, then asks for
    // page 1, whose result replaces the list.
    fun reload() {
        onLoadMoreReady()
        presenter.loadCreationPage(untilDestroyScopeProvider, 1)
    }

    private fun onRefresh() {
        reload()
    }
}
