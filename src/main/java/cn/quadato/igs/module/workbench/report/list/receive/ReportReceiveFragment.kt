package cn.quadato.igs.module.workbench.report.list.receive

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.workbench.navigateToReportDetail
import cn.quadato.igs.module.workbench.databinding.WorkbenchFragmentReportReceiveLayoutBinding
import cn.quadato.igs.module.workbench.report.list.ReportContract
import cn.quadato.igs.module.workbench.report.list.ReportListActivity
import cn.quadato.igs.module.workbench.report.list.data.IsReadStatus
import cn.quadato.igs.module.workbench.report.list.data.ReportInformation
import cn.quadato.igs.module.workbench.report.list.hold.ReportItemViewHolder
import cn.quadato.igs.module.workbench.report.list.hold.ReportLineViewHolder
import cn.quadato.igs.router.Router

import com.drakeet.multitype.MultiTypeAdapter

import dagger.android.support.AndroidSupportInjection

/**
 * 收到的外出报备列表界面
 */
class ReportReceiveFragment :
    BaseViewBindingMVPFragment<WorkbenchFragmentReportReceiveLayoutBinding, ReportContract.ReportReceiveView, ReportReceivePresenter>(),
    ReportContract.ReportReceiveView {
    companion object {
        fun newInstance() = ReportReceiveFragment()
    }

    private lateinit var recyclerView: RecyclerView
    private var hasUnread: Boolean = false
    private var hasUnreadAndRead: Boolean = false
    private val adapter = MultiTypeAdapter()
    private var readStatusUpdate: ReportListActivity.ReadStatusUpdate? = null
    private val items = mutableListOf<Any>()


    fun refreshData() {
        onLoadMoreReady()
        hasUnread = false
        hasUnreadAndRead = false
        presenter.loadReports(1, untilDestroyScopeProvider)
    }

    fun onRefresh() {
        refreshData()
    }

    /** The list's first page loads once the tab's view exists. */
    override fun onFirstViewCreated() {
        refreshData()
    }

    override fun showReceivedReports(pageData: ApiPage<ReportInformation>, currentPage: Int) {
        if (currentPage == 1 && items.isNotEmpty()) {
            this.items.clear()
        }
        val noMore = pageData.pageCount == currentPage
        val unread = presenter.applyReadStatus(IsReadStatus.NO, pageData.list)
        val hasRead = presenter.applyReadStatus(IsReadStatus.READ, pageData.list)

        if (unread.isNotEmpty() && hasRead.isNotEmpty()) {
            hasUnread = true
            hasUnreadAndRead = true
            items.addAll(unread)
            items.add("以上为您未读的外出报备")
            items.addAll(hasRead)
            //已读的
            if (noMore) {
                items.add("没有更多的数据")
            }
        } else {
            if (unread.isNotEmpty()) {
                hasUnread = true
                items.addAll(unread)
                if (noMore) {
                    items.add("以上为您未读的外出报备")
                }
            }
            if (hasRead.isNotEmpty()) {
                // 前面的页只有未读时，在已读列表前补上分隔
                if (hasUnread && !hasUnreadAndRead) {
                    items.add("以上为您未读的外出报备")
                }
                items.addAll(hasRead)
                //已读的
                if (noMore) {
                    items.add("没有更多的数据")
                }
            }
        }
        if (items.size > 0) {
            showContent()
        } else {
            showEmptyView()
        }
        adapter.notifyDataSetChanged()
        setPageData(pageData)
    }

    override fun showReceiveError(err: String?) {
        if (items.isNotEmpty()) {
            err?.let { showMessage(it) }
        } else showErrorView(err)
    }

    override fun initViews() {
        recyclerView = binding.workbenchRcyReportReceive
        adapter.register(ReportInformation::class,
            ReportItemViewHolder("type_receive", onClick = { id, isRead ->
                if (readStatusUpdate != null) {
                    if (isRead == IsReadStatus.NO) {
                        readStatusUpdate!!.onReadStatusChanged()
                    }
                }
                Router.navigateToReportDetail(id)
            })
        )
        adapter.register(String::class, ReportLineViewHolder())
        adapter.items = items
        recyclerView.adapter = adapter
        setupLoadMore(recyclerView)
    }

    /**
     * 设置已读未读状态改变更新的回调
     */
    fun setReadStatusUpdate(call: ReportListActivity.ReadStatusUpdate) {
        this.readStatusUpdate = call
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onLoadMore(page: Int) {
        super.onLoadMore(page)
        presenter.loadReports(page, untilDestroyScopeProvider)
    }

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
