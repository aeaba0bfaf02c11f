/*
 * Shows a paged, lazily loaded list of collected items, asking the presenter for each page with
 * the routed content types or, when those are absent, an empty default list. Every item is drawn
 * by one of four view holders picked from its content type, and a tap opens a preview, a routed
 * link or a detail screen, then usually records a view event. The second callback of each holder
 * opens a one-item dialog whose choice asks the presenter to cancel the collection. The item is
 * kept in a map keyed by position until onCancelCollectResult arrives and removes its row.
 * Dependency injection and Router.injectInto both run in onAttach.
 */
package cn.quadato.igs.module.contact.collection

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View

import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.common.attachment.Attachment
import cn.quadato.igs.common.databinding.FragmentCollectionLayoutBinding
import cn.quadato.igs.common.preview.AttachmentPreviewActivity
import cn.quadato.igs.common.preview.ImagePreviewActivity
import cn.quadato.igs.core.data.CollectionPlayLoad
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.filepicker.utils.FileUtils

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import dagger.android.support.AndroidSupportInjection

import org.json.JSONException
import org.json.JSONObject

@Route(path = "/contact/collection/fragment")
class CollectionFragment : BaseViewBindingMVPListFragment<FragmentCollectionLayoutBinding, CollectionContract.View, CollectionPresenter>(), CollectionContract.View, ScreenAutoTracker {

    override fun initViews() {
        initRecyclerView(binding.refreshRecycleView.recyclerView)
        initRefreshLayout(binding.refreshRecycleView.refreshLayout)
    }

    /**
     * Content types sent with every page request; null or empty falls back to
     * DEFAULT_CONTENT_TYPES.
     */
    @Autowired(name = "key_collection_type")
    @JvmField
    internal var contentType: ArrayList<String>? = null

    /**
     * Sensors统计入口
     */
    @Autowired(name = "key_collection_entry_src")
    @JvmField
    var src: String = ""

    override fun getContentView(): View {
        return binding.refreshRecycleView.refreshLayout
    }

    /**
     * A refresh always restarts at page 1; later pages come through onLoadMore with the page
     * number it is given.
     */
    override fun onRefresh() {
        val types = if (contentType.isNullOrEmpty()) DEFAULT_CONTENT_TYPES else contentType!!
        presenter.loadData(1, types)
    }

    override fun isLazyLoadEnabled(): Boolean {
        return true
    }

    override fun onLoadMore(page: Int) {
        val types = if (contentType.isNullOrEmpty()) DEFAULT_CONTENT_TYPES else contentType!!
        presenter.loadData(page, types)
    }

    override fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
        super.registerMultiTypeBinders(adapter)

        // All four holders share one item class, and the linker below picks the holder from
        // contentType, so each tap callback only receives items of its own type.
        adapter.register(CollectionPlayLoad::class)
                .to(FileTypeViewHolder({
                    // A file item needs a link in contentId; without one the tap does nothing and
                    // no view is tracked. The display name is collectionText, or the file name
                    // parsed from the link when that is null or empty.
                    val link = it.contentId
                    if (link != null) {
                        val name = if (it.collectionText.isNullOrEmpty()) FileUtils.getFileName(Uri.parse(link)) else it.collectionText
                        val attachment = Attachment(null, link, name ?: "")
                        AttachmentPreviewActivity.start(requireContext(), attachment)

                        trackViewContent(it)
                    }
                }, { cId, type: Int -> showCancelDialog(cId, type) }),
                        ImageTypeViewHolder({
                    // A missing contentId becomes an empty link instead of skipping the preview.
                    val link = it.contentId ?: ""
                    val attachment = Attachment(null, link)
                    ImagePreviewActivity.start(requireContext(), listOf(attachment.link))

                    trackViewContent(it)
                }, { cId, type: Int -> showCancelDialog(cId, type) })

                , TxtTypeViewHolder({
                    // With no path, a text item opens its own detail screen instead, and the view
                    // event is recorded in both cases.
                    val url = it.path
                    if (!url.isNullOrEmpty()) {
                        // Stored links keep "&amp;" escaped; for example "a?x=1&amp;y=2" opens as
                        // "a?x=1&y=2".
                        val uri = url.replace("&amp;", "&")
                        Router.openUri(requireContext(), uri)
                    } else {
                        CollectionDetailActivity.start(requireContext(), it)
                    }

                    trackViewContent(it)
                }, { cId, type: Int -> showCancelDialog(cId, type) }),
                        ImgTxtTypeViewHolder({
                            // Unlike the text holder, an image-and-text item with no path neither
                            // opens anything nor records a view.
                            val url = it.path
                            if (!url.isNullOrEmpty()) {
                                val uri = url.replace("&amp;", "&")
                                Router.openUri(requireContext(), uri)

                                trackViewContent(it)
                            }
                        }, { cId, type: Int -> showCancelDialog(cId, type) })
                )
                .withKotlinClassLinker { _, item ->
                    when (item.contentType) {
                        // Example: contentType 3 picks TxtTypeViewHolder, while 4 or any value
                        // other than 1 to 3 falls through to ImgTxtTypeViewHolder.
                        1 ->  ImageTypeViewHolder::class
                        2 ->  FileTypeViewHolder::class
                        3  -> TxtTypeViewHolder::class
                        else -> ImgTxtTypeViewHolder::class
                    }
                }
    }

    override fun onPageLoaded(data: ApiPage<CollectionPlayLoad>, page: Int) {
        onPagedData(data, page)
    }

    private fun showCancelDialog(coId: String, position: Int) {
        // The item is captured when the dialog opens, so the result can find the same object even
        // after rows shift; a position past the end of the list gives null.
        val item: Any? = items.getOrNull(position)
        MaterialDialog(requireContext()).listItems(items = listOf("取消收藏")) { _: MaterialDialog, _: Int, _: CharSequence ->
            pendingCancels[position] = item
            presenter.cancelCollect(coId, position)
        }.show()
    }

    /**
     * Items awaiting a cancel result, keyed by the position sent to the presenter; each entry
     * leaves in onCancelCollectResult.
     */
    private val pendingCancels = mutableMapOf<Int, Any?>()

    override fun onCancelCollectResult(success: Boolean, position: Int) {
        // The entry is removed whether or not the cancel succeeded; a failure changes nothing
        // else.
        val item = pendingCancels.remove(position)
        // Searches by identity, not equality. Example: the item was at row 2 and a row above it
        // was deleted meanwhile, so the search finds it at index 1; a null or vanished item gives
        // -1.
        val index = if (item == null) -1 else items.indexOfFirst { it === item }
        if (success) {
            showMessage("取消收藏成功")
            // Removes only on success; the row is looked up again, since the list may
            // change while the request runs.
            if (index >= 0) {
                items.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            // Runs after every success, even when the row was not found.
            if (items.isEmpty()) {
                showEmptyView()
            }
        }
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties(PAGE_TITLE, PAGE_NAME)
    }

    override fun getScreenUrl(): String {
        return PAGE_NAME
    }

    private fun trackViewContent(load: CollectionPlayLoad) {
        // Unknown source or type codes are sent as empty strings.
        val sourceStr = when (load.source) {
            "1" -> "IM单聊"
            "2" -> "IM群聊"
            "3" -> "工作圈"
            "4" -> "通讯录"
            "5" -> "网页"
            "6" -> "图片查看器"
            "7" -> "文件查看器"
            else -> ""
        }

        val type = when (load.contentType) {
            1 -> "图片"
            2 -> "文件"
            3 -> "文字"
            4 -> "图文"
            else -> ""
        }

        // view_channels carries src from the routed arguments.
        SaOnEvent("gtzw_collect_ViewContent", mapOf("content_source" to sourceStr, "content_type" to type, "view_channels" to src)).track2()
    }

    companion object {

        const val PAGE_TITLE = "我的收藏列表页"
        const val PAGE_NAME = PAGE_TITLE
        private val DEFAULT_CONTENT_TYPES: List<String> = arrayListOf()

        @JvmStatic
        fun newInstance(bundle: Bundle?): CollectionFragment = CollectionFragment().apply {
            arguments = bundle
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Android calls onAttach before the view is created, so injected members and routed fields
        // are set before initViews and loading run.
        AndroidSupportInjection.inject(this)
        Router.injectInto(this)
    }


}
