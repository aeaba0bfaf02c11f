/*
 * Binds the top row of a timeline entry: either a third-party link card or the text content, then
 * the author tag, the creation time and the background style. For link entries, timeline.content
 * is parsed as a JSON object whose "link" and "title" fields fill the card, and the first resource
 * path becomes the cover image. Other entries show the content and open the detail page on click.
 * Clicks go to the optional UserInfoTagClickListener: the author tag reports onUserTagClick, and
 * content and link clicks report onTimelineClick.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.navigateToDetail
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.autoDisposeClicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.autoDispose
import org.json.JSONObject

/**
 * 日期
 */
class TimelineDateAdapter(timeline: Timeline?, private val listener: UserInfoTagClickListener? = null) : BaseTimelineAdapter<DateViewHolder>(timeline) {

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        if (timeline?.isLinkType == true) {
            holder.thirdLinkLayout.setVisible()
            holder.contentLayout.setGone()
            val content = timeline!!.content
            // Any failure in this block, such as content that is not a JSON object, blanks the
            // title and skips the cover and the click handler, while the link card stays visible.
            try {
                val jsonObject = JSONObject(content)
                // If a key is missing, optString returns the empty fallback rather than throwing.
                val link = jsonObject.optString("link", "")
                holder.titleText.text = jsonObject.optString("title", "")
                // An entry with no resources gets an empty cover path.
                val path = timeline!!.resources.firstOrNull() ?: ""
                holder.coverImage.loadImage(path)
                holder.cardView.clicks().autoDispose(holder).subscribe({
                    onLinkClicked(link)
                }, { onLinkError(it) })
            } catch (e: Throwable) {
                holder.titleText.text = ""
            }
        } else {
            holder.thirdLinkLayout.setGone()
            holder.contentLayout.setVisible()
            holder.content.setContent(timeline?.content ?: "")
            holder.contentLayout.autoDisposeClicks(holder).subscribe {
                onTimelineClicked()
            }
        }
        // The tag reads "firstBusinessCode | realNameOrEmpty"; for example, code A01 with an empty
        // name gives "A01 | ".
        timeline?.createUser?.apply {
            holder.dateName.text = String.format("%s | %s", firstBusinessCode, realNameOrEmpty)
            holder.dateName.autoDisposeClicks(holder).subscribe {
                onUserClicked(this)
            }
        }
        holder.dateText.text = timeline?.createTime
        // isComplete is checked before isVisible; when neither holds, no background is set here.
        when {
            isComplete -> {
                holder.dateName.setBackgroundResource(android.R.color.white)
                holder.content.setBackgroundResource(android.R.color.white)
                holder.thirdLinkLayout.setBackgroundResource(R.color.white)
            }
            isVisible -> {
                val bg_item_timeline_line_white = R.drawable.bg_item_timeline_line_white
                holder.dateName.setBackgroundResource(bg_item_timeline_line_white)
                holder.content.setBackgroundResource(bg_item_timeline_line_white)
                holder.thirdLinkLayout.setBackgroundResource(bg_item_timeline_line_white)
            }
        }
    }

    private fun onTimelineClicked() {
        this.timeline?.let {
            this@TimelineDateAdapter.listener?.onTimelineClick(it)
        }
        Router.navigateToDetail(this.timeline!!)
    }

    /**
     * The tag click is reported only when the adapter has a timeline, and it does not navigate
     * anywhere.
     */
    private fun onUserClicked(user: User) {
        this.timeline?.let {
            this@TimelineDateAdapter.listener?.onUserTagClick(user, it)
        }
    }

    /**
     * Opens the link in the hybrid browser first, then reports the timeline click to the listener
     * if one is set.
     */
    private fun onLinkClicked(link: String) {
        Router.openHybridBrowser(link)
        this.listener?.onTimelineClick(timeline!!)
    }

    private fun onLinkError(it: Throwable?) {
        it?.printStackTrace()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val from = LayoutInflater.from(parent.context)
        return DateViewHolder(from.inflate(R.layout.timeline_item_date, parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.DATE.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Receives author-tag clicks along with their timeline, and clicks on content or link cards.
     */
    interface UserInfoTagClickListener {
        fun onUserTagClick(user: User, timeline: Timeline)

        fun onTimelineClick(timeline: Timeline)
    }
}
