/*
 * Shows one tab's incoming-document list with pull-to-refresh and paging. The tab number comes
 * from the fragment arguments and decides the row binder, the detail target and the analytics
 * screen names. loadData, onRetry and onLoadMore all call requestPage, which takes the search
 * keyword from the host activity and asks the presenter. The presenter replies through showItems,
 * which hands the page to the base class's onPagedData. A refresh event from DocDispatchManager,
 * kept until destroy, reloads at once when the list is showing and otherwise waits in
 * pendingAction.
 */
package cn.quadato.igs.module.document.incoming.list

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.quadato.igs.base.component.BaseMVPListFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.document.DocSearchBaseActivity
import cn.quadato.igs.module.document.R
import cn.quadato.igs.module.document.data.DocInComingItem
import cn.quadato.igs.module.document.helper.DocDispatchManager
import cn.quadato.igs.module.document.navigateIncomingDetail
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.support.AndroidSupportInjection
import org.json.JSONException
import org.json.JSONObject

class DocumentInComingListFragment :
    BaseMVPListFragment<DocumentInComingListContract.View, DocumentInComingListPresenter>(),
    DocumentInComingListContract.View, ScreenAutoTracker {
    companion object {
        /**
         * Writes the tab under the "tab" key, which onCreate reads back.
         */
        fun newInstance(tab: Int) = DocumentInComingListFragment().apply {
            arguments = Bundle().apply {
                putInt("tab", tab)
            }
        }
    }

    private var tab: Int = -1

    /**
     * An immediate refresh needs the fragment visible and the list attached; otherwise the refresh
     * is stored in pendingAction instead of running.
     */
    private fun refreshWhenVisible() {
        if (this.isVisible && recyclerView.isAttachedToWindow) {
            refresh()
        } else {
            pendingAction = {
                refresh()
            }
        }
    }

    private fun requestPage(page: Int) {
        // Without a DocSearchBaseActivity host, the keyword is an empty string.
        val keyword = (activity as? DocSearchBaseActivity)?.keyword.orEmpty()
        presenter.loadItems(keyword, tab, page, untilDestroyScopeProvider)
    }

    override fun loadData() = requestPage(1)

    override fun initViews(root: View) {
        recyclerView = root.findViewById(R.id.recyclerView)
        refreshLayout = root.findViewById(R.id.refreshLayout)
    }

    override fun configAdapter(adapter: MultiTypeAdapter) {
        // tab is captured when the binder is created, so this must run after onCreate has set it.
        adapter.register(DocInComingItem::class.java, DocumentInComingItemViewBinder(tab) {
            val module = if (tab == 7 || tab == 8) {
                "doc_register_home"
            } else {
                "doc_sw_home"
            }
            // Tab 15 opens the detail as tab 10 and other tabs pass through unchanged; tabs 7 and
            // 8 use the register module string.
            Router.navigateIncomingDetail(it.id, tab.let { t -> if (t == 15) 10 else t }, false, module)
        })
    }

    override fun getLayoutId(): Int = R.layout.common_pull_refresh_recyclerview_layout
    override fun isLazyLoadDisabled() = false
    override fun onRetry() = requestPage(1)
    /**
     * Tab 15 shares the URL of tabs 9 to 12, and unknown tabs give "".
     */
    override fun getScreenUrl() = if (tab == 15) {
        "公文.收文管理.收文办理.列表页"
    } else when (tab) {
        7, 8 -> "公文.收文管理.签收登记.列表页"
        9, 10, 11, 12 -> "公文.收文管理.收文办理.列表页"
        else -> ""
    }


    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject = when (tab) {
        7 -> buildScreenProperties(
            "公文.收文管理.签收登记.待签收列表页",
            "公文.收文管理.签收登记.列表页"
        )

        8 -> buildScreenProperties(
            "公文.收文管理.签收登记.已签收列表页",
            "公文.收文管理.签收登记.列表页"
        )

        9 -> buildScreenProperties(
            "公文.收文管理.收文办理.待处理列表页",
            "公文.收文管理.收文办理.列表页"
        )

        10 -> buildScreenProperties(
            "公文.收文管理.收文办理.已处理列表页",
            "公文.收文管理.收文办理.列表页"
        )

        11 -> buildScreenProperties(
            "公文.收文管理.收文办理.已完结列表页",
            "公文.收文管理.收文办理.列表页"
        )

        12 -> buildScreenProperties(
            "公文.收文管理.收文办理.待实施列表页",
            "公文.收文管理.收文办理.列表页"
        )

        15 -> buildScreenProperties(
            "公文.收文管理.收文办理.我的退回列表页",
            "公文.收文管理.收文办理.列表页"
        )

        else -> buildScreenProperties("", "")
    }

    override fun showItems(data: ApiPage<DocInComingItem>, page: Int) = onPagedData(data, page)

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, as dagger.android requires for fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so -1 applies only when arguments is null.
        tab = arguments?.getInt("tab") ?: -1
        // Only the third callback is supplied, and the subscription ends with
        // untilDestroyScopeProvider.
        DocDispatchManager.subscribeRefresh(
            third = {
                refreshWhenVisible()
            },
            scopeProvider = untilDestroyScopeProvider,
        )
    }

    override fun onLoadMore(page: Int) = requestPage(page)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
