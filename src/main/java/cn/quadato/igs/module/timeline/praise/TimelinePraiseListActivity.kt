package cn.quadato.igs.module.timeline.praise

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.component.BaseMVPListActivity
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.items.BaseTimelineAdapter
import cn.quadato.igs.module.timeline.items.TimelineDivisionContentAdapter
import cn.quadato.igs.module.timeline.items.TimelineNotifyItemAdapter
import cn.quadato.igs.ui.titlebar.TitleBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.android.AndroidInjection

/**
 * 工作圈消息: the praise and removal notices of the current user's posts.
 */
@Route(path = "/timeline/notify")
class TimelinePraiseListActivity :
    BaseMVPListActivity<TimelinePraiseListContract.View, TimelinePraiseListPresenter>(),
    TimelinePraiseListContract.View {

    private val virtualLayoutManager: VirtualLayoutManager by lazy { VirtualLayoutManager(this) }
    private val delegateAdapter: DelegateAdapter by lazy { DelegateAdapter(virtualLayoutManager, true) }
    private val adapters = ArrayList<BaseTimelineAdapter<*>>()

    // The latest time of the first page, handed back with every further page.
    private var time = ""

    lateinit var titleBar: TitleBar

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        titleBar.setTitleText("工作圈消息")
        loadData()
    }

    override fun getLayoutId(): Int = R.layout.timeline_activity_parise_list

    override fun initView() {
        titleBar = findViewById(R.id.timeline_list_title_bar_notify_title)
        recyclerView = findViewById(R.id.timeline_rv_notify)
        refreshLayout = findViewById(R.id.timeline_srl_list)
        refreshLayout.setEnableRefresh(true)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = virtualLayoutManager

    override fun createAdapter(): RecyclerView.Adapter<*> {
        delegateAdapter.setAdapters(ArrayList<DelegateAdapter.Adapter<*>>(adapters))
        return delegateAdapter
    }

    override fun getContentView(): View = recyclerView

    override fun loadData() {
        presenter.loadPage("", 1)
    }

    override fun onLoadMore(page: Int) {
        presenter.loadPage(time, page)
    }

    override fun isListEmpty(): Boolean = adapters.none { it is TimelineNotifyItemAdapter }

    override fun showTimelinePage(page: ApiPage<Timeline>, current: Int) {
        if (current == 1) {
            adapters.clear()
            time = page.list.firstOrNull()?.logTime.orEmpty()
        }
        adapters.addAll(page.list.map { TimelineNotifyItemAdapter(it) })
        val hasMore = current < page.pageCount
        if (!hasMore && adapters.isNotEmpty()) {
            adapters.add(TimelineDivisionContentAdapter("没有更多消息了"))
        }
        delegateAdapter.setAdapters(ArrayList<DelegateAdapter.Adapter<*>>(adapters))
        delegateAdapter.notifyDataSetChanged()
        this.page = current
        refreshLayout.setEnableLoadMore(hasMore)
        if (isListEmpty()) {
            showEmptyView()
        } else {
            showContentView()
        }
    }
}
