/*
 * Shows one timeline post and, under it, the paged list of users who praised it, all as vlayout
 * sub-adapters inside a single DelegateAdapter. onCreate injects dependencies and route arguments,
 * then either renders the post it was given or asks TimelineDetailPresenter to reload it by id.
 * Presenter callbacks such as updatePraiseState, appendPage, showLiked/showUnliked and
 * showTimelineRemoved then change the adapters list. That list holds the post's own adapters in
 * its first pagedItemCount slots and the praise items after them. Each update replaces one of
 * these segments and then sets the whole list on delegateAdapter again.
 */
package cn.quadato.igs.module.timeline.detail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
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
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.data.TimelineWrapper
import cn.quadato.igs.module.timeline.items.BasePicsAdapter
import cn.quadato.igs.module.timeline.items.BaseTimelineAdapter
import cn.quadato.igs.module.timeline.items.TimelineContentAdapter
import cn.quadato.igs.module.timeline.items.TimelineDeleteLikeAdapter
import cn.quadato.igs.module.timeline.items.TimelineDivisionContentAdapter
import cn.quadato.igs.module.timeline.items.TimelinePraiseItemAdapter
import cn.quadato.igs.module.timeline.items.TimelineTagsAdapter
import cn.quadato.igs.module.timeline.items.TimelineThirdLinkContentAdapter
import cn.quadato.igs.module.timeline.items.TimelineUserInfoAdapter
import cn.quadato.igs.module.timeline.widget.TimeLineActionMenu
import cn.quadato.igs.sa.buildPageUrl
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.AppControlManager
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.titlebar.TitleBar
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.Lazy
import dagger.android.AndroidInjection
import java.util.LinkedList
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/timeline/detail")
class TimelineDetailActivity : BaseMVPListActivity<TimelineDetailContract.View, TimelineDetailPresenter>(), TimelineDetailContract.View, TimelineItemClickListener, ScreenAutoTracker {

    companion object {
        const val TITLE = "工作圈详情"
    }

    @Inject
    lateinit var userMe: Lazy<UserMe>

    @Inject
    lateinit var timelineSource: TimelineSource

    @Inject
    lateinit var configManager: Lazy<ConfigManager>

    /**
     * When this is non-empty, onCreate replaces timelineWrapper with a wrapper around a bare
     * Timeline carrying only this id.
     */
    @Autowired(name = "id")
    @JvmField
    var id: String? = null

    /**
     * Must be assigned either by ARouter injection or by onCreate from id before anything reads
     * it, because reading an unset lateinit property throws.
     */
    @Autowired(name = "timeline")
    lateinit var timelineWrapper: TimelineWrapper

    // number of adapters that show the timeline itself, ahead of the praise list
    private var pagedItemCount = 0

    private val layoutManager by lazy { VirtualLayoutManager(this) }

    private val delegateAdapter by lazy { DelegateAdapter(layoutManager, true) }

    /**
     * Lazy, so the popup menu is only created the first time the title bar's right icon is tapped.
     */
    private val timeLineMenu by lazy {
        TimeLineActionMenu(this, TimelineDetailActivityTimeLineMenuClosure2x1(this)).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Backing list for delegateAdapter, laid out as post adapters first and praise rows after
     * them; it is passed to setAdapters after each change.
     */
    private val adapters = mutableListOf<BaseTimelineAdapter<*>>()

    private val tagClickListener = TimelineDetailActivityTagClickListenerClosure()
    private val userClickListener = TimelineDetailActivityUserClickListenerClosure()
    private val userPraiseClickListener = TimelineDetailActivityUserPraiseClickListenerClosure()
    private val picsClickListener = TimelineDetailActivityPicsClickListenerClosure()


    /**
     * Order is user info, then tags if any, then either a link card or text content plus a picture
     * grid when resources exist, then the delete/like bar. For example, a non-link post with tags
     * and three pictures yields 5 adapters, while a link post without tags yields 3. Every adapter
     * gets the same timeline object.
     */
    private fun buildAdapters(timeline: Timeline): List<BaseTimelineAdapter<*>> {
        val adapters = LinkedList<BaseTimelineAdapter<*>>()

        adapters.add(TimelineUserInfoAdapter(timeline, userClickListener))
        if (timeline.tags.isNotEmpty()) {
            adapters.add(TimelineTagsAdapter(timeline, tagClickListener))
        }

        if (timeline.isLinkType) {
            val thirdLinkContentAdapter = TimelineThirdLinkContentAdapter(timeline)
            adapters.add(thirdLinkContentAdapter)
        } else {
            val content = timeline.content
            val contentAdapter = TimelineContentAdapter(content, timeline, false)
            adapters.add(contentAdapter)
            if (timeline.resources.isNotEmpty()) {
                val pictures = timeline.resources.map { resource -> Media(path = resource) }
                val picsAdapter = BasePicsAdapter.create(this, pictures, listener = picsClickListener, timeline = timeline)
                adapters.add(picsAdapter)
            }
        }

        val user = userMe.get()
        val deleteLikeAdapter = TimelineDeleteLikeAdapter(user, timeline, configManager, hasRetract = false, listener = this)
        deleteLikeAdapter.isComplete = true
        adapters.add(deleteLikeAdapter)

        return adapters
    }

    /**
     * Returns the timeline of the first adapter whose timeline id matches, or null when nothing
     * matches (for example before showTimeline has run). Because buildAdapters shares one object
     * across the post adapters, changes made to the result show up in those adapters.
     */
    private fun findTimeline(timeline: Timeline): Timeline? {
        val timelines = adapters.map { it.timeline }
        return timelines.firstOrNull { it?.id == timeline.id }
    }

    /**
     * Always restarts the praise list at page 1, which makes appendPage drop the existing praise
     * segment.
     */
    private fun requestPage(timeline: Timeline) {
        presenter.loadPraisePage(timeline, 1)
    }

    private fun updateLikeState(request: Boolean) {
        presenter.reloadTimeline(timelineWrapper.timeline.id, request)
    }

    /**
     * Full reset: at this point the list holds only post adapters, so their count becomes
     * pagedItemCount. Praise page 1 is then requested to fill in the rest.
     */
    private fun showTimeline(timeline: Timeline) {
        adapters.clear()
        adapters += buildAdapters(timeline)
        pagedItemCount = adapters.size
        delegateAdapter.setAdapters(ArrayList<DelegateAdapter.Adapter<*>>(adapters))
        delegateAdapter.notifyDataSetChanged()
        requestPage(timeline)
    }

    override fun onItemLikeClick(timeline: Timeline) {
        presenter.praiseTimeline(timeline)
    }

    override fun appendPage(data: IApiPage<out Any>, page: Int, hasMore: Boolean) {
        val list = data.list
        // Page 1 drops every adapter after the post segment before appending, and later pages only
        // append. For example, with pagedItemCount 4 and 10 adapters, page 1 cuts the list back to
        // 4 and then adds the new rows.
        if (page == 1 && adapters.size > pagedItemCount) {
            val subList = adapters.subList(pagedItemCount, adapters.size)
            adapters.removeAll(subList)
        }
        adapters += (list as List<Timeline>).map { timeline -> TimelinePraiseItemAdapter(timeline, userPraiseClickListener) }
        // The "no more" footer is added once the last page arrives, except when page 1 itself is
        // empty. So page 1 with no items and hasMore false shows no footer, while an empty page 3
        // does show one.
        if (!hasMore && (page != 1 || list.isNotEmpty())) {
            adapters.add(TimelineDivisionContentAdapter("没有更多点赞信息了"))
        }
        delegateAdapter.setAdapters(adapters as List<DelegateAdapter.Adapter<*>>)
        delegateAdapter.notifyDataSetChanged()
    }

    override fun onItemShareClick(timeline: Timeline) {
        AppControlManager.instance.show(this, "工作圈", TimelineDetailActivityOnShareClickClosure(timeline, this))
    }

    override fun getLayoutId(): Int = R.layout.timeline_activity_detail

    override fun getContentView(): View = recyclerView

    override fun onItemUnlikeClick(timeline: Timeline) {
        presenter.cancelPraiseTimeline(timeline)
    }

    override fun onItemDeleteClick(timeline: Timeline) {

        MaterialDialog(this).show {
            title(text = "确定删除吗？")
            positiveButton(text = "删除") {
                presenter.deleteTimeline(timeline)
            }
            negativeButton(text = "取消") {
                it.dismiss()
            }
        }
    }

    /**
     * If the user is in praiseUsers, the count is decremented and the user removed; otherwise the
     * count is set to the list size. In both cases the flag is "0" and the praise list is reloaded
     * from page 1.
     */
    override fun showUnliked(timeline: Timeline, user: User) {
        val find = findTimeline(timeline)
        if (find != null) {
            find.praiseFlag = "0"
            val indexOf = find.praiseUsers.indexOfFirst { item -> item.id == user.id }
            if (indexOf >= 0) {
                find.praiseFlag = "0"
                find.praiseCount -= 1
                find.praiseUsers.remove(user)
            } else {
                find.praiseCount = find.praiseUsers.size
            }
            requestPage(find)
        }
    }

    override fun error(msg: String?) {
        showError(msg)
    }

    /**
     * Mirror of showUnliked: an absent user is added and the count incremented, while a user
     * already present only resyncs the count to the list size.
     */
    override fun showLiked(timeline: Timeline, user: User) {
        val find = findTimeline(timeline)
        if (find != null) {
            find.praiseFlag = "1"
            val indexOf = find.praiseUsers.indexOfFirst { item -> item.id == user.id }
            if (indexOf < 0) {
                find.praiseFlag = "1"
                find.praiseCount += 1
                find.praiseUsers.add(user)
            } else {
                find.praiseCount = find.praiseUsers.size
            }
            requestPage(find)
        }
    }

    /**
     * When praise is true, only the leading post segment is rebuilt from data, and the praise rows
     * after it are kept. Otherwise showTimeline performs a full reset, which also reloads praise
     * page 1.
     */
    override fun updatePraiseState(data: Timeline, praise: Boolean) {
        if (praise) {
            if (adapters.size >= pagedItemCount) {
                val remove = adapters.subList(0, pagedItemCount)
                adapters.removeAll(remove)
            }
            adapters.addAll(0, buildAdapters(data))
            delegateAdapter.setAdapters(adapters as List<DelegateAdapter.Adapter<*>>)
            delegateAdapter.notifyDataSetChanged()
        } else {
            showTimeline(data)
        }
    }

    /**
     * The activity closes only when the removed post matches one held by the adapters and the
     * activity is not already finishing.
     */
    override fun showTimelineRemoved(timeline: Timeline) {
        val find = findTimeline(timeline)
        if (find != null) {
            if (!isFinishing) {
                finish()
            }
        }
    }

    override fun getScreenUrl(): String = buildPageUrl("/timeline/detail")

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject = buildScreenProperties(TITLE, TITLE)

    override fun initView() {
        refreshLayout = findViewById(R.id.timeline_srl_detail)
        recyclerView = findViewById(R.id.timeline_rv_detail)
        refreshLayout.setEnableRefresh(true)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = layoutManager

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            // On the forward request with RESULT_OK, the success message is posted half a second
            // later rather than shown at once.
            CoreShareHelper.FORWARD_REQUEST_CODE -> {
                Handler().postDelayed({ showMessage("转发成功") }, 500)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        val id = this.id
        if (!id.isNullOrEmpty()) {
            val timeline = Timeline(id)
            timelineWrapper = TimelineWrapper(timeline)
        }

        // The presenter starts observing before the first reload is requested.
        presenter.observeTimeline(lifecycleScopeProvider)
        if (timelineWrapper.timeline.content.isNullOrEmpty()) {
            updateLikeState(false)
        } else {
            showTimeline(timelineWrapper.timeline)
            updateLikeState(true)
        }

        // The more menu appears when the post's creator is not the current user, including when
        // the creator is null.
        if (timelineWrapper.timeline.createUser?.id != userMe.get().id) {
            findViewById<TitleBar>(R.id.timeline_titlebar_detail).also {
                it.setRightIcon(R.drawable.icon_more_top)
                it.rightView?.setVisible()
                it.rightView?.setOnClickListener { view -> timeLineMenu.showPopupWindow(view) }
            }
        }
    }

    /**
     * Later praise pages use the timeline held by the wrapper, not the one found in the adapters.
     */
    override fun onLoadMore(page: Int) {
        presenter.loadPraisePage(this.timelineWrapper.timeline, page)
    }

    /**
     * Counts as empty only when the sole adapter is the division footer; an adapter list that is
     * empty or holds only post adapters does not count.
     */
    override fun isListEmpty(): Boolean {
        return delegateAdapter.adaptersCount == 1 && delegateAdapter.findAdapterByIndex(0) is TimelineDivisionContentAdapter
    }

    /**
     * Refreshing reloads the post with false, the same value onCreate uses for a post that has no
     * content yet.
     */
    override fun loadData() {
        updateLikeState(false)
    }

    /**
     * Returns the same delegateAdapter that the other methods keep updating, already backed by the
     * adapters list.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> {
        delegateAdapter.setAdapters(adapters as List<DelegateAdapter.Adapter<*>>)
        return delegateAdapter
    }

    override fun showTimelinePage(apiPage: ApiPage<Timeline>, page: Int) {
        onPagedData(apiPage, page)
    }

    override fun getPageName(): String = TITLE
}
