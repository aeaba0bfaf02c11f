/*
 * Shows one notification about a timeline post. The icon and text depend on the notification type,
 * the preview is either an image or text, and the time is formatted. A tap on the row opens the
 * detail of the post. All binding depends on the timeline given to the constructor and on its
 * notify field.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.module.timeline.navigateToDetail
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.util.DateUtils

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

class TimelineNotifyItemAdapter(timeline: Timeline) : BaseTimelineAdapter<NotifyItemViewHolder>(timeline) {

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifyItemViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.timeline_item_notify, parent, false)
        return NotifyItemViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: NotifyItemViewHolder, position: Int) {
        // With no timeline, no click handler is attached and no field is set.
        timeline?.also { timeline ->
            holder.itemView.clicks(holder)
                .subscribe {
                    openNotifyTarget(it)
                }

            // Only types "2" (a like, showing the operator's name) and "3" (a notice that the
            // content was removed, with the name hidden) set the icon and texts. Any other type
            // leaves those views unchanged.
            timeline.notify?.also { notify ->
                when (notify.type) {

                    "2" -> {
                        holder.icon.setBackgroundResource(R.drawable.icon_zan_notify)
                        holder.userName.setVisible()
                        holder.userName.text = notify.operateName
                        holder.describeText.text = "赞了我的工作圈动态"
                    }
                    "3" -> {
                        holder.icon.setBackgroundResource(R.drawable.icon_xitongtongzhi)
                        holder.userName.setGone()
                        holder.describeText.text = "您发布的内容包含敏感信息,平台已做删除处理"
                    }
                }

                val imageUrl = notify.resource
                // A null or empty resource shows notify.content as text. Otherwise the image is
                // shown and the text is hidden, so only one preview is visible at a time.
                if (imageUrl.isNullOrEmpty()) {
                    holder.publishImage.setGone()
                    holder.publishText.setVisible()
                    holder.publishText.text = notify.content
                } else {
                    holder.publishImage.setVisible()
                    holder.publishText.setGone()
                    holder.publishImage.load(notify.resource)
                }
                holder.timeText.text = DateUtils.toSlashDateMinute(notify.createTime)
            }
        }
    }

    /**
     * The Unit argument is the click event and is not used. This runs only from the click
     * subscription made inside the non-null timeline branch of bind.
     */
    private fun openNotifyTarget(it: Unit) {
        // open timeline
        Router.navigateToDetail(timeline!!)
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.NOTIFY_ITEM.type
    }

    override fun getItemCount(): Int = 1
}
