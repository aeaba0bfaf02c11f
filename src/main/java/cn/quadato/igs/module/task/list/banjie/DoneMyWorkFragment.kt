/*
 * Shows a paged list of done tasks with pull-to-refresh, where tapping a row opens that task's
 * detail screen. Every page request goes through presenter.loadPage, and the result comes back
 * through showPageData. showPageData merges the page into items, which is the list the adapter was
 * built on, and then tells the adapter what changed. Page 1 replaces the list and later pages
 * append to it. A slogan row closes the list once all tasks are loaded.
 */
package cn.quadato.igs.module.task.list.banjie

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.quadato.igs.base.component.BaseMVPFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.CreateType
import cn.quadato.igs.module.task.data.SloganPlaceHolder
import cn.quadato.igs.module.task.data.TaskInformation
import cn.quadato.igs.module.task.data.isStandalone
import cn.quadato.igs.module.task.list.banjie.viewbinder.DoneMineItemViewBinder
import cn.quadato.igs.module.task.list.fenban.viewbinder.TaskSloganItemViewBinder
import cn.quadato.igs.module.task.navigateToMultipleTaskDetail
import cn.quadato.igs.module.task.navigateToTaskDetail
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.task_refresh_layout.view.*

@Route(path = "/task/done/work")
class DoneMyWorkFragment : BaseMVPFragment<DoneWorkContract.View, DoneMyWorkPresenter>(),
    DoneWorkContract.View {
    // Holds TaskInformation rows, plus a trailing SloganPlaceHolder once every task is loaded. The
    // adapter reads this list directly, so each change here needs a matching adapter notify call.
    private val items = mutableListOf<Any>()
    private val adapter = MultiTypeAdapter(items)
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun initViews(rootView: View) {
        adapter.register(TaskInformation::class, DoneMineItemViewBinder { task ->
            activity?.run {
                // Standalone tasks open the multiple-task detail with CreateType.NO_FIRST_CREATE,
                // and all other tasks open the plain task detail. Nothing happens while the
                // fragment has no activity.
                if (task.isStandalone) {
                    Router.navigateToMultipleTaskDetail(task.id, CreateType.NO_FIRST_CREATE)
                } else {
                    Router.navigateToTaskDetail(task.id)
                }
            }
        })
        adapter.register(SloganPlaceHolder::class, TaskSloganItemViewBinder())
        rootView.rvContent.layoutManager = LinearLayoutManager(context)
        rootView.rvContent.adapter = adapter
        swipeRefreshLayout = rootView.refreshLayout
        setupLoadMore(rootView.rvContent)
        swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.task_refresh_layout
    }

    // page is the page number that was requested. A value of 1 means this data replaces the
    // current list.
    override fun showPageData(pageData: ApiPage<TaskInformation>, i: Int) {
        val isNotEmptyPreviousList: Boolean
        // A first page over a non-empty list replaces rows, so only notifyDataSetChanged fits. A
        // first page over an empty list, or any later page, only adds rows at the end.
        if (i == 1) {
            isNotEmptyPreviousList = items.isNotEmpty()
            items.clear()
        } else {
            isNotEmptyPreviousList = false
        }
        items.addAll(pageData.list)
        // This check runs before the slogan is added, so an empty result shows the empty view
        // rather than a lone slogan.
        if (items.size < 1) {
            showEmptyView()
        } else {
            showContent()
        }
        if (isNotEmptyPreviousList) {
            adapter.notifyDataSetChanged()
        } else {
            // For example, with 10 rows shown and page 2 bringing 10 more, items.size becomes 20
            // and the inserted range starts at 20 − 10 = 10 with a count of 10.
            adapter.notifyItemRangeInserted(items.size - pageData.list.size, pageData.list.size)
        }
        // 显示底部标语
        if (items.isNotEmpty() && items.size >= pageData.total && items.last() !is SloganPlaceHolder) {
            // For example, with a total of 25 and 25 tasks loaded, the slogan is appended at index
            // 25. The last-item check stops a second slogan when a later page adds nothing.
            items.add(SloganPlaceHolder())
            adapter.notifyItemInserted(items.size - 1)
        }
        setPageData(pageData)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that injected members are set before the base
        // class's attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onLoadMore(page: Int) {
        presenter.loadPage(this.untilDestroyScopeProvider, page)
    }

    override fun onResume() {
        super.onResume()
        // The list loads only when nothing is shown, so returning to a filled list keeps its rows
        // without a reload.
        if (items.isEmpty()) {
            refreshData()
        }
    }

    override fun hideLoading() {
        // Loading state is shown only through the refresh spinner, for first pages and later pages
        // alike.
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    // Called by pull-to-refresh and by onResume when the list is empty. Requesting page 1 makes
    // showPageData replace the whole list.
    fun refreshData() {
        onLoadMoreReady()
        presenter.loadPage(this.untilDestroyScopeProvider, 1)
    }

}
