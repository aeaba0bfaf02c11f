/*
 * Fragment version of the paged list screen: the adapter and refresh wiring are built in
 * onViewCreated, and loading starts from the lazy-load resume hook. Results flow through
 * onDataLoaded or onPagedData into appendPage or updateList, which change the shared items list
 * and notify the adapter. refresh drives the pull-to-refresh header. search clears the rows at
 * once and reloads, or stores the reload in pendingAction until the fragment is resumed.
 */
package cn.quadato.igs.base.component

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.R
import cn.quadato.igs.base.http.IApiPage
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

abstract class BaseMVPListFragment<V : BaseView, P : BasePresenter<V>> : BaseFragment(), BaseView {
    @Inject
    lateinit var presenter: P
    lateinit var recyclerView: RecyclerView
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var rvAdapter: RecyclerView.Adapter<*>
    val items: MutableList<Any> = ArrayList()
    /**
     * Highest page received; the load-more listener requests page + 1.
     */
    var page = 1

    protected open fun createAdapter(): RecyclerView.Adapter<*> {
        return MultiTypeAdapter(items)
    }

    /**
     * Lets callers check that onViewCreated has built the adapter before they use rvAdapter.
     */
    fun isAdapterReady(): Boolean = ::rvAdapter.isInitialized

    override fun showError(error: String?) {
        if (error.isNullOrEmpty()) return
        showToast(error)
        if (isListEmpty()) {
            showErrorView()
        }
    }

    fun <R : Any> onDataLoaded(data: IApiPage<R>, isRefresh: Boolean) {
        showContent()
        // Any non-empty result keeps load-more enabled, so paging stops only after an empty page,
        // e.g. 3 rows enables it and 0 rows disables it.
        val hasMore = !data.list.isNullOrEmpty()
        updateList(data, hasMore, isRefresh)
        if (::refreshLayout.isInitialized) {
            refreshLayout.setEnableLoadMore(!data.list.isNullOrEmpty())
        }
        if (isListEmpty()) {
            showEmptyView()
        }
    }

    fun <R : Any> onPagedData(data: IApiPage<R>, reqPage: Int) {
        showContent()
        appendPage(data, reqPage, data.current < data.pageCount)
        // The page only advances, except that page one resets it so later load-more requests start
        // again from two.
        if (data.current > page) {
            page = data.current
        }
        if (data.current == 1) {
            page = 1
        }
        if (::refreshLayout.isInitialized) {
            refreshLayout.setEnableLoadMore(data.current < data.pageCount)
        }
        if (isListEmpty()) {
            showEmptyView()
        }
    }

    open fun isListEmpty(): Boolean {
        return items.isNullOrEmpty()
    }

    open fun appendPage(data: IApiPage<out Any>, reqPage: Int, hasMore: Boolean) {
        // Page one replaces the list; it is treated as a reset only when rows existed, otherwise
        // the new rows are reported as an insert from position 0.
        val isReset = if (reqPage == 1) {
            val hasData = items.isNotEmpty()
            items.clear()
            hasData
        } else {
            false
        }
        items.addAll(data.list)
        if (isReset) {
            rvAdapter.notifyDataSetChanged()
        } else {
            // The range starts at the old size, e.g. 15 rows plus 5 new ones gives start 15 and
            // count 5.
            rvAdapter.notifyItemRangeInserted(items.size - data.list.size, data.list.size)
        }
    }

    open fun updateList(data: IApiPage<out Any>, hasMore: Boolean, isRefresh: Boolean) {
        if (isRefresh) items.clear()
        items!!.addAll(data.list)
        if (isRefresh) {
            rvAdapter.notifyDataSetChanged()
        } else {
            rvAdapter.notifyItemRangeInserted(items.size - data.list.size, data.list.size)
        }
    }

    override fun showMessage(message: String) {
        showToast(message)
    }

    override fun onResumeLazyLoad() {
        super.onResumeLazyLoad()
        // Data is requested when the lazy-load resume hook fires, not when the view is created.
        loadData()
    }

    abstract fun loadData()
    open fun configAdapter(adapter: MultiTypeAdapter) {

    }

    override fun showEmptyView() {
        super.showEmptyView(null)
    }

    override val scopeProvider: ScopeProvider
        get() = untilDestroyScopeProvider

    override fun onDestroy() {
        super.onDestroy()
        // Dispose runs only if injection assigned the presenter, avoiding an uninitialized
        // lateinit access.
        if (::presenter.isInitialized) {
            presenter.dispose()
        }
    }

    /**
     * recyclerView and refreshLayout must already be assigned when this runs, because the
     * isInitialized checks below skip wiring for any view left unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvAdapter = createAdapter()
        if (rvAdapter is MultiTypeAdapter) {
            configAdapter((rvAdapter as MultiTypeAdapter))
        }

        if (::refreshLayout.isInitialized) {
            // 设置下拉刷新头部的颜色
            val header = refreshLayout.refreshHeader as MaterialHeader
            header.setColorSchemeResources(R.color.basePrimaryColor)
            refreshLayout.setEnableOverScrollBounce(false)
            refreshLayout.setOnRefreshListener { loadData() }
            refreshLayout.setOnLoadMoreListener { onLoadMore(page + 1) }
        }
        if (::recyclerView.isInitialized) {
            recyclerView.layoutManager = createLayoutManager()
            recyclerView.adapter = rvAdapter
        }
    }

    override fun hideLoading() {
        if (::refreshLayout.isInitialized) {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
        super.hideProgressDialog()
    }

    override fun showLoading() {
        if (isListEmpty()) {
            // The placeholder shows only for an empty list, so existing rows stay visible during
            // later loads.
            showPlaceholder()
        }
    }

    open fun refresh() {
        if (::refreshLayout.isInitialized) {
            // autoRefresh plays the header animation and fires the refresh listener set in
            // onViewCreated, which calls loadData.
            refreshLayout.autoRefresh()
        }
    }

    open fun search() {
        if (::recyclerView.isInitialized) {
            // Rows are cleared at once so old results disappear before the new query returns.
            items.clear()
            val adapter = recyclerView.adapter
            adapter?.notifyDataSetChanged()
        }
        // A fragment that is not resumed keeps the reload in pendingAction instead of loading now.
        if (isResumed) {
            loadData()
        } else {
            pendingAction = { loadData() }
        }
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }
}
