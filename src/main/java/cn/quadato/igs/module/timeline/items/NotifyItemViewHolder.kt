/*
 * Holds the views of one notification row: an icon, the user name, a description, a time, and a
 * published image or text. All of them are looked up once when the holder is built. As an
 * AutoDisposeViewHolder, it can scope click subscriptions to the holder.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.ui.widget.AsyncImageView

class NotifyItemViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

    val icon = itemView.findViewById<AppCompatImageView>(R.id.timeline_iv_notify_icon)
    val userName = itemView.findViewById<AppCompatTextView>(R.id.timeline_tv_notify_user_name)
    val describeText = itemView.findViewById<AppCompatTextView>(R.id.timeline_tv_notify_describe)
    val timeText = itemView.findViewById<AppCompatTextView>(R.id.timeline_tv_notify_time)
    val publishImage = itemView.findViewById<AsyncImageView>(R.id.timeline_iv_notify_publish_img)
    val publishText = itemView.findViewById<AppCompatTextView>(R.id.timeline_tv_notify_publish_text)
}
