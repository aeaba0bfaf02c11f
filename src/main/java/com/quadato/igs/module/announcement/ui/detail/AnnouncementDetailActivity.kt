/*
 * Shows one announcement's detail as a RecyclerView list of rows built from the fetched detail.
 * ARouter fills id, kind and accept before the list is set up and the first fetch runs. The
 * presenter reports back through the view callbacks: updateView rebuilds every row, onReceived and
 * showWarning change only the first row, and the error callbacks show an error view. Whether a
 * detail has been shown yet is read from the lateinit currentDetail, which chooses between
 * full-page loading or error views and in-place messages. AnnouncementEventManager gets emitTrue
 * or emitFalse depending on these outcomes.
 */
package com.quadato.igs.module.announcement.ui.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.formatToShortDateWeek
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.header.MaterialHeader
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.quadato.igs.module.announcement.AnnouncementEventManager
import com.quadato.igs.module.announcement.R
import com.quadato.igs.module.announcement.data.ADContent
import com.quadato.igs.module.announcement.data.AnnouncementDetail
import com.quadato.igs.module.announcement.databinding.AnnouncementDetailActivityBinding
import com.quadato.igs.module.announcement.ui.ADetailContract
import com.quadato.igs.module.announcement.ui.binders.ADFileEndPaddingItemBinder
import com.quadato.igs.module.announcement.ui.binders.ADFileItemBinder
import com.quadato.igs.module.announcement.ui.binders.ADFileLabelItemBinder
import com.quadato.igs.module.announcement.ui.binders.ADHContentItemVieBinder
import com.quadato.igs.module.announcement.ui.binders.ADHeadItemVieBinder
import com.quadato.igs.module.announcement.ui.binders.ADVContentItemVieBinder
import dagger.android.AndroidInjection
import org.jetbrains.anko.startActivity
import org.json.JSONObject

@Route(path = "/announcement/detail")
class AnnouncementDetailActivity :
    BaseViewBindingMVPActivity<AnnouncementDetailActivityBinding, ADetailContract.View, ADPresenter>(),
    ADetailContract.View, ScreenAutoTracker {

    override fun getScreenUrl(): String = "通知公告.详情页"

    /**
     * Picks one of three page labels from kind: "0" and "1" have their own labels, and any other
     * value gets the third.
     */
    override fun getTrackProperties(): JSONObject =
        buildScreenProperties(
            when (kind) {
                "0" -> "通知公告.我收到的通知详情"
                "1" -> "通知公告.我发送的通知详情"
                else -> "通知公告.已取消的通知详情"
            },
            "通知公告.详情页"
        )

    @Autowired(name = "id")
    @JvmField
    var id: String = ""

    @Autowired(name = "kind")
    @JvmField
    var kind: String = "0"

    /**
     * Only compared with "0" in updateView.
     */
    @Autowired(name = "accept")
    @JvmField
    var accept: String = ""

    /**
     * The adapter holds this same list, so rows are changed here in place and then the adapter is
     * notified.
     */
    private val items = mutableListOf<Any>()

    private val adapter = MultiTypeAdapter(items)

    /**
     * Unset until the first updateView; isDetailEmpty reads this to tell a first load from a
     * refresh.
     */
    private lateinit var currentDetail: AnnouncementDetail

    private fun bindView() = binding.run {
        refreshLayout.setEnableLoadMore(false)
        (refreshLayout.refreshHeader as MaterialHeader).setColorSchemeResources(R.color.basePrimaryColor)
        refreshLayout.setOnRefreshListener { loadDetail() }

        with(recyclerView) {
            layoutManager = LinearLayoutManager(this@AnnouncementDetailActivity)
            adapter = this@AnnouncementDetailActivity.adapter
        }
        // The ADContent at position 0 always uses the head binder, whichever row it is; later
        // ADContent rows use the horizontal or vertical binder according to isHorizontal.
        adapter.register(ADContent::class)
            .to(ADHeadItemVieBinder(kind), ADHContentItemVieBinder(), ADVContentItemVieBinder())
            .withKotlinClassLinker { position, item ->
                when {
                    position == 0 -> ADHeadItemVieBinder::class
                    item.isHorizontal -> ADHContentItemVieBinder::class
                    else -> ADVContentItemVieBinder::class
                }
            }
        // String rows become section labels, Attachment rows become files, and Int rows become the
        // padding that updateView adds after the attachments.
        adapter.register(String::class.java, ADFileLabelItemBinder())
        adapter.register(Attachment::class.java, ADFileItemBinder())
        adapter.register(Int::class.javaObjectType, ADFileEndPaddingItemBinder())
    }

    private fun loadDetail() {
        presenter.fetchDetail(kind, id, scopeProvider)
    }

    override fun getRefreshView() = binding.refreshLayout

    override fun hideLoading() {
        super.hideLoading()
        // Ends the pull-to-refresh animation as well as the base loading state.
        binding.refreshLayout.finishRefresh()
    }

    override fun showLoading() {
        // Before any detail is shown, the full-page loading view is used. After that, the base
        // indicator is skipped while the refresh layout already shows its own.
        if(isDetailEmpty()){
            showLoadingView()
        }else{
            if(!binding.refreshLayout.isRefreshing && !binding.refreshLayout.isLoading){
                super.showLoading()
            }
        }
    }

    override fun showErrorMessage(message: String?) {
        showErrorView(message, R.drawable.icon_load_error)
        AnnouncementEventManager.emitFalse()
    }

    /**
     * Updates the received flag on the first row and redraws that row; the event is emitted only
     * when received is true.
     */
    override fun onReceived(received: Boolean, message: String?) {
        val content = items.firstOrNull() as? ADContent
        content?.hasReceive = received
        message?.also { showMessage(it) }
        adapter.notifyItemChanged(0)
        if(received){
            AnnouncementEventManager.emitTrue()
        }
    }

    override fun onRetry() {
        loadDetail()
    }

    override fun updateView(announcementDetail: AnnouncementDetail) {
        showContentView()
        // Keeps isNeedShowAction from the previous detail across refreshes, so a flag that
        // showWarning cleared stays cleared.
        if (::currentDetail.isInitialized){
            announcementDetail.isNeedShowAction = currentDetail.isNeedShowAction
        }
        currentDetail = announcementDetail
        // Emits true only for a received notice (kind "0") whose action is still needed and whose
        // accept argument is "0".
        if(kind == "0" && announcementDetail.isNeedShowAction && accept == "0"){
            AnnouncementEventManager.emitTrue()
        }
        items.clear()
        if (announcementDetail.title.isNotEmpty()) {
            // The title row's click asks the presenter to mark this announcement as received.
            items.add(ADContent(R.drawable.ic_tzbt, "通知标题", "【${announcementDetail.category}】${announcementDetail.title}", 0,
                hasReceive = announcementDetail.isAccepted,
                onClick = {
                    presenter.receive(announcementDetail.id, scopeProvider)
                }))
        }

        if (announcementDetail.releaseOrg.isNotEmpty()) {
            items.add(ADContent(R.drawable.ic_fbbm, "发布部门", announcementDetail.releaseOrg, 0, isHorizontal = true))
        }

        if (announcementDetail.content.isNotEmpty()) {
            items.add(
                ADContent(
                    R.drawable.ic_nr,
                    "内容",
                    announcementDetail.content,
                    0,
                    onClick = {
                        startActivity<AContentDetailActivity>(
                            "content" to announcementDetail.content
                        )
                    }
                )
            )

        }

        // The receive-status row with the user count appears only for kind "1".
        if (kind == "1") {
            // 接收情况
            items.add(
                ADContent(
                    R.drawable.ic_jsqk,
                    "接收情况", announcementDetail.userCount.toString(),
                    R.drawable.jinru,
                    isHorizontal = true,
                    onClick = {
                        startActivity<AReceivedDetailActivity>("id" to announcementDetail.id)
                    }
                )
            )
        }

        // Adds a label, then the attachments, then an Int equal to the list size at that moment.
        // For example, with 3 earlier rows, the label makes 4 and two files make 6, so 6 is added.
        if (announcementDetail.attachment?.isNotEmpty() == true) {
            items.add("相关材料")
            items.addAll(announcementDetail.attachment!!)
            items.add(items.size)
        }

        // formatToShortDateWeek may return null, and the row then shows an empty string.
        if (announcementDetail.startTime.isNotEmpty()) {
            items.add(
                ADContent(
                    R.drawable.ic_sj,
                    "开始时间",
                    announcementDetail.startTime.formatToShortDateWeek() ?: "",
                    0
                )
            )
        }

        if (announcementDetail.address.isNotEmpty()) {
            items.add(ADContent(R.drawable.ic_dz, "地址", announcementDetail.address, 0))
        }

        // The whole list was rebuilt, so every row is refreshed rather than single items.
        adapter.notifyDataSetChanged()
    }

    /**
     * With no detail shown yet, the error replaces the page. Otherwise the message is shown and
     * the action flag is cleared on both the first row and currentDetail, so later refreshes keep
     * it off.
     */
    override fun showWarning(message: String?) {
        if(isDetailEmpty()){
            showErrorView(message, R.drawable.icon_load_error)
        }else{
            message?.also { showMessage(it) }
            val content = items.firstOrNull() as? ADContent
            content?.isNeedShowAction = false
            currentDetail.isNeedShowAction = false
            adapter.notifyItemChanged(0)
        }
        AnnouncementEventManager.emitFalse()
    }

    override fun isDetailEmpty() = !::currentDetail.isInitialized

    override fun showEmptyView(message: String?) {
        showErrorView(message, R.drawable.icon_load_error)
        AnnouncementEventManager.emitFalse()
    }

    /**
     * Dagger injection runs before super.onCreate. ARouter injection runs before bindView and
     * loadDetail, because ADHeadItemVieBinder takes kind and the fetch uses kind and id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        bindView()
        loadDetail()
    }
}
