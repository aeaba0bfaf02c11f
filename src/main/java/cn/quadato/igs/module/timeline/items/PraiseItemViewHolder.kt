/*
 * Caches the name, time, depPostView text and avatar views of one praise row, each found by id in
 * the constructor so binding code can set them without repeated lookups; every field is non-null,
 * so the inflated layout must contain all four ids.
 */
package cn.quadato.igs.module.timeline.items

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.ui.widget.AsyncImageView

class PraiseItemViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

    val userNameView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.timeline_tv_praise_user_name)
    val timeView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.timeline_tv_praise_time)
    val depPostView: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.timeline_tv_praise_user_dep_post)
    val avatarView: AsyncImageView = itemView.findViewById<AsyncImageView>(R.id.timeline_aiv_praise_user_avatar)
}
