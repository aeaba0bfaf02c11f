/*
 * Renders one row showing who created a timeline entry: the creator's name, the entry's creation
 * time and the avatar. Taps on the row go to an optional listener along with the user and the
 * entry. The row is filled only when both the timeline and its createUser are present. It always
 * reports a single item, placed by a SingleLayoutHelper, with the USER_PIC view type.
 */
package cn.quadato.igs.module.timeline.items

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.data.Timeline
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.widget.AsyncImageView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

/**
 * 用户信息
 */
class TimelineUserInfoAdapter(
    timeline: Timeline,
    private val listener: UserInfoClickListener? = null
): BaseTimelineAdapter<UserInfoViewHolder>(timeline) {
    /**
     * When the timeline or its creator is null, no view is touched, so the holder keeps whatever
     * text and image it already had.
     */
    override fun onBindViewHolder(holder: UserInfoViewHolder, position: Int) {
        timeline?.also {
            it.createUser?.let { user ->
                holder.nameView.text = user.realNameOrEmpty
                holder.timeView.text = timeline?.createTime
                holder.avatarView.load(user.avatarUrl)

                // A new click subscription is made on every bind. A tap does nothing when no
                // listener was passed.
                holder.itemView.clicks(holder).subscribe {
                    listener?.onUserInfoClick(user, timeline!!)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserInfoViewHolder {
        return UserInfoViewHolder(LayoutInflater
            .from(parent.context)
            .inflate(R.layout.timeline_item_user_info, parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.USER_PIC.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    /**
     * This adapter block always holds exactly one row.
     */
    override fun getItemCount(): Int {
        return 1
    }

    interface UserInfoClickListener {
        fun onUserInfoClick(user: User, timeline: Timeline)
    }

}
