/*
 * Shows one tab of outbound documents as a paged, pull-to-refresh list. A companion factory stores
 * a status code in the arguments, and onCreate reads it back. loadData turns that code into either
 * a discarded-list request or a status-filtered request on the presenter, which answers through
 * showPage into the base fragment's onPagedData. The same code also selects the tracking
 * properties and the flag passed to the detail screen when a row is clicked.
 */
package cn.quadato.igs.module.document.outbound.list

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.BaseMVPListFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.document.DocSearchBaseActivity
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocDispatchItem
import cn.quadato.igs.module.document.helper.DocDispatchManager
import cn.quadato.igs.module.document.navigateDispatchDetail
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.support.AndroidSupportInjection
import org.json.JSONObject

class DocumentOutBoundListFragment : BaseMVPListFragment<DocumentOutBoundListContract.View,
        DocumentOutBoundListPresenter>(),
    DocumentOutBoundListContract.View,
    ScreenAutoTracker {
    override fun getTrackProperties(): JSONObject {
        // Status 4, 5 and 13 each get their own page name. Any other value, including 6 from
        // newSentFragment, is reported as the sent list.
        return when (status) {
            4 -> buildScreenProperties(
                "公文.发文办理.待成文列表页",
                "公文.发文办理.列表页"
            )
            5 -> buildScreenProperties(
                "公文.发文办理.已成文列表页",
                "公文.发文办理.列表页"
            )
            13 -> buildScreenProperties(
                "公文.发文办理.已废弃列表页",
                "公文.发文办理.列表页"
            )
            else -> buildScreenProperties(
                "公文.发文办理.已发送列表页",
                "公文.发文办理.列表页"
            )
        }
    }

    companion object {
        fun newPendingFragment(): DocumentOutBoundListFragment {
            return DocumentOutBoundListFragment().apply {
                arguments = bundleOf("status" to 4)
            }
        }

        fun newCompletedFragment(): DocumentOutBoundListFragment {
            return DocumentOutBoundListFragment().apply {
                arguments = bundleOf("status" to 5)
            }
        }

        /**
         * 返回`已发送`列表页面
         */
        fun newSentFragment(): DocumentOutBoundListFragment {
            return DocumentOutBoundListFragment().apply {
                arguments = bundleOf("status" to 6)
            }
        }

        /**
         * 已废弃
         */
        fun newDiscardedFragment(): DocumentOutBoundListFragment {
            return DocumentOutBoundListFragment().apply {
                arguments = bundleOf("status" to 13)
            }
        }
    }

    /**
     * Status code taken from the arguments in onCreate. It is read by loadData, getTrackProperties
     * and the row click handler.
     */
    private var status: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.common_pull_refresh_recyclerview_layout
    }

    override fun loadData() {
        loadData(1)
    }

    private fun loadData(page: Int) {
        // If the host is not a DocSearchBaseActivity, the search keyword is an empty string rather
        // than null.
        val keyword = (activity as? DocSearchBaseActivity)?.keyword.orEmpty()
        // Code 13 uses the separate discarded endpoint. Other codes map to a request status
        // string: 4 becomes "0", 5 becomes "1", and 6 or any other value becomes "2".
        if (status == 13) {
            /**
             * 查询已废弃列表
             */
            presenter.loadPage(keyword, untilDestroyScopeProvider, pageIndex = page)
        } else {
            /**
             * 查询状态列表
             */
            presenter.loadPageByStatus(
                keyword,
                untilDestroyScopeProvider,
                page,
                status = when (status) {
                    4 -> "0"
                    5 -> "1"
                    else -> "2"
                }
            )
        }
    }

    override fun initViews(rootView: android.view.View) {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        // Both views are stored in the base fragment's fields so it can drive paging and refresh.
        // Their ids must exist in the shared layout returned by getLayoutId.
        this.recyclerView = recyclerView
        val refreshLayout =
            rootView.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout)
        this.refreshLayout = refreshLayout
    }

    override fun configAdapter(adapter: MultiTypeAdapter) {
        adapter
            .register(
                DocDispatchItem::class.java as Class<DocDispatchItem>,
                DocumentOutBoundItemViewBinder {
                    // Discarded items keep their own status, so a disused item opens the detail
                    // screen with the tab code that matches it. For example, status 1 gives flag
                    // 5. Other items open with this fragment's status.
                    var flag = status
                    // 判断是否废弃
                    if (it.isDisused) {
                        flag = when (it.status) {
                            0 -> 4 // 待办
                            1 -> 5 // 已办
                            else -> 6 // 已发
                        }
                    }
                    Router.navigateDispatchDetail(it.id, flag)
                }
            )
    }

    override fun onRetry() {
        loadData(1)
    }

    override fun showPage(page: ApiPage<DocDispatchItem>, pageIndex: Int) {
        // Hands the page and its requested index to the base fragment's paging logic.
        onPagedData(page, pageIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.status = arguments?.getInt("status") ?: -1

        // A refresh signal from DocDispatchManager reloads page 1. The subscription is bound to
        // the fragment's destroy scope.
        DocDispatchManager.subscribeRefresh(
            fourth = {
                loadData(1)
            },
            scopeProvider = untilDestroyScopeProvider
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter exists before base lifecycle code
        // can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onLoadMore(page: Int) {
        // The page number comes from the base fragment and goes through the same status routing as
        // the first load.
        loadData(page)
    }

    override fun getScreenUrl(): String = "公文.发文办理.列表页"

    override fun isLazyLoadDisabled(): Boolean = false
}
