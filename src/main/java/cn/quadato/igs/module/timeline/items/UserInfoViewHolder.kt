/*
 * Holds the name, time and avatar views of the timeline_item_user_info layout. They are looked up
 * once when the holder is built, so TimelineUserInfoAdapter can bind them on every call without
 * searching again.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.ui.widget.AsyncImageView

/**
 * 用户信息
 */
class UserInfoViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
    val nameView: AppCompatTextView = itemView.findViewById(R.id.timeline_tv_user_name)
    val timeView: AppCompatTextView = itemView.findViewById(R.id.timeline_tv_user_time)
    val avatarView: AsyncImageView = itemView.findViewById(R.id.timeline_aiv_user_avatar)
}
