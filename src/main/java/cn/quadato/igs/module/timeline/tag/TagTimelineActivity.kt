/*
 * Shows a pageable timeline for one tag, or for an organization or area tag when orgAreaTagId is
 * set, and keeps a collapsing header in step with the scroll. loadData and onLoadMore ask the
 * presenter for pages. onListLoaded turns each timeline into a few sub-adapters and hands a copy
 * of the adapters list to the vlayout DelegateAdapter. Like, unlike and delete callbacks change
 * the Timeline held by those adapters, refresh the list and report the change to timeLineSource,
 * so adapters, timelines and delegateAdapter must stay in step. App bar offsets start two color
 * animators, and picClicked stops a picture preview from splitting the page-duration tracking.
 */
package cn.quadato.igs.module.timeline.tag

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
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
import cn.quadato.igs.module.timeline.buildPicProperties
import cn.quadato.igs.module.timeline.buildTagListProperties
import cn.quadato.igs.module.timeline.buildTagProperties
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.data.TimelineTag
import cn.quadato.igs.module.timeline.items.BasePicsAdapter
import cn.quadato.igs.module.timeline.items.BaseTimelineAdapter
import cn.quadato.igs.module.timeline.items.TimelineDateAdapter
import cn.quadato.igs.module.timeline.items.TimelineDeleteLikeAdapter
import cn.quadato.igs.module.timeline.items.TimelineHeaderBarAdapter
import cn.quadato.igs.module.timeline.items.TimelineItemType
import cn.quadato.igs.module.timeline.items.TimelineNoMoreItemAdapter
import cn.quadato.igs.module.timeline.navigateToDetail
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.sa.SaPageDuration
import cn.quadato.igs.sa.buildPageUrl
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.AppControlManager
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.Lazy
import dagger.android.AndroidInjection
import kotlin.jvm.JvmField
import kotlin.jvm.Throws
import kotlinx.android.synthetic.main.timeline_activity_tag_timeline.*
import org.jetbrains.anko.dimen
import org.jetbrains.anko.find
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedList
import javax.inject.Inject

@Route(path = "/timeline/tag/timeline")
class TagTimelineActivity : BaseMVPListActivity<TagTimelineContract.View, TagTimelinePresenter>(),
    TagTimelineContract.View, TimelineItemClickListener, ScreenAutoTracker {
    /**
     * Status codes are compared against tagStatus in initData to pick the header icon;
     * TITLE_TOPIC_LIST is the current_page value sent with analytics events.
     */
    companion object {
        const val STATUS_TAG: Int = 1
        const val STATUS_ORGANIZATION=2
        const val STATUS_AREA=3
        const val TITLE_TOPIC_LIST = "话题列表"
    }

    /**
     * Filled by Router.injectInto in onCreate. Its id drives searchTimelines and its title and
     * detail fill the header when orgAreaTagId is null.
     */
    @JvmField
    @Autowired(name = "tag_id")
    var tag: TimelineTag? = null

    /**
     * Read only on the organization or area path of initData; any value other than the three
     * status codes gives drawable id 0.
     */
    @JvmField
    @Autowired(name = "tag_status")
    var tagStatus: Int? = TagTimelineActivity.STATUS_TAG

    @Inject
    lateinit var userMe: Lazy<UserMe>

    @Inject
    lateinit var configManager: Lazy<ConfigManager>

    /**
     * Set when a picture preview opens so the following onStop and onResume skip page-duration end
     * and start; onResume clears it.
     */
    private var picClicked = false
    /**
     * When non-null, loading switches to presenter.updateTagStatus with page numbers, and the
     * header uses the name and description extras below.
     */
    @JvmField
    @Autowired(name = "tag_org_area_tag_id")
    var orgAreaTagId: String? = null
    @JvmField
    @Autowired(name = "tag_org_area_tag_name")
    var orgAreaTagName: String? = null
    @JvmField
    @Autowired(name = "tag_org_area_tag_describe")
    var orgAreaTagDescribe: String? = null
    override fun getLayoutId(): Int {
        return R.layout.timeline_activity_tag_timeline
    }

    /**
     * Looks up the adapter's own copy by id and changes it only if the user is in its praise list,
     * so a repeated unlike cannot push the count down twice. Example: count 3 with the user at
     * index 1 becomes count 2 and a two-entry list.
     */
    override fun showUnliked(timeline: Timeline, user: User) {
        val adapterTimeline = findAdapterTimeline(timeline)
        if (adapterTimeline != null) {
            var index = -1
            val praiseUsers = adapterTimeline.praiseUsers
            for (i in praiseUsers.indices) {
                if (praiseUsers[i].id == user.id) {
                    index = i
                    break
                }
            }
            if (index >= 0) {
                adapterTimeline.praiseFlag = "0"
                adapterTimeline.praiseCount -= 1
                adapterTimeline.praiseUsers.removeAt(index)
                delegateAdapter.notifyDataSetChanged()
                timeLineSource.dislike(adapterTimeline, user)
            }
        }
    }

    /**
     * Mirrors showUnliked: the user is added only when no praise entry has the same id, so a
     * repeated like does not count twice.
     */
    override fun showLiked(timeline: Timeline, user: User) {
        val adapterTimeline = findAdapterTimeline(timeline)
        if (adapterTimeline != null) {
            var index = -1
            val praiseUsers = adapterTimeline.praiseUsers
            for (i in praiseUsers.indices) {
                if (praiseUsers[i].id == user.id) {
                    index = i
                    break
                }
            }

            if (index < 0) {
                adapterTimeline.praiseFlag = "1"
                adapterTimeline.praiseCount += 1
                adapterTimeline.praiseUsers.add(user)

                delegateAdapter.notifyDataSetChanged()
                timeLineSource.like(adapterTimeline, user)
            }
        }
    }

    /**
     * Several adapters share one timeline (date, pictures, delete/like), so the first match is
     * returned; it is the instance the list renders, which may differ from the argument.
     */
    private fun findAdapterTimeline(timeline: Timeline): Timeline? {
        return adapters
            .map { adapter -> adapter.timeline }
            .firstOrNull { it?.id == timeline.id }
    }

    /**
     * Every adapter tied to the timeline's id is removed from adapters and from delegateAdapter,
     * because delegateAdapter keeps its own copy of the list.
     */
    override fun showTimelineRemoved(timeline: Timeline) {
        val removeAdapters: MutableList<BaseTimelineAdapter<*>> = mutableListOf<BaseTimelineAdapter<*>>()
        for (adapter in adapters) {
            val tm = adapter.timeline
            if (tm?.id == timeline.id) {
                removeAdapters.add(adapter)
            }
        }

        if (removeAdapters.isNotEmpty()) {
            // Checked before removal, since removing the timeline changes which one is last.
            val lastItemDeleted = timelines.lastOrNull() == timeline

            timelines.remove(timeline)
            adapters.removeAll(removeAdapters)
            delegateAdapter.removeAdapters(ArrayList<DelegateAdapter.Adapter<*>>(removeAdapters))
            timeLineSource.delete(timeline)

            // The new last timeline's adapters are activated, as onListLoaded does for the final
            // timeline when no more pages exist.
            if (lastItemDeleted) {
                val tm = timelines.lastOrNull()
                if (tm != null) {
                    for (adapter in adapters) {
                        if (adapter.timeline == tm) {
                            adapter.activate()
                        }
                    }
                }
            }

            delegateAdapter.notifyDataSetChanged()

            // only the header and the footer are left
            if (adapters.size == 2) {
                showEmptyView()
            }
        }
    }

    /**
     * Sharing goes through AppControlManager with a closure that holds the timeline and this
     * activity.
     */
    override fun onItemShareClick(timeline: Timeline) {
        AppControlManager.instance.show(this, "工作圈", TagTimelineActivityOnShareClickClosure(timeline, this))
    }

    override fun onItemLikeClick(timeline: Timeline) {
        presenter.likeTimeline(timeline)
    }

    override fun onItemUnlikeClick(timeline: Timeline) {
        presenter.unlikeTimeline(timeline)
    }

    /**
     * Deletion is requested only from the positive button; the negative button just dismisses the
     * dialog.
     */
    override fun onItemDeleteClick(timeline: Timeline) {
        MaterialDialog(this)
            .message(text = "确定删除吗？")
            .positiveButton(text = "删除") { presenter.deleteTimeline(timeline) }
            .negativeButton(text = "取消") { it.dismiss() }
            .show()
    }

    /**
     * The same page title is passed as both screen properties.
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties("话题列表", "话题列表")
    }

    override fun getPageName(): String {
        return "话题列表"
    }

    override fun getContentView(): View {
        return recyclerView
    }

    /**
     * recyclerView and refreshLayout are looked up here. The title text starts transparent because
     * the header begins expanded, and the animators fade it in on collapse. Timeline observation
     * stops when the activity is destroyed.
     */
    override fun initView() {
        recyclerView = find<RecyclerView>(R.id.recyclerView)
        refreshLayout = find<SmartRefreshLayout>(R.id.smartRefreshLayout)
        btnExpand
            .clicks(untilDestroyScopeProvider)
            .subscribe { toggleContentExpand() }

        titleBar.titleView?.setTextColor(Color.TRANSPARENT)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)

        bindAppBarOffsetListener()
        presenter.observeTimeline(untilDestroyScopeProvider)
    }

    /**
     * verticalOffset is 0 when fully expanded and negative while collapsing. Example: a height of
     * 600 and an offset of -450 leave 150; with a trigger of 200, 150 < 200 takes the collapse
     * branch. The flags start each animator once per transition and cancel the other. On the
     * expand side the animator starts only if the background is not already transparent, so the
     * first layout does not animate; the cast assumes the title bar background is a ColorDrawable.
     */
    private fun bindAppBarOffsetListener() {
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener{
                layout, verticalOffset ->

            if (collapsingToolbarLayout.height
                + verticalOffset
                < collapsingToolbarLayout.scrimVisibleHeightTrigger){
                if (!collapsed) {
                    transparentAnimator.cancel()
                    expanded = false
                    primaryAnimator.start()
                    collapsed = true
                }
            } else {
                if (!expanded) {
                    val background = titleBar.background
                    if ((background as ColorDrawable).color != Color.TRANSPARENT) {
                        primaryAnimator.cancel()
                        collapsed = false
                        transparentAnimator.start()
                        expanded = true
                    }
                }
            }
        })
    }

    /**
     * Switches the description between 3 lines and unlimited lines and swaps the button icon to
     * match.
     */
    private fun toggleContentExpand() {
        if (tvContent.maxLines == 3) {
            tvContent.maxLines = Int.MAX_VALUE
            btnExpand.setImageResource(R.drawable.icon_collapse)
        } else {
            tvContent.maxLines = 3
            btnExpand.setImageResource(R.drawable.icon_expand)
        }
    }

    /**
     * Both flags start false; the offset listener sets one true and the other false when it starts
     * an animator.
     */
    private var collapsed: Boolean = false
    private var expanded: Boolean = false

    /**
     * The background and title animators share one interpolator and a 600 ms duration. The
     * interpolator choice compares raw ARGB ints as signed values, so any color with alpha above
     * 0x7F is negative and below TRANSPARENT (0).
     */
    private fun createColorAnimator(start: Int, end: Int, titleStart: Int, titleEnd: Int): ValueAnimator {
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), start, end)
        val titleAnimator = ValueAnimator.ofObject(ArgbEvaluator(), titleStart, titleEnd)

        animator.interpolator = if (start > end) AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR else AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR
        titleAnimator.interpolator = animator.interpolator

        animator.duration = 600
        titleAnimator.duration = 600

        animator.addUpdateListener { animation ->
            updateTitleBarBackground(animation)
        }

        titleAnimator.addUpdateListener { animation ->
            updateTitleTextColor(animation)
        }

        // The title animator is not started here; it is handed to the listener closure attached to
        // the background animator.
        animator.addListener(TagTimelineActivityBackgroundAnimatorInlinedAddListenerDefaultClosure(titleAnimator, titleAnimator))
        return animator
    }

    private fun updateTitleTextColor(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        titleBar.titleView?.setTextColor(value)
    }


    /**
     * The status bar is given the same color as the title bar on every frame.
     */
    private fun updateTitleBarBackground(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        titleBar.setBackgroundColor(value)
        window.statusBarColor = value
    }


    /**
     * Both are lazy, so they are built on first use from createLayoutManager or createAdapter. The
     * true argument tells vlayout that item view types are shared across sub-adapters, which lets
     * the pool below cap them by TimelineItemType.
     */
    private val layoutManager: VirtualLayoutManager by lazy { VirtualLayoutManager(this) }
    private val delegateAdapter by lazy { DelegateAdapter(layoutManager, true) }
    /**
     * adapters is the list the code edits; delegateAdapter only ever gets copies of it. timelines
     * holds the loaded timelines in load order.
     */
    private val adapters: MutableList<BaseTimelineAdapter<*>> = mutableListOf<BaseTimelineAdapter<*>>()
    private val timelines: MutableList<Timeline> = mutableListOf<Timeline>()

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return layoutManager
    }

    /**
     * The first call hands over a copy of adapters, which is still empty at that point.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> {
        recyclerView.setRecycledViewPool(createRecycledViewPool())
        delegateAdapter.setAdapters(ArrayList<DelegateAdapter.Adapter<*>>(adapters))

        return delegateAdapter
    }

    /**
     * Caps recycled views per type: picture views get 28 slots, the single header bar gets 1, and
     * the rest get 3 each.
     */
    private fun createRecycledViewPool(): RecyclerView.RecycledViewPool {
        val pool = RecyclerView.RecycledViewPool()
        pool.setMaxRecycledViews(TimelineItemType.TAGS.type, 3)
        pool.setMaxRecycledViews(TimelineItemType.CONTENT.type, 3)
        pool.setMaxRecycledViews(TimelineItemType.USER.type, 3)
        pool.setMaxRecycledViews(TimelineItemType.LIKE_LIST.type, 3)
        pool.setMaxRecycledViews(TimelineItemType.PICS.type, 28)
        pool.setMaxRecycledViews(TimelineItemType.DATE.type, 3)
        pool.setMaxRecycledViews(TimelineItemType.HEADER_BAR.type, 1)
        return pool
    }

    /**
     * Sets an overlap between the list and the app bar before handling the page; the cast assumes
     * the refresh layout uses ScrollingViewBehavior.
     */
    override fun showTimelinePage(apiPage: ApiPage<Timeline>, refresh: Boolean) {
        val layoutParams = refreshLayout.layoutParams as CoordinatorLayout.LayoutParams
        (layoutParams.behavior as AppBarLayout.ScrollingViewBehavior).setOverlayTop(dimen(R.dimen.common_dp_20))
        onDataLoaded(apiPage, refresh)
    }

    /**
     * On refresh the pool, both lists and delegateAdapter are reset, and a header is added only if
     * the first page has items. Each timeline becomes 2 or 3 adapters, and a footer follows once
     * hasMore is false. Example: a refresh with two timelines, the first with pictures, and no
     * more pages gives header, date, pics, delete/like, date, delete/like and footer, which is 7
     * adapters.
     */
    override fun onListLoaded(data: IApiPage<out Any>, hasMore: Boolean, refresh: Boolean) {
        val list = data.list
        if (refresh) {
            recyclerView.setRecycledViewPool(createRecycledViewPool())
            adapters.clear()
            timelines.clear()
            delegateAdapter.clear()
            delegateAdapter.notifyDataSetChanged()

            if (list.isNotEmpty()) {
                adapters.add(TimelineHeaderBarAdapter())
            }
        }

        // The page items are assumed to be Timeline objects; the cast is unchecked.
        timelines.addAll(list as Collection<Timeline>)
        adapters.addAll(list
            .mapIndexed { index, timeline ->
                createTimelineAdapters(timeline, index == list.size - 1 && !hasMore)
            }
            .flatten()
        )

        if (!hasMore) {
            val timeline = timelines.lastOrNull()

            if (timeline != null) {
                for (adapter in adapters) {
                    if (adapter.timeline == timeline) {
                        adapter.activate()
                    }
                }
            }

            adapters.add(TimelineNoMoreItemAdapter())
        }

        // A fresh copy is handed over after every page, so delegateAdapter reflects the whole
        // accumulated list.
        delegateAdapter.setAdapters(ArrayList<DelegateAdapter.Adapter<*>>(adapters))
        delegateAdapter.notifyDataSetChanged()
    }

    /**
     * One item or fewer counts as empty, so a lone header or footer still shows as an empty list.
     */
    override fun isListEmpty(): Boolean {
        return delegateAdapter.itemCount <= 1
    }

    /**
     * A date adapter is always created, a pictures adapter only for non-link timelines that have
     * resources, and a delete/like adapter always. Each is visible and receives the complete flag,
     * which is true only for the last timeline of the last page.
     */
    private fun createTimelineAdapters(timeline: Timeline, complete: Boolean): List<BaseTimelineAdapter<*>> {
        val strings = LinkedList<BaseTimelineAdapter<*>>()
        strings.add(TimelineDateAdapter(timeline, userClickListener).apply {
            isVisible = true
            this.isComplete = complete
        })

        if (!timeline.isLinkType && timeline.resources.isNotEmpty()) {
            val medias = timeline
                .resources
                .map { resource -> Media(path = resource) }
            strings.add(BasePicsAdapter.create(this, medias, listener = picsClickListener, timeline = timeline).apply {
                isVisible = true
                this.isComplete = complete
            })
        }

        strings.add(
            TimelineDeleteLikeAdapter(
                userMe.get(),
                timeline,
                configManager,
                hasRetract = true,
                listener = this
            ).apply {
                isVisible = true
                this.isComplete = complete
            }
        )

        return strings
    }

    /**
     * Only preview and add clicks do anything; media and retry clicks are ignored.
     */
    private val picsClickListener: BasePicsAdapter.PicsClickListener = object : BasePicsAdapter.PicsClickListener {
        override fun onMediaClick(media: Media) {
        }

        // picClicked is set before anything else so the preview's stop and resume skip page
        // timing; the analytics event is sent only when the timeline has a creating user.
        override fun onPreviewClick(media: Media, timeline: Timeline?) {
            picClicked = true
            if (timeline != null) {
                val user = timeline.createUser
                if (user != null) {
                    val properties = buildPicProperties(
                        user.realNameOrEmpty,
                        user.businessCodes.joinToString(","),
                        timeline.id,
                        timeline.typeName
                    )
                    val event = SaOnEvent("AppMomentsPictureClick", properties)
                    event.current_page = TITLE_TOPIC_LIST
                    event.track2()
                }
            }
        }

        // Opens the detail page for the timeline when one is given.
        override fun onAddClick(timeline: Timeline?) {
            timeline?.apply {
                Router.navigateToDetail(this)
            }
        }

        override fun onRetryClick() {
        }
    }

    val userClickListener = TagTimelineActivityUserClickListenerClosure()

    /**
     * Starts page timing unless the activity is returning from a picture preview, then clears the
     * flag for the next cycle.
     */
    override fun onResume() {
        super.onResume()
        if (!picClicked) {
            pageDuration.trackPageStart()
        }

        picClicked = false
    }

    /**
     * Ends page timing with the tag id and title; either falls back to an empty string when tag is
     * null.
     */
    override fun onStop() {
        super.onStop()

        if (!picClicked) {
            val zhonghe = mutableListOf<String>().apply {
                add(tag?.title ?: "")
            }
            pageDuration.current_page = TITLE_TOPIC_LIST
            pageDuration.trackPageEnd(
                buildTagProperties(tag?.id ?: ""),
                buildTagListProperties(zhonghe))
        }
    }

    /**
     * Declared below its uses, but it is initialized when the activity is constructed, before any
     * lifecycle callback reads it.
     */
    private val pageDuration = SaPageDuration("AppTopicTP")

    override fun getScreenUrl(): String {
        return buildPageUrl("/timeline/tag/timeline")
    }

    /**
     * The organization or area path pages by number; the tag path pages by the id of the last
     * adapter's timeline, and no request is made when that id is null.
     */
    override fun onLoadMore(page: Int) {
        if(orgAreaTagId!=null){
            presenter.updateTagStatus(orgAreaTagId!!,page)
        }else {
            val id = adapters.lastOrNull()?.timeline?.id
            if (id != null) {
                presenter.searchTimelines(tag?.id ?: "", id, false)
            }
        }
    }


    /**
     * The first load asks for page 1, or for the tag search with an empty cursor and refresh set
     * to true.
     */
    override fun loadData() {
        if(orgAreaTagId!=null){
            presenter.updateTagStatus(orgAreaTagId!!,1)
        }else {
            presenter.searchTimelines(tag?.id ?: "", "", true)
        }
    }

    /**
     * Dependency injection and router extras run before super.onCreate, so injected fields and
     * autowired values are set before the base class and loadData use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        Router.injectInto(this)
        super.onCreate(savedInstanceState)
        loadData()
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results are handled, and only for the forward request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The message is delayed by 500 ms after a successful result for the forward request.
                CoreShareHelper.FORWARD_REQUEST_CODE -> {
                    Handler().postDelayed({
                        showMessage("转发成功")
                    }, 500L)
                }
            }
        }
    }


    /**
     * Kept in step with on-screen changes: liked, disliked and deleted timelines are reported to
     * it.
     */
    @Inject
    lateinit var timeLineSource: TimelineSource

    /**
     * With orgAreaTagId set, the header shows the name and description extras, the expand button
     * appears only for a non-empty description, and the icon follows tagStatus. Otherwise the tag
     * fills the header, the description scrolls, and the expand button is always shown.
     */
    private fun initData() {
        if(orgAreaTagId != null){
            val orgAreaTagNameNonNull = orgAreaTagName ?: ""
            val orgAreaTagDescribeNonNull = orgAreaTagDescribe ?: ""
            tvTag.text=orgAreaTagNameNonNull
            titleBar.setTitleText(orgAreaTagNameNonNull)
            tvContent.text =orgAreaTagDescribeNonNull
            if (orgAreaTagDescribeNonNull.isNotEmpty()){
                btnExpand.setVisibleFlag(true)
            }else{
                btnExpand.setVisibleFlag(false)
            }
            // The else branch gives 0, and setImageResource(0) leaves the ImageView without a
            // drawable.
            val drawableID = when(tagStatus){
                STATUS_TAG ->{
                    R.drawable.icon_timeline_tag_header
                }
                STATUS_ORGANIZATION ->{
                    R.drawable.icon_gzq_jigou_xq
                }
                STATUS_AREA ->{
                    R.drawable.icon_gzq_quyu_xq
                }
                else->0
            }
            ivTag.setImageResource(drawableID)
        }else {
            tvTag.text = tag?.title

            titleBar.setTitleText(tag?.title)

            tvContent.text = tag?.detail
            tvContent.movementMethod = ScrollingMovementMethod()
            ivTag.setImageResource(R.drawable.icon_timeline_tag_header)
            btnExpand.setVisible()
        }
    }

    /**
     * Runs when the header expands again: background goes from the primary color to transparent,
     * and the title from white to transparent. It is lazy so resources are read only after the
     * activity exists.
     */
    private val transparentAnimator: ValueAnimator by lazy {
        val primaryColor = resources.getColor(cn.quadato.igs.ui.R.color.basePrimaryColor)
        val whiteColor = Color.WHITE
        val transparentColor = Color.TRANSPARENT
        createColorAnimator(primaryColor, transparentColor, whiteColor, transparentColor)
    }

    /**
     * Runs on collapse and reverses transparentAnimator: background goes from transparent to the
     * primary color, and the title from transparent to white.
     */
    private val primaryAnimator: ValueAnimator by lazy {
        val primaryColor = resources.getColor(cn.quadato.igs.ui.R.color.basePrimaryColor)
        val whiteColor = Color.WHITE
        val transparentColor = Color.TRANSPARENT
        createColorAnimator(transparentColor, primaryColor, transparentColor, whiteColor)
    }

}
