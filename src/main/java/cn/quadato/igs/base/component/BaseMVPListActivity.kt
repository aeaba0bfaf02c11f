/*
 * Base activity for a paged list screen that ties an injected presenter to a RecyclerView and an
 * optional SmartRefreshLayout. After the content view is set, onContentChanged lets the subclass
 * bind its views in initView, builds the adapter over the shared items list, and wires
 * pull-to-refresh to loadData and load-more to onLoadMore with the next page number. Results come
 * back through onDataLoaded or onPagedData. These change items, notify the adapter with either a
 * full reset or a range insert, switch load-more on or off, and show the empty view when no rows
 * remain.
 */
package cn.quadato.igs.base.component

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.R
import cn.quadato.igs.base.http.IApiPage
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.uber.autodispose.ScopeProvider
import javax.inject.Inject

/**
 * 带MVP的列表页
 */
abstract class BaseMVPListActivity<V : BaseView, P : BasePresenter<V>> : BaseActivity(), BaseView {
    @Inject
    protected lateinit var presenter: P
    lateinit var recyclerView: RecyclerView
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var rvAdapter: RecyclerView.Adapter<*>
    val items: ArrayList<Any> = ArrayList()
    /**
     * Highest page received so far; load-more asks for page + 1, so with page 3 the next request
     * is page 4.
     */
    var page: Int = FIRST_PAGE

    override fun showError(error: String?) {
        // Null or empty messages are dropped, so neither a toast nor the error view appears.
        if (error.isNullOrEmpty()) return
        toast(error)
        // The error view replaces the list only when there are no rows; with rows present the
        // toast alone reports the failure.
        if (isListEmpty()) {
            showErrorView()
        }
    }

    /**
     * 追加分页数据
     */
    open fun appendPage(data: IApiPage<out Any>, reqPage: Int, hasMore: Boolean) {
        // Page one replaces the list; isReset is true only if rows existed before, so a first load
        // into an empty list is still reported as an insert starting at 0.
        val isReset = if (reqPage == FIRST_PAGE) {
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
            // The inserted range starts at the old size, e.g. 20 existing rows plus 10 new ones
            // gives start 20 and count 10.
            rvAdapter.notifyItemRangeInserted(items.size - data.list.size, data.list.size)
        }
    }

    open fun onListLoaded(data: IApiPage<out Any>, hasMore: Boolean, isRefresh: Boolean) {
        if (isRefresh) items.clear()
        items.addAll(data.list)
        if (isRefresh) {
            rvAdapter.notifyDataSetChanged()
        } else {
            rvAdapter.notifyItemRangeInserted(items.size - data.list.size, data.list.size)
        }
    }

    override fun onContentChanged() {
        super.onContentChanged()
        // initView must assign recyclerView and refreshLayout here, because the isInitialized
        // checks below skip the wiring for any view left unset.
        initView()
        rvAdapter = createAdapter()
        if (rvAdapter is MultiTypeAdapter) {
            configAdapter(rvAdapter as MultiTypeAdapter)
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

    abstract fun initView()

    open fun configAdapter(adapter: MultiTypeAdapter) {

    }

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    protected open fun createAdapter(): RecyclerView.Adapter<*> {
        return MultiTypeAdapter(items)
    }

    abstract fun loadData()

    override fun onLoadingRetry() {
        loadData()
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showEmptyView() {
        showLoading2()
    }

    override val scopeProvider: ScopeProvider
        get() = untilDestroyScopeProvider

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is disposed only if injection assigned it, which avoids an uninitialized
        // lateinit access.
        if (::presenter.isInitialized) {
            presenter.dispose()
        }
    }

    override fun hideLoading() {
        if (::refreshLayout.isInitialized) {
            // Both animations are finished because either a refresh or a load-more may be the
            // request that just ended.
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
        super.hideProgressDialog()
    }

    open fun isListEmpty(): Boolean {
        return items.isNullOrEmpty()
    }

    override fun showLoading() {
        // The full-screen loading view appears only while the list is empty, so existing rows stay
        // visible during later loads.
        if (isListEmpty()) {
            showLoadingView()
        }
    }

    fun <R : Any> onDataLoaded(data: IApiPage<R>, isRefresh: Boolean) {
        showContentView()
        // More pages are assumed only when a non-empty page is full, e.g. 10 rows with size 10
        // enables load-more, 7 rows disables it.
        val hasMore = data.list.isNotEmpty() && data.list.size >= data.size
        onListLoaded(data, hasMore, isRefresh)
        if (::refreshLayout.isInitialized) {
            refreshLayout.setEnableLoadMore(hasMore)
        }
        if (isListEmpty()) {
            showEmptyView()
        }
    }

    fun <R : Any> onPagedData(data: IApiPage<R>, reqPage: Int) {
        showContentView()
        appendPage(data, reqPage, data.current < data.pageCount)
        // The page only moves forward, except that receiving page one resets it, so the next
        // load-more asks for page two again.
        if (data.current > page) {
            page = data.current
        }
        if (data.current == FIRST_PAGE) {
            page = FIRST_PAGE
        }
        if (::refreshLayout.isInitialized) {
            refreshLayout.setEnableLoadMore(data.current < data.pageCount)
        }
        if (isListEmpty()) {
            showEmptyView()
        }
    }

    companion object {
        const val FIRST_PAGE = 1
    }
}
