/*
 * Shows a paged, pull-to-refresh list of TaskInformation rows loaded through
 * DoneMyCreationPresenter, with a slogan row added after the last record. Page 1 is requested when
 * the view is first created, on swipe refresh through reload, and on resume while the list is
 * empty; later pages come from onLoadMore. Each result arrives in showPage, which replaces or
 * extends the items list backing the MultiTypeAdapter and then passes pageData to the base class.
 */
package cn.quadato.igs.module.task.list.banjie

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import cn.quadato.igs.module.task.list.banjie.viewbinder.DoneCreationItemViewBinder
import cn.quadato.igs.module.task.list.fenban.viewbinder.TaskSloganItemViewBinder
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import dagger.android.support.AndroidSupportInjection

@Route(path = "/task/done/creation")
class DoneMyCreationFragment : BaseMVPFragment<DoneCreationContract.View, DoneMyCreationPresenter>(),
    DoneCreationContract.View {
    /**
     * Backing list shared with the adapter, holding task rows plus a trailing SloganPlaceHolder
     * once all are loaded, so each change needs a matching adapter notify call.
     */
    private val items = mutableListOf<Any>()
    private val adapter = MultiTypeAdapter(items)
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onFirstViewCreated() {
        presenter.loadPage(untilDestroyScopeProvider, 1)
    }

    override fun initViews(rootView: View) {
        // Taps navigate only while the fragment has an activity; standalone tasks open the
        // multiple-task detail with NO_FIRST_CREATE, others the plain task detail.
        adapter.register(TaskInformation::class, DoneCreationItemViewBinder {
            if (this.activity != null) {
                if(it.isStandalone) {
                    Router.navigateToMultipleTaskDetail(it.id, CreateType.NO_FIRST_CREATE)
                }else{
                    Router.navigateToTaskDetail(it.id)
                }
            }
        })
        adapter.register(SloganPlaceHolder::class, TaskSloganItemViewBinder())
        rootView.findViewById<RecyclerView>(R.id.rvContent).layoutManager = LinearLayoutManager(context)
        rootView.findViewById<RecyclerView>(R.id.rvContent).adapter = adapter
        swipeRefreshLayout = rootView.findViewById(R.id.refreshLayout)
        setupLoadMore(rootView.findViewById(R.id.rvContent))
        swipeRefreshLayout.setOnRefreshListener {
            reload()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.task_refresh_layout
    }

    override fun showPage(pageData: ApiPage<TaskInformation>, currentPage: Int) {
        // apply returns the emptiness checked before the clear, so isClear is true only when page
        // 1 replaces existing rows: 12 old rows and 10 new gives notifyDataSetChanged, while a
        // first load into an empty list takes the range-insert path.
        val isClear = if (currentPage == 1) {
            !items.isEmpty().apply {
                items.clear()
            }
        } else {
            false
        }
        items.addAll(pageData.list)

        if (items.size < 1) {
            this.showEmptyView()
        } else {
            this.showContent()
        }
        if (isClear) {
            adapter.notifyDataSetChanged()
        } else {
            // New rows sit at the tail: 10 existing rows plus a 10-row page gives a range starting
            // at 20 - 10 = 10 with count 10.
            adapter.notifyItemRangeInserted(items.size - pageData.list.size, pageData.list.size)
        }
        // Append the slogan footer once every record has been loaded
        if (items.isNotEmpty()) {
            // With total 25 and pages of 10, the footer goes in after page 3 at index 25; the
            // last-item check stops a second footer on a repeated call.
            if (items.size >= pageData.total) {
                if (items.last() !is SloganPlaceHolder) {
                    items.add(SloganPlaceHolder())
                    adapter.notifyItemInserted(items.size - 1)
                }
            }
        }
        setPageData(pageData)
    }

    /**
     * Injection runs before super.onAttach so injected members are set before the base fragment's
     * attach work.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onLoadMore(page: Int) {
        presenter.loadPage(untilDestroyScopeProvider, page)
    }

    override fun onResume() {
        super.onResume()
        // An empty list on resume, for example after an empty or failed first load, triggers a
        // fresh page-1 request.
        if (items.isEmpty()) {
            reload()
        }
    }

    override fun hideLoading() {
        // The swipe layout's spinner serves as this view's loading indicator.
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Used by swipe refresh and onResume; onLoadMoreReady is called before the page-1 request,
     * whose result then replaces the list in showPage.
     */
    fun reload() {
        onLoadMoreReady()
        presenter.loadPage(untilDestroyScopeProvider, 1)
    }
}
