/*
 * Shows one user's paged timeline list and builds it out of a vlayout DelegateAdapter that holds
 * several small sub-adapters per timeline. onCreate injects dependencies and router arguments,
 * asks the presenter for the first page, then fills the header and starts observing timeline
 * updates. Loaded pages come back through onListLoaded, which turns each Timeline into a run of
 * sub-adapters and pushes the whole list into delegateAdapter. Like, unlike and delete callbacks
 * find the Timeline object held by those sub-adapters, change it in place, redraw, and forward the
 * change to TimelineSource.
 */
package cn.quadato.igs.module.timeline.list

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.BaseMVPListActivity
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.IApiPage
import cn.quadato.igs.common.pictureselector.Media
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.core.CoreShareHelper
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.TimelineItemClickListener
import cn.quadato.igs.module.timeline.TimelineSource
import cn.quadato.igs.module.timeline.buildContentClickProperties
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.items.BasePicsAdapter
import cn.quadato.igs.module.timeline.items.BaseTimelineAdapter
import cn.quadato.igs.module.timeline.items.TimelineContentAdapter
import cn.quadato.igs.module.timeline.items.TimelineDividerAdapter
import cn.quadato.igs.module.timeline.items.TimelineDivisionContentAdapter
import cn.quadato.igs.module.timeline.items.TimelineTagsAdapter
import cn.quadato.igs.module.timeline.items.TimelineThirdLinkContentAdapter
import cn.quadato.igs.module.timeline.items.TimelineUserLikeAdapter
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.sa.buildPageUrl
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.AppControlManager
import cn.quadato.igs.ui.titlebar.TitleBar
import cn.quadato.igs.ui.widget.AsyncImageView
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.Lazy
import dagger.android.AndroidInjection
import org.json.JSONObject
import java.util.LinkedList
import javax.inject.Inject

@Route(path = "/timeline/list")
class TimelineListActivity :
    BaseMVPListActivity<TimelineListContract.View, TimelineListPresenter>(),
    TimelineListContract.View, TimelineItemClickListener, ScreenAutoTracker {
    @Inject
    lateinit var userMe: Lazy<UserMe>

    @Inject
    lateinit var timelineSource: TimelineSource

    @Inject lateinit var configManager: Lazy<ConfigManager>

    /**
     * Created lazily so that createLayoutManager and the DelegateAdapter share the same instance.
     */
    private val virtualLayoutManager: VirtualLayoutManager by lazy { VirtualLayoutManager(this) }
    private val delegateAdapter: DelegateAdapter by lazy {
        DelegateAdapter(virtualLayoutManager, true)
    }
    /**
     * Mirrors the sub-adapters given to delegateAdapter, in display order; each timeline adds one
     * contiguous run that ends with a divider.
     */
    private val adapters = ArrayList<BaseTimelineAdapter<*>>()
    private val tagClickListener = TimelineListActivityTagClickListenerClosure()
    private val userClickListener = TimelineListActivityUserClickListenerClosure()
    /**
     * Sends an analytics event for a content tap; a timeline with no creator sends nothing.
     */
    val contentClickListener = object : TimelineContentAdapter.ContentClickListener {
        override fun onTimelineClick(timeline: Timeline) {
            val creator = timeline.createUser ?: return
            val name: String = creator.realNameOrEmpty
            val role: String = creator.businessCodes.joinToString(",")
            val timelineId = timeline.id
            val timelineType: String = timeline.typeName
            // For link-type timelines the content is parsed as JSON; bad JSON or a missing "link"
            // key gives an empty string, and non-link timelines always get one.
            val linkAddress: String =
                if (timeline.isLinkType) runCatching { JSONObject(timeline.content).getString("link") }
                    .getOrDefault("")
                else ""
            val timelineTitle: String =
                if (timeline.isLinkType) runCatching { JSONObject(timeline.content).getString("title") }
                    .getOrDefault("")
                else ""
            val event = SaOnEvent(
                "AppMomentsContentClick",
                buildContentClickProperties(
                    name,
                    role,
                    timelineId,
                    timelineType,
                    linkAddress,
                    timelineTitle
                )
            )
            // Uses the constant page title, so every event from this screen reports the same page.
            event.current_page = pageTitle
            event.track2()
        }
    }
    private val picsClickListener = TimelineListActivityPicsClickListenerClosure()

    /**
     * Order is tags (only if any), then either link content or text content plus pictures (only if
     * resources exist), then the like row, then a divider. A non-link timeline with two tags and
     * three images gives five adapters; a link timeline without tags gives three.
     */
    private fun buildAdapters(timeline: Timeline): List<BaseTimelineAdapter<*>> {
        val timelineAdapters = LinkedList<BaseTimelineAdapter<*>>()
        if (timeline.tags.isNotEmpty()) {
            timelineAdapters.add(TimelineTagsAdapter(timeline, tagClickListener))
        }
        if (timeline.isLinkType) {
            timelineAdapters.add(
                TimelineThirdLinkContentAdapter(
                    timeline,
                    contentClickListener
                )
            )
        } else {
            val timelineContent = timeline.content
            timelineAdapters.add(
                TimelineContentAdapter(
                    timelineContent,
                    timeline,
                    true,
                    contentClickListener
                )
            )
            if (timeline.resources.isNotEmpty()) {
                // Each resource string becomes the path of one Media item.
                val medias = timeline.resources.map { Media(path = it) }
                timelineAdapters.add(
                    BasePicsAdapter.create(
                        this,
                        medias,
                        listener = picsClickListener,
                        timeline = timeline
                    )
                )
            }
        }
        timelineAdapters.add(
            TimelineUserLikeAdapter(
                timeline,
                userMe.get(),
                configManager,
                this,
                userClickListener
            )
        )
        timelineAdapters.add(TimelineDividerAdapter(timeline))
        return timelineAdapters
    }

    /**
     * Bound in initView; init reads them.
     */
    lateinit var titleBar: TitleBar
    lateinit var tvName: AppCompatTextView
    lateinit var tvAvatar: AsyncImageView

    // Returns the instance held by the list adapters, not the one passed in
    private fun findAdapterTimeline(timeline: Timeline): Timeline? {
        // Every sub-adapter of a timeline is built from the same object, so the first id match is
        // that shared instance; adapters with a null timeline never match.
        val timelines = adapters.map { it.timeline }
        return timelines.firstOrNull { it?.id == timeline.id }
    }

    /**
     * Filled by Router.injectInto in onCreate; reading these before then throws.
     */
    @Autowired(name = "user_id")
    lateinit var uId: String

    @Autowired(name = "user_name")
    lateinit var uName: String

    @Autowired(name = "user_avatar")
    lateinit var uAvatar: String

    /**
     * The title depends on whether the signed-in user's id equals uId, so viewing your own list
     * and someone else's give different titles.
     */
    private fun init() {
        tvName.text = uName
        tvAvatar.loadImage(uAvatar)
        if (userMe.get().id == uId) {
            titleBar.setTitleText("我的工作圈")
        } else {
            titleBar.setTitleText("${uName}的工作圈")
        }
        presenter.observeTimeline(untilDestroyScopeProvider)
    }

    private fun initData() {
        // Sends an empty last id with refresh set, unlike onLoadMore, which passes the id of the
        // last loaded timeline.
        presenter.loadTimelinePage(uId, "", refresh = true)
    }

    override fun onItemLikeClick(timeline: Timeline) {
        presenter.likeTimeline(timeline)
    }

    /**
     * A reset clears both the local list and the delegate before new runs are appended; later
     * pages only append. With reset, two timelines of four adapters each and hasMore false, the
     * list ends with nine adapters.
     */
    override fun onListLoaded(data: IApiPage<out Any>, hasMore: Boolean, reset: Boolean) {
        val timelines = data.list as List<Timeline>
        if (reset) {
            adapters.clear()
            delegateAdapter.clear()
            delegateAdapter.notifyDataSetChanged()
        }
        adapters.addAll(timelines.map { buildAdapters(it) }.flatten())
        // The footer is added only on the last page, so isListEmpty can tell a list that holds
        // only it from one with content.
        if (!hasMore) {
            TimelineDivisionContentAdapter("没有更多工作动态了")
                .also { adapters.add(it) }
        }
        // The delegate is given a fresh copy of the full list each time, replacing everything it
        // held before.
        delegateAdapter.setAdapters(ArrayList<DelegateAdapter.Adapter<*>>(adapters))
        delegateAdapter.notifyDataSetChanged()
    }

    override fun onItemShareClick(timeline: Timeline) {
        AppControlManager.instance.show(
            this, "工作圈",
            TimelineListActivityOnShareClickClosure(timeline, this)
        )
    }

    override fun getLayoutId(): Int = R.layout.timeline_activity_list

    override fun onItemDeleteClick(timeline: Timeline) {
        // Only the positive button asks the presenter to delete; the negative button just closes
        // the dialog.
        MaterialDialog(this)
            .title(text = "确定删除吗？")
            .positiveButton(text = "删除") { _ ->
                presenter.deleteTimeline(timeline)
            }.negativeButton(text = "取消", click = {})
            .show()
    }

    override fun getContentView(): View {
        return recyclerView
    }

    override fun onItemUnlikeClick(timeline: Timeline) {
        presenter.unlikeTimeline(timeline)
    }

    /**
     * The flag is cleared even if the user is not found, but the count and user list change only
     * when the user is present, so a repeated callback cannot decrement twice. A count of 3 with
     * the user at index 1 becomes 2, and that user is removed.
     */
    override fun onUnlikeSuccess(timeline: Timeline, user: User) {
        val activityTimeline = findAdapterTimeline(timeline) ?: return
        activityTimeline.praiseFlag = "0"
        val userIndex = activityTimeline.praiseUsers.map { it.id }.indexOf(user.id)
        if (userIndex >= 0) {
            activityTimeline.praiseFlag = "0"
            activityTimeline.praiseCount = activityTimeline.praiseCount - 1
            activityTimeline.praiseUsers.removeAt(userIndex)
            delegateAdapter.notifyDataSetChanged()
            timelineSource.dislike(activityTimeline, user)
        }
    }

    /**
     * Mirror of onUnlikeSuccess: the count rises and the user is appended only if they are not
     * already listed, and TimelineSource hears of it only then.
     */
    override fun onLikeSuccess(timeline: Timeline, user: User) {
        val activityTimeline = findAdapterTimeline(timeline) ?: return
        activityTimeline.praiseFlag = "1"
        val userIndex = activityTimeline.praiseUsers.map { it.id }.indexOf(user.id)
        if (userIndex < 0) {
            activityTimeline.praiseFlag = "1"
            activityTimeline.praiseCount = activityTimeline.praiseCount + 1
            activityTimeline.praiseUsers.add(user)
            delegateAdapter.notifyDataSetChanged()
            timelineSource.like(activityTimeline, user)
        }
    }

    /**
     * Removes every sub-adapter whose timeline id matches, meaning the whole run built for that
     * timeline. TimelineSource is told only when something was removed; the empty check runs
     * either way.
     */
    override fun onTimelineDeleted(timeline: Timeline) {
        val delAdapters = ArrayList<BaseTimelineAdapter<*>>()
        adapters.forEach {
            if (it.timeline?.id == timeline.id) {
                delAdapters.add(it)
            }
        }
        if (delAdapters.isNotEmpty()) {
            adapters.removeAll(delAdapters)
            delegateAdapter.removeAdapters(ArrayList<DelegateAdapter.Adapter<*>>(delAdapters))
            delegateAdapter.notifyDataSetChanged()
            timelineSource.delete(timeline)
        }
        if (isListEmpty()) {
            showLoading2()
        }
    }

    override fun getScreenUrl(): String {
        return buildPageUrl("/timeline/list")
    }

    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties(pageTitle, pageTitle)
    }

    override fun initView() {
        // Assigns the list views the base class uses and turns on pull-to-refresh.
        refreshLayout = findViewById(R.id.timeline_srl_list)
        recyclerView = findViewById(R.id.timeline_rv_list)
        titleBar = findViewById(R.id.timeline_titlebar_list_title)
        tvName = findViewById(R.id.timeline_tv_user_name)
        tvAvatar = findViewById(R.id.timeline_aiv_user_avatar)
        refreshLayout.setEnableRefresh(true)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = virtualLayoutManager

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Report a successful forward after a short delay
        if (resultCode == RESULT_OK && requestCode == CoreShareHelper.FORWARD_REQUEST_CODE) {
            Handler().postDelayed({ showMessage("转发成功") }, 500L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as AndroidInjection requires for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Router arguments must be set before initData and init, which read uId, uName and
        // uAvatar.
        Router.injectInto(this)
        initData()
        init()
    }

    /**
     * The page number is ignored; the cursor is the id of the timeline held by the last
     * sub-adapter. If there is none, no request is sent.
     */
    override fun onLoadMore(page: Int) {
        val lastId = adapters.lastOrNull()?.timeline?.id
        if (lastId != null) {
            presenter.loadTimelinePage(uId, lastId, refresh = false)
        }
    }

    /**
     * Empty means no sub-adapters at all, or only the single end-of-list footer; && binds tighter
     * than ||.
     */
    override fun isListEmpty(): Boolean {
        return delegateAdapter.adaptersCount == 0 ||
                delegateAdapter.adaptersCount == 1 &&
                (delegateAdapter.findAdapterByIndex(0) as? TimelineDivisionContentAdapter) != null
    }

    override fun loadData() {
        initData()
    }

    override fun onPageLoaded(apiPage: ApiPage<Timeline>, hasMore: Boolean) {
        onDataLoaded(apiPage, hasMore)
    }

    /**
     * Seeds the delegate with the current list and returns the same delegate used by every later
     * update.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> {
        delegateAdapter.setAdapters(ArrayList<DelegateAdapter.Adapter<*>>(adapters))
        return delegateAdapter
    }

    override val pageName: String
        get() = pageTitle

    companion object {
        /**
         * Shared by the screen tracking properties, content click events and pageName.
         */
        const val pageTitle = "工作圈列表"
    }
}
