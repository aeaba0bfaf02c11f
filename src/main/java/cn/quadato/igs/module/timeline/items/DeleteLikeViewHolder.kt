/*
 * Holds one timeline row's delete text, like-count toggle and forward icon, each looked up once
 * when the holder is built. Click subscriptions made against it can be scoped to the holder
 * through AutoDisposeViewHolder.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.timeline.R

class DeleteLikeViewHolder(itemView: View): AutoDisposeViewHolder(itemView) {

    val deleteText = itemView.findViewById<TextView>(R.id.timeline_tv_item_delete_like_delete)

    val likeCount = itemView.findViewById<CheckedTextView>(R.id.timeline_tv_item_delete_like_count)

    val forwardIcon = itemView.findViewById<AppCompatImageView>(R.id.timeline_iv_item_forward)
}
