/*
 * Shows one paged, pull-to-refresh list of announcements for the kind held in its arguments, which
 * newInstance sets. Refresh, reload and load-more all go through loadPage, which asks the
 * presenter for a page. The presenter answers through showPage, and a failure also reports a
 * list-failed event. Announcement events trigger a refresh, which is deferred until the list is
 * visible. Tapping an item opens its detail with the item's id, this kind and its accept flag.
 */
package com.quadato.igs.module.announcement.ui

import android.content.Context
import android.os.Bundle
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.databinding.CommonPullRefreshRecyclerviewLayoutBinding
import cn.quadato.igs.ui.extensions.fragmentArgument
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.quadato.igs.module.announcement.AnnouncementEventManager
import com.quadato.igs.module.announcement.AnnouncementSA
import com.quadato.igs.module.announcement.R
import com.quadato.igs.module.announcement.data.AnnouncementItem
import com.quadato.igs.module.announcement.ui.binders.AnnouncementHomeItemViewBinder
import dagger.android.support.AndroidSupportInjection
import org.json.JSONObject

class AnnouncementHomeFragment : BaseViewBindingMVPListFragment<CommonPullRefreshRecyclerviewLayoutBinding, AHomeContract.View, AnnouncementPresenter>(),
    AHomeContract.View, ScreenAutoTracker {

    private var kind: String by fragmentArgument()

    companion object {
        //我收到的、我发送的，已取消
        @JvmStatic
        fun newInstance(kind: String): AnnouncementHomeFragment {
            return AnnouncementHomeFragment().also {
                it.kind = kind
            }
        }
    }

    override fun getScreenUrl(): String {
        return "通知公告.通知列表"
    }

    override fun getTrackProperties(): JSONObject {
        // Any kind other than received or sent, cancelled included, gets the cancelled page title.
        val pageTitle = when (kind) {
            AnnouncementHomeActivity.TYPE_RECEIVED -> "通知公告.我收到的列表页"
            AnnouncementHomeActivity.TYPE_SENT -> "通知公告.我发送的列表页"
            else -> "通知公告.已取消的列表页"
        }
        return buildScreenProperties(
            title = pageTitle,
            screen_name = "通知公告.通知列表"
        )
    }

    override fun initViews() {
        initRecyclerView(binding.recyclerView)
        initRefreshLayout(binding.refreshLayout)

        // Color 0 is fully transparent, so the decoration only adds a gap of common_dp_10 between
        // items.
        val decoration = HorizontalDividerItemDecoration.Builder(context)
            .color(0)
            .sizeResId(R.dimen.common_dp_10)
            .build()
        recyclerView.removeItemDecoration(decoration)
        recyclerView.addItemDecoration(decoration)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An event value of false refreshes every list; true refreshes only the received list, so
        // the sent and cancelled lists ignore it.
        AnnouncementEventManager.subscribe(scopeProvider) { it->
            if (!it){
                doOnRefresh()
            }else if (kind== AnnouncementHomeActivity.TYPE_RECEIVED){
                doOnRefresh()
            }
        }
    }

    private fun doOnRefresh() {
        // The refresh runs at once only when the page is visible and its list is attached to a
        // window; otherwise doOnVisible queues it until the page shows.
        if (isVisible && recyclerView.isAttachedToWindow) {
            autoRefresh()
        }else{
            doOnVisible {
                autoRefresh()
            }
        }
    }


    override fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
        // The click passes this fragment's kind, so the detail screen learns whether the item was
        // received, sent or cancelled.
        adapter.register(
            AnnouncementItem::class.java,
            AnnouncementHomeItemViewBinder(kind){it->
                Router.openAnnouncementDetail(it.id,kind,it.acceptFlag)
            }
        )
    }

    override fun showPage(datas: ApiPage<AnnouncementItem>, index: Int) {
        handlePageData(datas, index)
    }

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reload and refresh both restart from page 1, while load-more requests the page number the
     * base list passes in.
     */
    override fun onReload() {
        loadPage(1)
    }

    override fun onLoadMore(page: Int) {
        loadPage(page)
    }

    override fun onRefresh() {
        loadPage(1)
    }

    /**
     * The base error display runs first, and then the failure is reported.
     */
    override fun showError(s: String?) {
        super.showError(s)
        AnnouncementSA.reportListFailed()
    }

    private fun loadPage(page: Int) {
        presenter.loadPage(kind, scopeProvider, page)
    }

}
