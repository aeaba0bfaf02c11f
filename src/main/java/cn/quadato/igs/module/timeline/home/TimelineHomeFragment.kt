package cn.quadato.igs.module.timeline.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.ad.FeedAds
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseMVPListFragment
import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.common.pictureselector.Media
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.TimelineEventUnRead
import cn.quadato.igs.module.timeline.TimelineItemClickListener
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.databinding.TimelineFragmentHomeBinding
import cn.quadato.igs.module.timeline.items.BasePicsAdapter
import cn.quadato.igs.module.timeline.items.BaseTimelineAdapter
import cn.quadato.igs.module.timeline.items.TimelineAdAdapter
import cn.quadato.igs.module.timeline.items.TimelineContentAdapter
import cn.quadato.igs.module.timeline.items.TimelineDividerAdapter
import cn.quadato.igs.module.timeline.items.TimelineDivisionContentAdapter
import cn.quadato.igs.module.timeline.items.TimelineLikeListAdapter
import cn.quadato.igs.module.timeline.items.TimelineTagsAdapter
import cn.quadato.igs.module.timeline.items.TimelineThirdLinkContentAdapter
import cn.quadato.igs.module.timeline.items.TimelineTopAdapter
import cn.quadato.igs.module.timeline.items.TimelineUserLikeAdapter
import cn.quadato.igs.module.timeline.navigateToDetail
import cn.quadato.igs.module.timeline.navigateToNotify
import cn.quadato.igs.module.timeline.polling.TimelineHomeUnreadService
import cn.quadato.igs.module.timeline.polling.TimelineStatePollingService
import cn.quadato.igs.module.timeline.widget.TimeLinePublishMenu
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildPageUrl
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.AppControlManager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import jonathanfinerty.once.Once
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.uber.autodispose.ScopeProvider
import dagger.Lazy
import dagger.android.support.AndroidSupportInjection
import java.util.LinkedList
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 工作圈: the feed tab of home. Posts come from the cache first, then from the server; feed ads
 * (scene 2) are shown after the first posts; the bell opens the praise notices.
 */
@Route(path = "/timeline/home")
class TimelineHomeFragment :
    BaseMVPListFragment<TimelineHomeContract.View, TimelineHomePresenter>(),
    TimelineHomeContract.View, TimelineItemClickListener, ScreenAutoTracker {

    @Inject
    lateinit var userMe: Lazy<UserMe>

    @Inject
    lateinit var configManager: Lazy<ConfigManager>

    @Autowired
    lateinit var homeUnreadService: TimelineHomeUnreadService

    private lateinit var binding: TimelineFragmentHomeBinding

    private val virtualLayoutManager: VirtualLayoutManager by lazy { VirtualLayoutManager(requireContext()) }
    private val delegateAdapter: DelegateAdapter by lazy { DelegateAdapter(virtualLayoutManager, true) }
    private val adapters = ArrayList<BaseTimelineAdapter<*>>()
    private val timelines = ArrayList<Timeline>()
    private val feedAds = ArrayList<FeedAds>()

    private var loadingMore = false
    private var hasMore = false

    private val contentClickListener = TimelineHomeFragmentContentClickListener()
    private val tagClickListener = TimelineHomeFragmentTagClickListener()
    private val userClickListener = TimelineHomeFragmentUserClickListener()
    private val userLikeClickListener = TimelineHomeFragmentUserLikeClickListener()
    private val picsClickListener = object : BasePicsAdapter.PicsClickListener {
        override fun onPreviewClick(media: Media, timeline: Timeline?) {
            timeline?.let { Router.navigateToDetail(it) }
        }
    }

    fun contentClickListenerOf(): TimelineContentAdapter.ContentClickListener = contentClickListener

    fun lifecycleProviderOf(): ScopeProvider = untilDestroyScopeProvider

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Router.injectInto(this)
    }

    override fun getLayoutId(): Int = R.layout.timeline_fragment_home

    // The feed loads when the tab is first resumed (home keeps only the current tab resumed).
    override fun isLazyLoadDisabled(): Boolean = false

    override fun initViews(rootView: View) {
        binding = TimelineFragmentHomeBinding.bind(rootView)
        recyclerView = binding.timelineRvHome
        refreshLayout = binding.timelineSrlHome
        refreshLayout.setEnableRefresh(true)
        binding.timelineIvHomePublish.setOnClickListener {
            TimeLinePublishMenu(requireContext(), TimelineHomeFragmentPublishMenu21).showPopupWindow()
        }
        binding.timelineIvHomeNotify.setOnClickListener {
            showUnread(0)
            Router.navigateToNotify()
        }
        binding.searchLayout.root.setOnClickListener { Router.openGlobalSearch() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.observeTimeline(untilDestroyScopeProvider)
        EventManager.register(this)
        TimelineStatePollingService.start(requireContext())
    }

    override fun onDestroy() {
        EventManager.unregister(this)
        super.onDestroy()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = virtualLayoutManager

    override fun createAdapter(): RecyclerView.Adapter<*> {
        delegateAdapter.setAdapters(ArrayList<DelegateAdapter.Adapter<*>>(adapters))
        return delegateAdapter
    }

    /**
     * The first load shows the cached feed (fetching it when there is none); a pull reloads the
     * first page from the server.
     */
    override fun loadData() {
        loadingMore = false
        if (timelines.isEmpty()) {
            presenter.refresh()
        } else {
            presenter.loadTimeline("", true)
        }
    }

    override fun onLoadMore(page: Int) {
        val lastId = timelines.lastOrNull()?.id ?: return
        loadingMore = true
        presenter.loadTimeline(lastId, false)
    }

    override fun isListEmpty(): Boolean = timelines.isEmpty()

    override fun showTimelinePage(timelinePage: ApiPage<Timeline>, adTimeline: List<FeedAds>, end: Boolean) {
        if (!loadingMore) {
            timelines.clear()
            feedAds.clear()
            feedAds.addAll(adTimeline.filter { it.isActive && !Once.beenDone(it.notificationKey) })
        }
        loadingMore = false
        timelines.addAll(timelinePage.list.filter { new -> timelines.none { it.id == new.id } })
        hasMore = timelinePage.list.size >= timelinePage.size && timelinePage.list.isNotEmpty()
        rebuild()
        refreshLayout.setEnableLoadMore(hasMore)
        if (isListEmpty()) showEmptyView() else showContent()
    }

    private fun rebuild() {
        adapters.clear()
        timelines.forEachIndexed { index, timeline ->
            adapters.addAll(buildAdapters(timeline))
            // The ads follow the second post (or the only one).
            if (index == minOf(1, timelines.size - 1)) {
                feedAds.forEach { ad ->
                    adapters.add(TimelineAdAdapter(Timeline(id = ad.id, isTimeLineAd = true, feedAds = ad), ad, ::onAdClose))
                }
            }
        }
        if (!hasMore && timelines.isNotEmpty()) {
            adapters.add(TimelineDivisionContentAdapter("没有更多工作动态了"))
        }
        delegateAdapter.setAdapters(ArrayList<DelegateAdapter.Adapter<*>>(adapters))
        delegateAdapter.notifyDataSetChanged()
    }

    private fun onAdClose(position: Int, ad: FeedAds) {
        Once.markDone(ad.notificationKey)
        feedAds.remove(ad)
        rebuild()
    }

    private fun buildAdapters(timeline: Timeline): List<BaseTimelineAdapter<*>> {
        val list = LinkedList<BaseTimelineAdapter<*>>()
        list.add(TimelineUserLikeAdapter(timeline, userMe.get(), configManager, this, userClickListener))
        if (timeline.isTopSet) {
            list.add(TimelineTopAdapter(timeline))
        }
        if (timeline.tags.isNotEmpty()) {
            list.add(TimelineTagsAdapter(timeline, tagClickListener))
        }
        if (timeline.isLinkType) {
            list.add(TimelineThirdLinkContentAdapter(timeline, contentClickListener))
        } else {
            list.add(TimelineContentAdapter(timeline.content, timeline, true, contentClickListener))
            if (timeline.resources.isNotEmpty()) {
                val medias = timeline.resources.map { Media(path = it) }
                list.add(BasePicsAdapter.create(requireContext(), medias, listener = picsClickListener, timeline = timeline))
            }
        }
        if (timeline.praiseUsers.isNotEmpty()) {
            list.add(TimelineLikeListAdapter(requireContext(), timeline, userLikeClickListener))
        }
        list.add(TimelineDividerAdapter(timeline))
        return list
    }

    private fun findTimeline(timeline: Timeline): Timeline? = timelines.firstOrNull { it.id == timeline.id }

    // Clicks of the item rows.
    override fun onItemLikeClick(timeline: Timeline) = presenter.onLikeClick(timeline)

    override fun onItemUnlikeClick(timeline: Timeline) = presenter.onUnlikeClick(timeline)

    override fun onItemShareClick(timeline: Timeline) {
        AppControlManager.instance.show(requireActivity(), "工作圈", TimelineHomeFragmentOnShareClick(timeline, this))
    }

    override fun onItemDeleteClick(timeline: Timeline) {
        MaterialDialog(requireContext())
            .title(text = "确定删除吗？")
            .positiveButton(text = "删除") { presenter.onDeleteClick(timeline) }
            .negativeButton(text = "取消", click = TimelineHomeFragmentOnDeleteClick2)
            .show()
    }

    // The praise was cancelled by user.
    override fun showUnliked(timeline: Timeline, user: User) {
        val shown = findTimeline(timeline) ?: return
        shown.praiseFlag = Timeline.FLAG_NO
        if (shown.praiseUsers.removeAll { it.id == user.id }) {
            shown.praiseCount = maxOf(0, shown.praiseCount - 1)
        }
        rebuild()
    }

    // The post was praised by user.
    override fun showLiked(timeline: Timeline, user: User) {
        val shown = findTimeline(timeline) ?: return
        shown.praiseFlag = Timeline.FLAG_YES
        if (shown.praiseUsers.none { it.id == user.id }) {
            shown.praiseUsers.add(user)
            shown.praiseCount = shown.praiseCount + 1
        }
        rebuild()
    }

    // A new post, published here or elsewhere.
    override fun showTimeline(timeline: Timeline) {
        if (findTimeline(timeline) == null) {
            timelines.add(0, timeline)
            rebuild()
            showContent()
        }
    }

    // The post is gone: deleted here or elsewhere, or no longer on the server.
    override fun showTimelineRemoved(timeline: Timeline) {
        if (timelines.removeAll { it.id == timeline.id }) {
            rebuild()
            if (isListEmpty()) showEmptyView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnRead(event: TimelineEventUnRead) {
        showUnread(event.status.notifyCount)
    }

    private fun showUnread(count: Int) {
        binding.timelineDropNotify.setCount(count)
        binding.timelineDropNotify.visibility = if (count > 0) View.VISIBLE else View.GONE
        homeUnreadService.updateUnread(TAB_POSITION, count)
    }

    override val pageName: String = PAGE_NAME

    override fun getScreenUrl(): String = buildPageUrl("/timeline/home")

    override fun getTrackProperties(): JSONObject = buildScreenProperties(PAGE_NAME, PAGE_NAME)

    companion object {
        const val PAGE_NAME = "工作圈.首页"

        // The work-circle tab comes after workbench, message and contact.
        private const val TAB_POSITION = 3
    }
}
