package cn.quadato.igs.module.workbench.briefing

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.IApiPage
import cn.quadato.igs.module.workbench.R
import cn.quadato.igs.module.workbench.data.Briefing
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildPageUrl
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.BaseCollapsingListActivity
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import cn.quadato.igs.ui.recyclerview.itemview.NoMoreItemViewBinder
import cn.quadato.igs.ui.recyclerview.itemview.SpaceItemViewBinder
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.AndroidInjection
import org.json.JSONObject

@Route(path = "/desk/briefing")
class BriefingListActivity : BaseCollapsingListActivity<BriefingListContract.View, BriefingListPresenter>(), BriefingListContract.View, ScreenAutoTracker {

    companion object {
        private const val DIVIDER_TAG = "divider"
        private const val NO_MORE_TAG = "no_more"
        const val BRIEFINGS_HELP_URL = "https://citizen-portal.example/h5/help/help-briefings"

        fun start(activity: Activity) {
            val intent = Intent(activity, BriefingListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private var needsRefresh = false

    // Puts a divider between the leading unread briefings and the read ones
    private fun insertDividers(hasMore: Boolean) {
        items.removeAll { it is String }

        var showDividerAfterIndex = -1
        var hasUnread = false

        for ((index, it) in items.withIndex()) {
            if (it is Briefing) {
                val isRead = it.isRead
                if (isRead) {
                    if (index > 0 && hasUnread) {
                        showDividerAfterIndex = index
                        break
                    }
                } else {
                    if (index == items.size - 1) {
                        items.add(items.size, DIVIDER_TAG)
                        break
                    }
                    hasUnread = true
                }
            } else {
                if (index == items.size - 1) {
                    if (hasUnread) {
                        items.add(items.size, DIVIDER_TAG)
                        break
                    }
                }
            }
        }

        if (showDividerAfterIndex > 0) {
            items.add(showDividerAfterIndex, DIVIDER_TAG)
        }

        if (!hasMore && items.isNotEmpty()) {
            items.add(NO_MORE_TAG)
        }
    }

    override fun appendPage(data: IApiPage<out Any>, page: Int, hasMore: Boolean) {
        if (page == 1) items.clear()

        items.addAll(data.list)

        insertDividers(hasMore)

        adapter.notifyDataSetChanged()
    }

    override fun onApiPageLoaded(apiPage: ApiPage<Briefing>, page: Int) {
        onPagedData(apiPage, page)
    }

    override fun getScreenUrl(): String {
        return buildPageUrl("/desk/briefing")
    }

    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties("信息简报", "信息简报")
    }

    override fun initView() {
        super.initView()

        titleBar.setTitle("信息简报")

        btnHelp.setVisible()
        btnHelp.clicks(untilDestroyScopeProvider).subscribe {
            Router.openBrowser(this, BRIEFINGS_HELP_URL)
        }

        ivScrim.setImageResource(R.drawable.bg_scrim_brief_info)

        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.common_dp_10)
                .color(Color.TRANSPARENT)
                .showLastDivider()
                .marginResId(R.dimen.common_dp_10)
                .build()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        onRefresh()
    }

    override fun onLoadMore(page: Int) {
        presenter.loadPage(untilDestroyScopeProvider, page)
    }

    override fun onResume() {
        super.onResume()

        if (needsRefresh) {
            onRefresh()
        }
    }

    override fun onRefresh() {
        presenter.loadPage(untilDestroyScopeProvider, 1)
    }

    override fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
        adapter.register(Briefing::class.java, BriefingItemBinder { briefing ->
            if (!briefing.isRead) needsRefresh = true
        })
        adapter.register(String::class)
            .to(BriefingDividerItemBinder(), NoMoreItemViewBinder("没有更多信息简报了"), SpaceItemViewBinder())
            .withKotlinClassLinker { _, item ->
                when (item) {
                    DIVIDER_TAG -> BriefingDividerItemBinder::class
                    NO_MORE_TAG -> NoMoreItemViewBinder::class
                    else -> SpaceItemViewBinder::class
                }
            }
    }
}
