/*
 * Shows sent reports as a paged RecyclerView list. refreshData asks the presenter for page 1 and
 * onLoadMore asks for later pages; the presenter answers through showSentReports or showSendError.
 * The items list is the adapter's own backing list, so it is changed in place and the adapter is
 * notified afterwards. Loading display is handed to the host activity when that activity is a
 * ReportListActivity.
 */
package cn.quadato.igs.module.workbench.report.list.send

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.workbench.navigateToReportDetail
import cn.quadato.igs.module.workbench.databinding.WorkbenchFragmentReportSendLayoutBinding
import cn.quadato.igs.module.workbench.report.list.ReportContract
import cn.quadato.igs.module.workbench.report.list.ReportListActivity
import cn.quadato.igs.module.workbench.report.list.data.ReportInformation
import cn.quadato.igs.module.workbench.report.list.hold.ReportItemViewHolder
import cn.quadato.igs.module.workbench.report.list.hold.ReportLineViewHolder
import cn.quadato.igs.router.Router

import com.drakeet.multitype.MultiTypeAdapter

import dagger.android.support.AndroidSupportInjection

/**
 * 发送的外出报备列表界面
 */
class ReportSendFragment :
    BaseViewBindingMVPFragment<WorkbenchFragmentReportSendLayoutBinding, ReportContract.ReportSendView, ReportSendPresenter>(),
    ReportContract.ReportSendView {
    companion object {
        fun newInstance() = ReportSendFragment()
    }

    private lateinit var recyclerView: RecyclerView
    private val adapter = MultiTypeAdapter()
    /**
     * Holds ReportInformation rows plus an optional trailing String footer; initViews makes the
     * adapter read this same list.
     */
    private val items = mutableListOf<Any>()


    /**
     * Calls the base class's onLoadMoreReady before requesting page 1 again.
     */
    fun refreshData() {
        onLoadMoreReady()
        presenter.loadReports(1, untilDestroyScopeProvider)
    }

    fun onRefresh() {
        refreshData()
    }

    /** The list's first page loads once the tab's view exists. */
    override fun onFirstViewCreated() {
        refreshData()
    }

    override fun showSentReports(pageData: ApiPage<ReportInformation>, currentPage: Int) {
        // Page 1 arriving while rows are already shown counts as a refresh: the old rows are
        // cleared and the whole adapter is notified, not a range insert.
        var refresh = false
        if (currentPage == 1 && items.isNotEmpty()) {
            items.clear()
            refresh = true
        }
        val insertStart = this.items.size
        this.items.addAll(pageData.list)
        // The last page has been reached when pageCount equals currentPage. For example, with
        // pageCount 3, page 3 gets the footer row. An empty page 1 shows the empty view and gets
        // no footer.
        val noMore = pageData.pageCount == currentPage
        if (items.size > 0) {
            showContent()
            if (noMore) {
                this.items.add("没有更多的数据")
            }
        } else {
            showEmptyView()
        }
        if (refresh) {
            adapter.notifyDataSetChanged()
        } else {
            // The inserted count includes any footer. For example, 20 existing rows plus 10 new
            // rows and a footer gives insertStart 20 and a count of 11.
            adapter.notifyItemRangeInserted(
                insertStart,
                this.items.size - insertStart
            )
        }
        setPageData(pageData)
    }

    /**
     * If rows are already shown, the error appears as a message and a null error shows nothing;
     * otherwise the error view replaces the list.
     */
    override fun showSendError(err: String?) {
        if (items.isNotEmpty()) {
            err?.let { showMessage(it) }
        } else showErrorView(err)
    }

    override fun initViews() {
        recyclerView = binding.workbenchRcyReportSend
        // Report rows open the report detail for the clicked id; String rows are drawn by
        // ReportLineViewHolder.
        adapter.register(ReportInformation::class,
            ReportItemViewHolder("type_send", onClick = { id, _ ->
                Router.navigateToReportDetail(id)
            })
        )
        adapter.register(String::class, ReportLineViewHolder())
        adapter.items = items
        recyclerView.adapter = adapter
        setupLoadMore(recyclerView)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is set before any base-class work
        // that runs in onAttach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The page number comes from the base class's load-more handling and is passed unchanged to
     * the presenter.
     */
    override fun onLoadMore(page: Int) {
        super.onLoadMore(page)
        presenter.loadReports(page, untilDestroyScopeProvider)
    }

    /**
     * Loading is shown and hidden only when the host is a ReportListActivity; otherwise both calls
     * do nothing.
     */
    override fun hideLoading() {
        val activity = activity
        if (activity != null && activity is ReportListActivity) {
            activity.hideLoading()
        }
    }

    override fun showLoading() {
        val activity = activity
        if (activity != null && activity is ReportListActivity) {
            activity.showLoading()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
