/*
 * Caches the views of the timeline_item_user_like_relative layout that TimelineUserLikeAdapter
 * binds: the share icon, name, time, delete label and praise counter.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.timeline.R

/**
 * 用户关系按钮
 */
class UserLikeViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
    val moreView: AppCompatImageView = itemView.findViewById(R.id.timeline_iv_item_more)
    val nameView: TextView = itemView.findViewById(R.id.timeline_item_user_like_name)
    val timeView: TextView = itemView.findViewById(R.id.timeline_item_user_like_time)
    val deleteView: TextView = itemView.findViewById(R.id.timeline_item_user_like_delete)
    /**
     * Being a CheckedTextView, the counter carries the praised state as its checked flag and the
     * count as its text.
     */
    val countView: CheckedTextView = itemView.findViewById(R.id.timeline_tv_item_user_like_count)
}
