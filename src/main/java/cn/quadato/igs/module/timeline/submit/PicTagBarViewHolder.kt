/*
 * Caches the tag bar's picture view; a missing id makes construction throw through !!.
 */
package cn.quadato.igs.module.timeline.submit

import android.view.View
import android.widget.ImageView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.timeline.R

class PicTagBarViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
    val picView = itemView.findViewById<ImageView>(R.id.iv_timeline_item_submit_pic)!!
}
