/*
 * Shows a paged, pull-to-refresh list of tasks and opens a detail screen when a row is tapped. The
 * presenter loads each page and calls showPage, which replaces or extends the shared items list
 * and tells the adapter what changed. Once every row is loaded, a slogan row is added at the end.
 * A reload asks for page 1, and it runs on pull-to-refresh and on resume when the list is empty.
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
import cn.quadato.igs.module.task.list.fenban.viewbinder.MyWorkItemViewBinder
import cn.quadato.igs.module.task.list.fenban.viewbinder.TaskSloganItemViewBinder
import cn.quadato.igs.router.Router

import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.task_refresh_layout.view.*

@Route(path = "/task/fenban/work")
class TaskMyWorkFragment : BaseMVPFragment<WorkContract.View, TaskMyWorkPresenter>(),
        WorkContract.View {

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    // The adapter below reads this same list, so every change to it must be followed by an adapter
    // notify call.
    private val items: MutableList<Any> = mutableListOf()

    private val adapter = MultiTypeAdapter(items)

    // Holds the adapter position of the last tapped row, and stays -1 until a row is tapped.
    private var clickedPosition = -1

    override fun getLayoutId(): Int {
        return R.layout.task_refresh_layout
    }

    override fun initViews(rootView: View) {
        rootView.rvContent.layoutManager = LinearLayoutManager(context)
        // Standalone tasks open the multiple-task detail with NO_FIRST_CREATE, and the rest open
        // the plain detail; nothing opens while the fragment has no activity.
        adapter.register(TaskInformation::class, MyWorkItemViewBinder(itemClickListener = { pos, item ->
            clickedPosition = pos
            if (activity != null) {
                if (item.isStandalone) {
                    Router.navigateToMultipleTaskDetail(
                        item.id,
                        CreateType.NO_FIRST_CREATE
                    )
                } else {
                    Router.navigateToTaskDetail(item.id)
                }
            }
        }))
        adapter.register(SloganPlaceHolder::class, TaskSloganItemViewBinder())
        rootView.rvContent.adapter = adapter
        swipeRefreshLayout = rootView.refreshLayout
        setupLoadMore(rootView.rvContent)
        swipeRefreshLayout.setOnRefreshListener { this.reload() }
    }

    override fun showPage(pageData: ApiPage<TaskInformation>, toPage: Int) {
        // clear is true only when page 1 replaces rows already shown. With 12 rows shown, page 1
        // gives notifyDataSetChanged; with 0 rows shown, page 1 of 10 gives
        // notifyItemRangeInserted(0, 10).
        val clear = if (toPage == 1) {
            val hadRows = items.isNotEmpty()
            items.clear()
            hadRows
        } else false
        items.addAll(pageData.list)
        // The empty state is chosen before any slogan row is added, so a result with no tasks
        // shows the empty view.
        if (items.size < 1) {
            showEmptyView()
        } else {
            showContent()
        }
        if (clear) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemRangeInserted(items.size - pageData.list.size, pageData.list.size)
        }
        // With total 15 in pages of 10, page 1 leaves 10 rows and no slogan, and page 2 reaches 15
        // rows and adds the slogan as row 16. The last-item check stops a second slogan from being
        // added.
        if (items.isNotEmpty() && items.size >= pageData.total && items.last() !is SloganPlaceHolder) {
            items.add(SloganPlaceHolder())
            adapter.notifyItemInserted(items.size - 1)
        }
        setPageData(pageData)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is set before the base class
        // attaches.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onLoadMore(page: Int) {
        presenter.loadPage(untilDestroyScopeProvider, page)
    }

    override fun onResume() {
        super.onResume()
        // Rows already loaded are kept when the user returns from a detail screen.
        if (items.isEmpty()) {
            this.reload()
        }
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    fun reload() {
        // The load-more state is reset before page 1 is requested.
        onLoadMoreReady()
        presenter.loadPage(untilDestroyScopeProvider, 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
