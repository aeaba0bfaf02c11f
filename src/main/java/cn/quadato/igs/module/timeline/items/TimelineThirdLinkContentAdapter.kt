/*
 * Shows a post that links to outside content. The post content is a JSON object whose "link" and
 * "title" fields give the target and the caption, and the first resource is used as the cover. A
 * tap on the card opens the link in the hybrid browser and then tells the optional
 * ContentClickListener.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.router.Router

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.AutoDispose

import io.reactivex.functions.Consumer

import org.json.JSONObject

class TimelineThirdLinkContentAdapter(timeline: Timeline?,
                                      private val contentListener: TimelineContentAdapter.ContentClickListener? = null)
    : BaseTimelineAdapter<ThirdContentViewHolder>(timeline) {

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.CONTENT_THIRD_LINK.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThirdContentViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.timeline_item_third_link_content, parent, false)
        return ThirdContentViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ThirdContentViewHolder, position: Int) {
        // A null timeline or null content leaves the card unbound, with no click handler.
        timeline?.content?.also { json ->
            try {
                val jsonObject = JSONObject(json)
                // A missing "link" becomes an empty string, which is still passed to the browser
                // on click.
                val url = jsonObject.optString("link", "");
                holder.titleView.text = jsonObject.optString("title", "")
                // With no resources, the cover is loaded from an empty string.
                holder.coverView.load(timeline?.resources?.firstOrNull() ?: "")
                // AutoDispose uses the holder as its scope, so the click subscription is disposed
                // together with the holder's scope. Stream errors go to logError.
                holder.cardView.clicks()
                    .`as`(AutoDispose.autoDisposable(holder))
                    .subscribe(Consumer {
                        openLink(url, it)
                    }, ::logError)
            } catch (e: Throwable) {
                // parse exception
                holder.titleView.text = ""
            }
        }
    }

    /**
     * The Unit argument is the click event and is not used. The browser opens first, then the
     * listener is notified with the post.
     */
    private fun openLink(url: String, unit: Unit) {
        Router.openHybridBrowser(url)
        contentListener?.onTimelineClick(timeline!!)
    }

    /**
     * Errors from the click stream are printed only; the card stays bound.
     */
    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
