/*
 * Shows one praise entry: the time it was made and the praising user's name, avatar, and business
 * code and alias. A tap on the row calls the optional PraiseUserClickListener with that user and
 * the post. Nothing is bound when the timeline or its praiseItem is missing.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup

import cn.quadato.igs.auth.data.User
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.util.DateUtils

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

class TimelinePraiseItemAdapter(
    timeline: Timeline,
    private val praiseListener: PraiseUserClickListener? = null
) : BaseTimelineAdapter<PraiseItemViewHolder>(timeline) {

    interface PraiseUserClickListener {
        fun onPraiseUserClick(user: User, timeline: Timeline)
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.PRAISE_ITEM.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PraiseItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.timeline_item_praise, parent, false)
        return PraiseItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: PraiseItemViewHolder, position: Int) {
        // A null timeline or praiseItem leaves every view as inflated.
        timeline?.praiseItem?.also { praiseItem ->
            // time
            holder.timeView.text = DateUtils.toSlashDateMinute(praiseItem.createTime)

            // user detail
            praiseItem.user?.also { user ->
                holder.itemView.clicks(holder)
                    .subscribe {
                        onPraiseItemClick(user, it)
                    }
                holder.userNameView.text = user.realNameOrEmpty
                holder.avatarView.load(user.avatarOrEmpty)

                // For example, code "A01" and alias "Sales" become "A01 | Sales". A null value is
                // formatted as "null".
                holder.depPostView.text = "%s | %s".format(
                    user.firstBusinessCode,
                    user.firstBusinessAlias)
            }
        }
    }

    /**
     * Does nothing when no listener was given. The click is only subscribed inside bind's non-null
     * timeline branch.
     */
    private fun onPraiseItemClick(user: User, unit: Unit) {
        praiseListener?.onPraiseUserClick(user, timeline!!)
    }
}
