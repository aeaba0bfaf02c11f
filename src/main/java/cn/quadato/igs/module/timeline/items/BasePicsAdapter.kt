/*
 * Shows the pictures of one timeline entry as a vlayout delegate adapter. The create function
 * picks a subclass for the picture count, wraps each Media in an AttachmentMedia and hands the
 * list to setMedias. Binding first resets the image view's size, then attaches click handlers and
 * shows upload text based on each item's LoadingStatus. During upload, prepareRetryMedia sets
 * failed and waiting items back to waiting and returns their Media to send again, while
 * uploadedMedia collects the finished ones. Sizes come lazily from dimens and the screen width,
 * and edgePadding follows the isVisible and isComplete flags of BaseTimelineAdapter.
 */
package cn.quadato.igs.module.timeline.items

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.CallSuper

import cn.quadato.igs.common.attachment.AttachmentMedia
import cn.quadato.igs.common.attachment.LoadingStatus
import cn.quadato.igs.common.pictureselector.Gallery
import cn.quadato.igs.common.pictureselector.Media
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.gone
import cn.quadato.igs.ui.extensions.visible
import java.util.WeakHashMap

import org.jetbrains.anko.dimen

abstract class BasePicsAdapter(
    val context: Context,
    timeline: Timeline?,
    var listener: PicsClickListener? = null
) : BaseTimelineAdapter<PicsViewHolder>(timeline) {

    /**
     * Only onPreviewClick has to be implemented; the other callbacks do nothing by default.
     */
    interface PicsClickListener {
        fun onAddClick(timeline: Timeline?) {}
        /**
         * Uploaded items call this without a timeline, and items that are already published pass
         * their timeline.
         */
        fun onPreviewClick(media: Media, timeline: Timeline? = null)
        fun onRetryClick() {}
        fun onMediaClick(media: Media) {}
    }

    companion object {

        /**
         * Reuses the given adapter only when it holds the same medias and timeline, because each count from 1 to
         * 9 has its own layout adapter; any other count, including zero, gets an empty adapter.
         */
        fun create(
            context: Context,
            medias: List<Media>,
            adapter: BasePicsAdapter? = null,
            listener: PicsClickListener? = null,
            timeline: Timeline? = null
        ): BasePicsAdapter {
            // Reuse keeps the upload status only for the same medias and timeline; the listener
            // is refreshed.
            if (adapter != null && adapter.medias.size == medias.size &&
                adapter.medias.map { it.media } == medias && adapter.timeline === timeline
            ) {
                adapter.listener = listener
                return adapter
            }
            // Picks the subclass by count: 4 medias give Pics4Adapter, while 0 or 10 give
            // EmptyPicsAdapter, which still receives all the medias through setMedias.
            val result = when (medias.size) {
                1 -> Pics1Adapter(context, timeline)
                2 -> Pics2Adapter(context, timeline)
                3 -> Pics3Adapter(context, timeline)
                4 -> Pics4Adapter(context, timeline)
                5 -> Pics5Adapter(context, timeline)
                6 -> Pics6Adapter(context, timeline)
                7 -> Pics7Adapter(context, timeline)
                8 -> Pics8Adapter(context, timeline)
                9 -> Pics9Adapter(context, timeline)
                else -> EmptyPicsAdapter(context, timeline)
            }
            // New wrappers hold only the Media, so each loadingStatus keeps the default from
            // AttachmentMedia.
            val attachmentMedia: MutableList<AttachmentMedia> = ArrayList(medias.size)
            medias.forEach { media ->
                attachmentMedia.add(AttachmentMedia(media = media))
            }
            result.setMedias(attachmentMedia)
            result.listener = listener
            return result
        }
    }

    /**
     * setMedias clears and refills this same list instead of replacing it.
     */
    open var medias: MutableList<AttachmentMedia> = mutableListOf()

    /**
     * Each lazy dimen is read from the resources once, on first access, using the context passed
     * to the constructor.
     */
    val baseMarginHorizontal: Int by lazy {
        context.dimen(R.dimen.common_dp_16)
    }
    val baseMarginTop: Int by lazy {
        context.dimen(R.dimen.common_dp_12)
    }

    val baseCornerRadius: Float by lazy {
        context.dimen(R.dimen.common_dp_10).toFloat()
    }

    val baseGap: Int by lazy {
        context.dimen(R.dimen.common_dp_5)
    }

    val screenWidth: Int by lazy {
        context.resources.displayMetrics.widthPixels
    }

    /**
     * The width the pictures take: the screen less the left (edge) and right margins.
     */
    val picSize: Int
        get() = screenWidth - edgePadding - baseMarginHorizontal

    @CallSuper
    override fun onBindViewHolder(holder: PicsViewHolder, position: Int) {
        // Holders are recycled, so the padding and size one position set are cleared before the
        // subclass binds the next position.
        holder.imageView.setPadding(0, 0, 0, 0)
        holder.imageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.imageView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    @CallSuper
    override fun onBindViewHolderWithOffset(holder: PicsViewHolder, position: Int, offsetTotal: Int) {
        // Positions past the list give null media, and a null media falls into the else branches
        // of both status checks below.
        val media = medias.getOrNull(position)

        // Tapping the whole item reports onAddClick, while taps on the image and delete views are
        // handled on their own below.
        holder.itemView.clicks(holder).subscribe {
            //添加
            listener?.onAddClick(timeline)
        }
        // Whatever the view is called, this only passes the item's Media to onMediaClick, and only
        // when that Media is present.
        holder.deleteView.clicks(holder).subscribe {
            //删除
            if (media?.media != null) {
                listener?.onMediaClick(media.media!!)
            }
        }
        holder.imageView.clicks(holder).subscribe {
            // Taps do nothing while an item waits or uploads, a failed item asks for a retry, and
            // a finished upload is previewed without a timeline.
            when (media?.loadingStatus) {
                LoadingStatus.UPLOAD_WAITING -> {
                }
                LoadingStatus.UPLOADING -> {
                }
                LoadingStatus.UPLOAD_FAILED -> {
                    //重新加载
                    listener?.onRetryClick()
                }
                LoadingStatus.UPLOAD_SUCCESS -> {
                    if (media?.media != null) {
                        listener?.onPreviewClick(media.media!!)
                    }
                }
                else -> {
                    //开始预览
                    timeline?.let { timelineData ->
                        val resources = timelineData.resources
                        // The preview starts at the index of the media's uri string in resources,
                        // and indexOf gives -1 when nothing matches.
                        if (resources != null && resources.isNotEmpty()) {
                            if (media?.media != null) {
                                listener?.onPreviewClick(media.media!!, timelineData)
                            }
                            // The gallery opens whatever the listener does with the onPreviewClick
                            // call above.
                            Gallery.previewImages(
                                context,
                                ArrayList(resources),
                                resources.indexOf(media?.media?.uri.toString())
                            )
                        }
                    }
                }
            }
        }

        // Only the branch with no status touches deleteView, and it hides it; the upload states
        // leave its visibility as it was.
        when (media?.loadingStatus) {
            LoadingStatus.UPLOAD_WAITING -> {
                holder.statusView.visible()
                holder.statusView.text = "等待上传"
            }
            LoadingStatus.UPLOADING -> {
                holder.statusView.visible()
                holder.statusView.text = "正在上传"
            }
            LoadingStatus.UPLOAD_FAILED -> {
                holder.statusView.visible()
                holder.statusView.text = "重新上传"
            }
            LoadingStatus.UPLOAD_SUCCESS -> {
                holder.statusView.gone()
            }
            else -> {
                holder.statusView.gone()
                holder.deleteView.gone()
            }
        }
    }

    /**
     * All items share one layout and the PICS view type, so any recycled holder fits any position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicsViewHolder {
        return PicsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.timeline_item_pics_relative,
                parent,
                false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.PICS.type
    }

    /**
     * A setMedias(List) function would clash on the JVM with the setter of the medias property, so
     * Java sees this one as copyMedias.
     */
    @JvmName("copyMedias")
    fun setMedias(medias: List<AttachmentMedia>) {
        this.medias.clear()
        this.medias.addAll(medias)
        notifyDataSetChanged()
    }

    /**
     * Example: on a 1080 px screen at density 3 with isVisible set, picSize is 1080 - 144 - 48 =
     * 888 px, and with neither flag set it is 1080 - 48 - 48 = 984 px.
     */
    val edgePadding: Int get() {
        return if (this.isVisible || this.isComplete) {
            context.dimen(R.dimen.common_dp_48)
        } else {
            context.dimen(R.dimen.common_dp_16)
        }
    }

    /**
     * Each read builds a new list, but it holds the adapter's own AttachmentMedia objects, so
     * changing them changes the shown items.
     */
    val failedOrWaitingMedia: List<AttachmentMedia> get() {
        val failedOrWaitingMedia = mutableListOf<AttachmentMedia>()
        for (media in medias) {
            if ((media.media != null) && (media.loadingStatus == LoadingStatus.UPLOAD_FAILED || media.loadingStatus == LoadingStatus.UPLOAD_WAITING)) {
                failedOrWaitingMedia.add(media)
            }
        }
        return failedOrWaitingMedia
    }

    fun prepareRetryMedia(): List<Media> {
        val mediaSendInfo = failedOrWaitingMedia
        for (media in mediaSendInfo) {
            media.loadingStatus = LoadingStatus.UPLOAD_WAITING
        }
        // The filter above kept only items with a non-null media, so the !! here holds.
        val retryMedia = mediaSendInfo.map { it.media!! }
        // Rebinding makes the retried items show the waiting text.
        notifyDataSetChanged()
        return retryMedia
    }

    /**
     * Only items that have a Media and a successful status are collected, in list order.
     */
    val uploadedMedia: List<AttachmentMedia> get() {
        val uploadedMedia = mutableListOf<AttachmentMedia>()
        for (media in medias) {
            if ((media.media != null) && (media.loadingStatus == LoadingStatus.UPLOAD_SUCCESS)) {
                uploadedMedia.add(media)
            }
        }
        return uploadedMedia
    }

}

/**
 * A picture of the list with its size, once the image has loaded (0 until then).
 */
class PicValue(val uri: Uri, var width: Int = 0, var height: Int = 0)

/**
 * Shared by every adapter and keyed by Media equality; an entry goes away once its Media is no
 * longer strongly referenced.
 */
private val picValues = WeakHashMap<Media, PicValue>()

/**
 * Gives null without a Media; otherwise it returns the same PicValue for an equal Media, first
 * created with the uri and a 0 by 0 size, so any size written to it stays.
 */
val AttachmentMedia.mediaValue: PicValue?
    get() = media?.let { picValues.getOrPut(it) { PicValue(it.uri) } }
